// The tables of androidx.compose.ui.graphics' fast float parser (FastFloatParserKt) under a made-up name: powers of ten up to 10^10 and the 64-bit mantissas of 10^-325 to 10^308, read from the library.
package vector;

import androidx.compose.ui.graphics.vector.FastFloatParserKt;

public final class FloatTables {
    public static final float[] POWERS_OF_TEN = FastFloatParserKt.getPowersOfTen();
    public static final long[] MANTISSAS = FastFloatParserKt.getMantissa64();

    private FloatTables() {}
}
