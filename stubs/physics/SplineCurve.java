// Made-up name of androidx.compose.animation's AndroidFlingSpline sampling: the distance and velocity coefficients at a point of a fling, handing on to it.
package physics;

import androidx.compose.animation.AndroidFlingSpline;

public final class SplineCurve {
    private SplineCurve() {}

    /** The fling spline at [time] (0 to 1 of the fling's duration). */
    public static Sample sample(float time) {
        AndroidFlingSpline.FlingResult result = AndroidFlingSpline.INSTANCE.flingPosition(time);
        return new Sample(result.getDistanceCoefficient(), result.getVelocityCoefficient());
    }

    public static final class Sample {
        private final float distanceCoefficient;
        private final float velocityCoefficient;

        public Sample(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }

        public float getDistanceCoefficient() {
            return distanceCoefficient;
        }

        public float getVelocityCoefficient() {
            return velocityCoefficient;
        }
    }
}
