// Made-up name of androidx.compose.animation's FlingCalculator (fling distance and duration on the Android spline), handing on to the real one.
package fling;

import androidx.compose.animation.AndroidFlingSpline;
import androidx.compose.animation.FlingCalculator;
import androidx.compose.ui.unit.Density;

public final class FlingModel {
    private final float friction;
    private final float physicalCoefficient;
    private final FlingCalculator calculator;

    public FlingModel(float friction, Density density) {
        this.friction = friction;
        // The calculator's own coefficient (FlingCalculator.computeDeceleration): gravity in inches
        // per second squared (386.0878), times the density in dpi (density times 160), times 0.84.
        this.physicalCoefficient = 386.0878f * density.getDensity() * 160.0f * 0.84f;
        this.calculator = new FlingCalculator(friction, density);
    }

    public float getFriction() {
        return friction;
    }

    public float getPhysicalCoefficient() {
        return physicalCoefficient;
    }

    /** The log of the deceleration for [velocity], as the spline gives it for this friction. */
    public double splineDeceleration(float velocity) {
        return AndroidFlingSpline.INSTANCE.deceleration(velocity, friction * physicalCoefficient);
    }

    public Info flingInfo(float velocity) {
        FlingCalculator.FlingInfo info = calculator.flingInfo(velocity);
        return new Info(info.getInitialVelocity(), info.getDistance(), info.getDuration());
    }

    /** A fling's start velocity, distance and duration in milliseconds. */
    public static final class Info {
        private final float initialVelocity;
        private final float distance;
        private final long duration;

        public Info(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        public float getInitialVelocity() {
            return initialVelocity;
        }

        public float getDistance() {
            return distance;
        }

        public long getDuration() {
            return duration;
        }
    }
}
