/*
 * Function2 that re-runs ComposeUtilsKt.StyledLoadingButton with fixed arguments. The constructor
 * stores sixteen values, and invoke passes thirteen of them straight through, together with the
 * composer it receives and the three mask values. The second invoke argument is ignored, and the
 * first must be a Composer or the cast throws.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import B0.i0_2;

import androidx.compose.ui.Modifier;

import app.sources.ButtonStyle;

import app.sources.ResourceHolder;

import app.ui.common.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import o0.h_2;

public final class SurfaceContentWrapper implements Function2 {
   public final Modifier modifier;
   public final h_2 padding;
   public final boolean enabled;
   public final ResourceHolder resources;
   public final ButtonStyle style;
   public final Integer iconId;
   public final String text;
   /**
    * Both colours are stored as raw longs and passed on unchanged, with no boxing.
    */
   public final long primaryColor;
   public final long secondaryColor;
   public final i0_2 decoration;
   public final String description;
   public final boolean loading;
   public final Function0 onClick;
   /**
    * Mask for the first parameter group; invoke ORs 1 into it before E0.d_2.X.
    */
   public final int changed;
   /**
    * Second mask, passed through E0.d_2.X without the added bit.
    */
   public final int changed1;
   /**
    * Handed on exactly as stored, unlike the two masks.
    */
   public final int defaults;

   public SurfaceContentWrapper(Modifier modifier, h_2 padding, boolean enabled, ResourceHolder resources, ButtonStyle style, Integer iconId, String text, long primaryColor, long secondaryColor, i0_2 decoration, String description, boolean loading, Function0 onClick, int changed, int changed1, int defaults) {
      this.modifier = modifier;
      this.padding = padding;
      this.enabled = enabled;
      this.resources = resources;
      this.style = style;
      this.iconId = iconId;
      this.text = text;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.decoration = decoration;
      this.description = description;
      this.loading = loading;
      this.onClick = onClick;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      // With changed 4 and changed1 4, E0.d_2.X receives 5 and then 4, because only the first mask
      // gets bit 1.
      ComposeUtilsKt.StyledLoadingButton(this.modifier, this.padding, this.enabled, this.resources, this.style, this.iconId, this.text, this.primaryColor, this.secondaryColor, this.decoration, this.description, this.loading, this.onClick, (Composer)composer, E0.d_2.X(this.changed | 1), E0.d_2.X(this.changed1), this.defaults);
      return Unit.INSTANCE;
   }
}
