/*
 * Response body variant that exposes its content through getChannel as an io.ktor s_2.
 */
package app.http.body;

import io.ktor.utils.io.s_2;

public abstract class ChannelBody extends ResponseData {
    public abstract s_2 getChannel();
}
