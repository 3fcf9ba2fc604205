/*
 * Serializable value holding one try-on count, built from a seen1 presence mask plus the decoded
 * tryOns value. When the mask lacks the required bit, the constructor passes the mask, the
 * expected bit and the serializer's descriptor to b0_2.k instead of assigning. Equality and
 * hashing use only tryOns, and toString prints it inside a TryOnBundlesGoods(tryOns=...) wrapper.
 */
package app.bundle2;

import app.text.BuilderHelper;

import dg.b0_2;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class TryOnBundlesGoods {
    @NotNull
    public static final FifthSerializerHolder Companion = new FifthSerializerHolder();
    public final int tryOns;

    public TryOnBundlesGoods(int seen1, int tryOns) {
        // bit 0 of seen1 marks the required tryOns field as present
        if (1 != (seen1 & 1)) {
            b0_2.k(seen1, 1, TryOnBundlesGoodsSerializer.INSTANCE.getDescriptor());
            // If b0_2.k returns normally, throw null raises a NullPointerException, so tryOns is
            // never set from input missing that field.
            throw null;
        }
        this.tryOns = tryOns;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TryOnBundlesGoods)) {
            return false;
        }
        return this.tryOns == ((TryOnBundlesGoods) other).tryOns;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.tryOns);
    }

    @Override
    public final String toString() {
        int i = this.tryOns;
        StringBuilder sb = new StringBuilder("TryOnBundlesGoods(tryOns=");
        return BuilderHelper.build(sb, i, ")");
    }
}
