/*
 * Continuation state for AppBridge.initRemoteConfig2: on resume it stores the result, sets label's
 * sign bit and calls that method again with itself, keeping no saved locals.
 */
package coroutine.resume;

import app.bridge.AppBridge;

public final class ContinuationY extends lf.c_2 {
  public Object result;
  public int label;
  public final AppBridge this$0;

  public ContinuationY(AppBridge owner, lf.c_2 completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.initRemoteConfig2(this);
  }
}
