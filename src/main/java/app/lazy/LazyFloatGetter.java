/*
 * Function0 that reads the held h_2 state's value, treats it as a Number and returns it boxed as a
 * Float; id 0 and every other id perform the same read.
 */
package app.lazy;

import M3.h_2;

import kotlin.jvm.functions.Function0;

public final class LazyFloatGetter implements Function0 {
    public final int $r8$classId;
    public final h_2 $getDensity;

    public LazyFloatGetter(h_2 state, int i) {
        this.$r8$classId = i;
        this.$getDensity = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return Float.valueOf(((Number) this.$getDensity.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.$getDensity.getValue()).floatValue());
        }
    }
}
