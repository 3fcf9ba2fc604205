/*
 * Captures the arguments of one TopicContent call and replays it with a Composer when invoked as a
 * Function2, returning Unit.
 */
package compose.content;

import androidx.compose.runtime.Composer;
import E0.d_2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

import app.analytics.flush.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
  public final Modifier $modifier;
  public final int $$changed;
  public final long $issueId;
  public final String $name;
  public final String $kind;
  public final Shape $style;
  public final int $$default;

  public ContentLambda(
      Modifier modifier,
      int $changed,
      long $issueId,
      String $name,
      String $kind,
      Shape $style,
      int $default) {
    this.$modifier = modifier;
    this.$$changed = $changed;
    this.$issueId = $issueId;
    this.$name = $name;
    this.$kind = $kind;
    this.$style = $style;
    this.$$default = $default;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // The flags come from the stored $$default OR-ed with 1 and passed through d_2.X, while
    // $$changed goes in as an ordinary argument; for example, a stored $$default of 0 becomes 1.
    int changedFlags = d_2.X(this.$$default | 1);
    AppUtils.TopicContent(
        this.$modifier,
        this.$$changed,
        this.$issueId,
        this.$name,
        this.$kind,
        this.$style,
        composer,
        changedFlags);
    return Unit.INSTANCE;
  }
}
