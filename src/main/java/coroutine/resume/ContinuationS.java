/*
 * Continuation state for AppBridge.resolveGenerationSettings: on resume it stores the result, sets
 * label's sign bit and calls that method again with itself, with L$0 and L$1 holding saved locals.
 */
package coroutine.resume;

import app.bridge.AppBridge;

public final class ContinuationS extends lf.c_2 {
  public AppBridge L$0;
  public String L$1;
  public Object result;
  public int label;
  public final AppBridge this$0;

  public ContinuationS(AppBridge owner, lf.c_2 completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.resolveGenerationSettings(this);
  }
}
