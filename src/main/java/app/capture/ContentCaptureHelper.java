/*
 * Passes a list of view IDs to the session's notifyViewsAppeared.
 */
package app.capture;

import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public abstract class ContentCaptureHelper {
    public static void notifyAppeared(ContentCaptureSession session, List viewIds) {
        session.notifyViewsAppeared(viewIds);
    }
}
