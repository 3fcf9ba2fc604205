// Hands a SQLiteDatabase to androidx.sqlite's FrameworkSQLiteDatabase, whose class is Kotlin-internal to sqlite-framework (public to Java): the wrapper that Z2.b_2 hands on to.
package Z2;

import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

final class FrameworkDatabase {
    private FrameworkDatabase() {
    }

    static SupportSQLiteDatabase wrap(SQLiteDatabase database) {
        return new FrameworkSQLiteDatabase(database);
    }
}
