/*
 * Shares one synchronized map whose keys are held weakly, so unreachable keys drop out.
 */
package app.backhandler;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewWeakStore {
  public static final Map store =
      Collections.synchronizedMap(new WeakHashMap<>());
}
