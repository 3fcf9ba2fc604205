/*
 * Coroutine block that starts position solving for one look. It wraps the optional tag in a list,
 * takes the looks slice from the view model, and hands H_2.A the slice's scope together with a new
 * SolveLookPositionJob for the look id and tags. Create copies the captured view model, look id
 * and tag and ignores the scope value; invoke builds such a copy and runs it straight away.
 */
package app.tabs;

import kotlinx.coroutines.CoroutineScope;

import Ff.H_2;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.collections.A_2;
import kotlin.jvm.functions.Function2;

import lf.j_2;

import app.dispatch2.UiHelpers;

import app.outfit3.OutfitGarvaToViewModel;

import app.outfit3.SolveLookPositionJob;

import app.outfits.LooksViewModel;

public final class LoadSuggestionsContinuation extends j_2 implements Function2<Object, Object, Object> {
   public final LooksViewModel viewModel;

   public final String lookId;

   public final String tag;

   public LoadSuggestionsContinuation(LooksViewModel viewModel, String lookId, String tag, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.lookId = lookId;
      this.tag = tag;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String lookId = this.lookId;
      String tag = this.tag;
      return new LoadSuggestionsContinuation(this.viewModel, lookId, tag, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope argument must be a CoroutineScope or this cast throws, even though create then
      // discards it.
      return ((LoadSuggestionsContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      UiHelpers.throwIfFailed(result);
      LooksViewModel viewModel = this.viewModel;
      String tag = this.tag;
      List tags;
      // A null tag gives a null tag list, not an empty one; a non-null tag is passed alone to
      // A_2.c.
      if(tag != null) {
         tags = A_2.c(tag);
      } else {
         tags = null;
      }

      OutfitGarvaToViewModel tagsModel = viewModel.getLooksSlice();
      // The slice is fetched on every run, so the job always uses the slice the view model holds
      // at that moment.
      H_2.A(tagsModel.getScope(), null, null, new SolveLookPositionJob(tagsModel, this.lookId, tags, null), 3);
      return Unit.INSTANCE;
   }
}
