// The Compose runtime's main-thread id under the invented name the decompiled sources use: ID is the id of the Android main looper's thread.
package runtime;

import android.os.Looper;

public final class MainThread {
    public static final long ID = Looper.getMainLooper().getThread().getId();

    private MainThread() {
    }
}
