// Made-up name of androidx.compose.animation's fling deceleration rate (FlingCalculatorKt.DecelerationRate, made the same way: ln 0.78 / ln 0.9).
package physics;

public final class DecayConstants {
    public static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

    private DecayConstants() {}
}
