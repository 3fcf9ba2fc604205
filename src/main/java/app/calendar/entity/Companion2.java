/*
 * Returns the one shared StylingIdeaEntitySerializer instance as the KSerializer for this entity.
 */
package app.calendar.entity;

import org.jetbrains.annotations.NotNull;

public final class Companion2 {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return StylingIdeaEntitySerializer.INSTANCE;
   }
}
