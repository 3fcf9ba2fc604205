/*
 * Returns OperationStatus's serializer through a Kotlin Lazy, so it is built on the first call and
 * reused after.
 */
package model.serial;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) OperationStatus.lazySerializer).getValue();
    }
}
