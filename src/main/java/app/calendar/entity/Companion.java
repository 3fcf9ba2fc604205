/*
 * Returns the one shared SecondOpinionEntitySerializer instance as the KSerializer for this
 * entity.
 */
package app.calendar.entity;

import org.jetbrains.annotations.NotNull;

public final class Companion {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return SecondOpinionEntitySerializer.INSTANCE;
   }
}
