/*
 * Loads a stored analytics user id from the default shared preferences into static fields just
 * once. A volatile flag gives a lock-free fast path, and the write lock, with a second check,
 * keeps concurrent first callers from loading twice.
 */
package app.analytics.flush;

import android.preference.PreferenceManager;

import app.context.AppContextHolder;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AnalyticsUserIdCache {

    public static String userId;
    public static volatile boolean userIdLoaded;

    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();


    public static void loadUserId() {

        if (userIdLoaded) {
            return;
        }
        ReentrantReadWriteLock.WriteLock write = lock.writeLock();
        write.lock();
        try {
            // checked again under the lock in case another thread loaded it meanwhile
            if (userIdLoaded) {
                return;
            }

            userId = PreferenceManager
                    .getDefaultSharedPreferences(AppContextHolder.getApplicationContext())
                    .getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);

            // This is set only after userId is assigned, so any thread that reads true also sees
            // the loaded value, which may be null.
            userIdLoaded = true;
        } finally {
            write.unlock();
        }
    }
}
