/*
 * Static pass-throughs that forward axis velocity queries and axis support checks straight to the
 * given VelocityTracker, adding no logic of their own.
 */
package app.backhandler;

import android.view.VelocityTracker;

public abstract class VelocityTrackerCompat {

  public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
    return velocityTracker.getAxisVelocity(axis);
  }

  /**
   * Same query as above but for one pointer id.
   */
  public static float getAxisVelocityForPointer(VelocityTracker velocityTracker, int axis, int id) {
    return velocityTracker.getAxisVelocity(axis, id);
  }

  public static boolean isAxisSupported(VelocityTracker velocityTracker, int axis) {
    return velocityTracker.isAxisSupported(axis);
  }
}
