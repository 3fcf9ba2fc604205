/*
 * Returns the one shared StylingTipsEntitySerializer instance as the KSerializer for this entity.
 */
package app.calendar.entity;

import org.jetbrains.annotations.NotNull;

public final class Companion3 {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return StylingTipsEntitySerializer.INSTANCE;
   }
}
