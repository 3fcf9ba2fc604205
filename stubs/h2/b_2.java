// EdgeEffect.onPull(deltaDistance, displacement) under its R8 outline name (the call below API 31 in androidx.core's EdgeEffectCompat.onPullDistance), handing on to the platform EdgeEffect.
package h2;

import android.widget.EdgeEffect;

public final class b_2 {
    private b_2() {
    }

    public static void a(EdgeEffect effect, float deltaDistance, float displacement) {
        effect.onPull(deltaDistance, displacement);
    }
}
