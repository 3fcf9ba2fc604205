// The API 31 EdgeEffect calls under their R8 outline name (androidx.core's EdgeEffectCompat.Api31Impl): c onPullDistance, b getDistance; each hands on to the platform EdgeEffect.
package h2;

import android.widget.EdgeEffect;

public final class c_2 {
    private c_2() {
    }

    public static float c(EdgeEffect effect, float deltaDistance, float displacement) {
        return effect.onPullDistance(deltaDistance, displacement);
    }

    public static float b(EdgeEffect effect) {
        return effect.getDistance();
    }
}
