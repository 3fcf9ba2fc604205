/*
 * Returns the one shared StylingIdeasEntitySerializer instance as the KSerializer for this entity.
 */
package app.calendar.entity;

import org.jetbrains.annotations.NotNull;

public final class Companion4 {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return StylingIdeasEntitySerializer.INSTANCE;
   }
}
