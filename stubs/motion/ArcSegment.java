// Made-up name of animation-core's ArcSpline.Arc (one arc of an arc spline), handing on to the real one.
package motion;

import androidx.compose.animation.core.ArcSpline;

public final class ArcSegment {
    public final ArcSpline.Arc arc;

    public ArcSegment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        arc = new ArcSpline.Arc(mode, time1, time2, x1, y1, x2, y2);
    }
}
