/*
 * Response body variant whose whole content is available as a byte array through getBytes.
 */
package app.http.body;

public abstract class ByteBody extends ResponseData {
    public abstract byte[] getBytes();
}
