/*
 * Holds the state of one connection to the review service: the binding intent, the bound flag, the
 * current service proxy and connection, and the tasks and completions waiting on it. getHandler
 * supplies a background Handler shared across the process for each service name. failPendingTasks
 * fails every waiting completion with a RemoteException while holding lock. Other classes, such as
 * ServiceTask, change bound, service and connection directly.
 */
package app.inappreview;

import app.binder.BinderDeathRecipient;
import app.binder.PurchaseTokenBuilder;
import app.binder.ServiceConnectionAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewServiceConnection {
    /**
     * Static, so every instance with the same componentName reuses one HandlerThread. Access is
     * synchronized on the map itself.
     */
    public static final HashMap handlerThreads = new HashMap();
    public final BinderDeathRecipient deathRecipient;
    public final Intent bindIntent;
    public boolean bound;
    public final Context context;
    public final String componentName;
    public ServiceConnectionAdapter connection;
    public final HashSet pendingCompletions = new HashSet();
    public final ArrayList pendingTasks = new ArrayList();
    public final WeakReference listener;
    /**
     * Guards pendingCompletions while failPendingTasks walks and clears it.
     */
    public final Object lock = new Object();
    public final AtomicInteger taskCount = new AtomicInteger(0);
    public final PurchaseTokenBuilder logger;
    public InAppReviewService service;

    public ReviewServiceConnection(Context context2, PurchaseTokenBuilder purchaseTokenBuilder, Intent intent) {
        this.context = context2;
        this.logger = purchaseTokenBuilder;
        this.componentName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.bindIntent = intent;
        this.deathRecipient = new BinderDeathRecipient(this, 1);
        this.listener = new WeakReference(null);
    }

    // One handler thread per service name, shared across instances
    public final Handler getHandler() {
        HashMap hashMap = handlerThreads;
        Handler handler;
        synchronized (hashMap) {
            if (!hashMap.containsKey(this.componentName)) {
                // Priority 10 is the background thread priority. The thread is started before its
                // Looper is read, because getLooper returns null for a thread that has not
                // started.
                HandlerThread handlerThread = new HandlerThread(this.componentName, 10);
                handlerThread.start();
                hashMap.put(this.componentName, new Handler(handlerThread.getLooper()));
            }
            handler = (Handler) hashMap.get(this.componentName);
        }
        return handler;
    }

    public final void failPendingTasks() {
        synchronized (this.lock) {
            Iterator it = this.pendingCompletions.iterator();
            while (it.hasNext()) {
                ((TaskCompletionSource) it.next()).trySetException(new RemoteException(String.valueOf(this.componentName).concat(" : Binder has died.")));
            }
            // Cleared after failing, so a later call does not touch the same sources again.
            // trySetException on a source that has already completed just returns false.
            this.pendingCompletions.clear();
        }
    }
}
