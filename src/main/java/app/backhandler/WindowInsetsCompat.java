/*
 * Static helpers that forward inset dispatch, inset application and inset re-requests directly to
 * the given View, returning whatever insets the view returns.
 */
package app.backhandler;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsCompat {

  public static WindowInsets dispatchApplyInsets(View view, WindowInsets windowInsets) {
    return view.dispatchApplyWindowInsets(windowInsets);
  }

  public static WindowInsets onApplyInsets(View view, WindowInsets windowInsets) {
    return view.onApplyWindowInsets(windowInsets);
  }

  public static void requestApplyInsets(View view) {
    view.requestApplyInsets();
  }
}
