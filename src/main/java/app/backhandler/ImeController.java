/*
 * Shows and hides the soft keyboard for the view held in the view field. It prefers the window
 * insets controller and otherwise falls back to the AppBridge implementations. Both overrides copy
 * the field into a local once, so a null view skips the platform calls. Showing always ends in the
 * superclass call, while hiding calls the superclass only when no insets controller is available.
 */
package app.backhandler;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.bridge.AppBridge;

public final class ImeController extends AppBridge {

  /**
   * Read by both overrides; a null value makes them skip every platform call, leaving only the
   * superclass fallback.
   */
  public View view;

  public ImeController(View view, int type) {
    super(view, type);
  }

  @Override
  public final void focusEditorView() {
    View view = this.view;
    // Only on SDK levels below 33 is the input method manager queried before the show request, and
    // only when a view exists.
    if (view != null && Build.VERSION.SDK_INT < 33) {
      // called for its side effect only; the result is not used
      ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
    }
    WindowInsetsController insetsController =
        view != null ? view.getWindowInsetsController() : null;
    if (insetsController != null) {
      insetsController.show(WindowInsets.Type.ime());
    }
    super.focusEditorView();
  }

  @Override
  public final void hideKeyboard() {
    View view = this.view;
    WindowInsetsController insetsController =
        view != null ? view.getWindowInsetsController() : null;
    if (insetsController != null) {
      // The flag is passed to the listener and read straight after registration to decide whether
      // the input method manager hide also runs.
      AtomicBoolean imeAnimationModified = new AtomicBoolean(false);
      ControllableInsetsListener imeAnimationSource =
          new ControllableInsetsListener(imeAnimationModified);
      insetsController.addOnControllableInsetsChangedListener(imeAnimationSource);
      if (!imeAnimationModified.get() && view != null) {
        InputMethodManager imm =
            (InputMethodManager) view.getContext().getSystemService("input_method");
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
      // The listener is removed before the insets-controller hide, so it stays registered only
      // around the flag check.
      insetsController.removeOnControllableInsetsChangedListener(imeAnimationSource);
      // The hide through the insets controller runs whether or not the manager fallback ran.
      insetsController.hide(WindowInsets.Type.ime());
    } else {
      super.hideKeyboard();
    }
  }

  public ImeController(Object host, int kind) {
    super(host, kind);
  }
}
