/*
 * Mutable request state: separate lists of header names and values, a header mode that starts as
 * HEADERS, and a body that stays null until assigned.
 */
package app.http;

import app.model.RequestBody;

import java.util.ArrayList;

public final class RequestHeaders {
    public final ArrayList names = new ArrayList();
    public final ArrayList values = new ArrayList();
    public HeaderMode headerMode;
    public RequestBody body;

    public RequestHeaders() {
        this.headerMode = HeaderMode.HEADERS;
    }
}
