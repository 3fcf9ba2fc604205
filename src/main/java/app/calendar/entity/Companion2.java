package app.calendar.entity;

import org.jetbrains.annotations.NotNull;

/**
 * Always hands back the same shared StylingIdeaEntitySerializer instance.
 */
public final class Companion2 {
   @NotNull
   public final Zf.a_2 serializer() {
      return StylingIdeaEntitySerializer.INSTANCE;
   }
}
