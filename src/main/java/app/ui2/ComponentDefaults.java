/*
 * Builds two default ButtonStyle presets inside Compose replace groups. Each combines fixed
 * padding, the shared 14 and 8 constants, a rounded shape and a text style read from the current
 * TypographyScale. Bits in defaults choose which caller arguments the preset overrides.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import app.theme2.ResourceMap;

import app.theme2.TypographyScale;

import app.sources.ButtonStyle;

import o0.h0_2;

import androidx.compose.foundation.shape.RoundedCornerShape;

import v0.g_2;

import androidx.compose.ui.text.TextStyle;

public abstract class ComponentDefaults {
   public static final float CARD_PADDING = 14;
   public static final float CARD_SPACING = 8;

   public static ButtonStyle createDefaultStyle(RoundedCornerShape shape, Composer composer, int defaults) {
      composer.startReplaceGroup(141718580);
      float vertical = 13;
      float horizontal = 16;
      // Bit 16 replaces the caller's shape with g_2.a(12): defaults 16 discards the argument,
      // while defaults 0 keeps it.
      if((defaults & 16) != 0) {
         shape = g_2.a(12);
      }

      TextStyle textStyle = ((TypographyScale)composer.consume(ResourceMap.resourceTokens)).titleSmall;
      // Values go horizontal, vertical, horizontal, vertical, which here is 16, 13, 16, 13.
      h0_2 padding = new h0_2(horizontal, vertical, horizontal, vertical);
      ButtonStyle style = new ButtonStyle(padding, CARD_PADDING, CARD_SPACING, shape, textStyle);
      // Each startReplaceGroup must be matched by endReplaceGroup on the same composer before the
      // method returns.
      composer.endReplaceGroup();
      return style;
   }

   public static ButtonStyle createDefaultStyleWithPadding(float size, Composer composer, int defaults) {
      composer.startReplaceGroup(-1960230760);
      float vertical = 16;
      float horizontal = 16;
      if((defaults & 4) != 0) {
         // Bit 4 swaps size for CARD_PADDING, so defaults 4 gives 14 whatever size was passed.
         size = CARD_PADDING;
      }

      RoundedCornerShape shape = g_2.a(16);
      TextStyle textStyle = ((TypographyScale)composer.consume(ResourceMap.resourceTokens)).titleMedium;
      h0_2 padding = new h0_2(horizontal, vertical, horizontal, vertical);
      ButtonStyle style = new ButtonStyle(padding, size, CARD_SPACING, shape, textStyle);
      composer.endReplaceGroup();
      return style;
   }
}
