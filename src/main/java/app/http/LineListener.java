/*
 * Callback that receives text through onLine, one String each call.
 */
package app.http;

public interface LineListener {

    void onLine(String line);
}
