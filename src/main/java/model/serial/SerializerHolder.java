package model.serial;

import descriptors.ClassDescriptor;

import holders.StateFlowHolder;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final ClassDescriptor serializer() {
        // Both casts must match the lazy holder's stored types, or this throws ClassCastException.
        return (ClassDescriptor) ((StateFlowHolder) OperationStatus.lazySerializer).getValue();
    }
}
