/*
 * Companion-style holder whose serializer() returns the shared TryOnBundlesGoodsSerializer
 * instance used by TryOnBundlesGoods.
 */
package app.bundle2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FifthSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return TryOnBundlesGoodsSerializer.INSTANCE;
    }
}
