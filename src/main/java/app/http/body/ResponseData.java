/*
 * Base for response bodies: subclasses must supply a content length, while cache info and trailers
 * default to null and cache status defaults to Oe.f_2.c.
 */
package app.http.body;

import Oe.m_2;
import Oe.w_2;

public abstract class ResponseData {
    public Oe.d_2 getCacheInfo() {
        return null;
    }

    public abstract Long getContentLength();

    public m_2 getCacheStatus() {
        m_2.a.getClass();
        return Oe.f_2.c;
    }

    public w_2 getTrailers() {
        return null;
    }
}
