/*
 * Lazily provides one shared AppDatabase through double-checked locking on lock. The volatile
 * field is read once without the lock, then read again inside the synchronized block, so only the
 * first caller to find it null creates the database. Later calls return the stored instance
 * without locking.
 */
package app.image2;

import android.content.Context;

import app.data.DatabaseBuilder;

import com.zentenix.fashion.FashionApplication;

public final class SingletonProvider {
    public static final SingletonProvider lock = new SingletonProvider();
    public static volatile AppDatabase instance;

    public static final AppDatabase getInstance(Context context) {
        AppDatabase instance = SingletonProvider.instance;
        if (instance == null) {
            synchronized (lock) {
                instance = SingletonProvider.instance;
                if (instance == null) {
                    // Both paths use the application context rather than the caller's context.
                    Context applicationContext = context.getApplicationContext();
                    DatabaseProvider provider = null;
                    if (applicationContext instanceof DatabaseProvider) {
                        provider = (DatabaseProvider) applicationContext;
                    }
                    // When the application implements DatabaseProvider, its database is reused
                    // after a cast to FashionApplication. Otherwise a DatabaseBuilder builds a new
                    // one.
                    if (provider != null) {
                        instance = ((FashionApplication) provider).getDatabase();
                    } else {
                        DatabaseBuilder builder = new DatabaseBuilder(applicationContext);
                        instance = builder.build();
                    }
                    SingletonProvider.instance = instance;
                }
            }
        }
        return instance;
    }
}
