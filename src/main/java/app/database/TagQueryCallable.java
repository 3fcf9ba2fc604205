/*
 * Runs a prepared Room query on the holder's database and turns the cursor into a result chosen by
 * kind. Kind 0 gives the first column of the first row as an Integer. Every other kind gives a
 * list of UserLookTagEntity rows. Kinds 0 to 2 close the cursor and release the statement whether
 * the read succeeds or throws. Other kinds close only the cursor, and finalize() releases the
 * statement for kind 3.
 */
package app.database;

import app.calendar.entity.UserLookTagEntity;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import cursorutil.CursorColumns;

import dbutil.QueryRunner;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TagQueryCallable implements Callable {
    /**
     * Picks the branch in call() and decides whether finalize() releases the statement; 0, 1 and 2
     * have their own cases and any other value takes the default branch.
     */
    public final int kind;
    public final DatabaseHolder holder;
    /**
     * Kinds 0 to 2 release this at the end of call(); kind 3 releases it in finalize().
     */
    public final RoomSQLiteQuery statement;

    public TagQueryCallable(DatabaseHolder holder, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                RoomDatabase database = this.holder.database;
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = QueryRunner.rawQueryCopied(database, statement, false);
                try {
                    // With no rows, moveToFirst() is false and the result is 0, so the caller
                    // cannot tell an empty result from a stored 0.
                    Integer value = cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                    cursor.close();
                    // Released right after the cursor closes, so in this branch the statement is
                    // spent after one run.
                    statement.release();
                    return value;
                } catch (Throwable th) {
                    cursor.close();
                    statement.release();
                    throw th;
                }
            }
            case 1: {
                RoomDatabase database = this.holder.database;
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = QueryRunner.rawQueryCopied(database, statement, false);
                try {
                    // getColumnIndexOrThrow throws if the query has no column by that name; the
                    // catch below still closes and releases.
                    int tagIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tagId");
                    int nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "name");
                    int looksCountIndex = CursorColumns.getColumnIndexOrThrow(cursor, "looksCount");
                    // Sized to the row count up front; an empty cursor yields an empty list, not
                    // null.
                    ArrayList tags = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String tagId = cursor.getString(tagIdIndex);
                        String name = cursor.getString(nameIndex);
                        // The constructor takes count, id, name, which differs from the order of
                        // the column lookups above.
                        tags.add(new UserLookTagEntity(cursor.getInt(looksCountIndex), tagId, name));
                    }
                    cursor.close();
                    statement.release();
                    return tags;
                } catch (Throwable th) {
                    cursor.close();
                    statement.release();
                    throw th;
                }
            }
            case 2: {
                RoomDatabase database = this.holder.database;
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = QueryRunner.rawQueryCopied(database, statement, false);
                try {
                    // Same row mapping as kind 1; the two branches differ only in the kind value
                    // the caller supplied.
                    int tagIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tagId");
                    int nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "name");
                    int looksCountIndex = CursorColumns.getColumnIndexOrThrow(cursor, "looksCount");
                    ArrayList tags = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String tagId = cursor.getString(tagIdIndex);
                        String name = cursor.getString(nameIndex);
                        tags.add(new UserLookTagEntity(cursor.getInt(looksCountIndex), tagId, name));
                    }
                    cursor.close();
                    statement.release();
                    return tags;
                } catch (Throwable th) {
                    cursor.close();
                    statement.release();
                    throw th;
                }
            }
            default: {
                // The statement stays open here; it is released in finalize().
                Cursor cursor = QueryRunner.rawQueryCopied(this.holder.database, this.statement, false);
                try {
                    int tagIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tagId");
                    int nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "name");
                    int looksCountIndex = CursorColumns.getColumnIndexOrThrow(cursor, "looksCount");
                    ArrayList tags = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String tagId = cursor.getString(tagIdIndex);
                        String name = cursor.getString(nameIndex);
                        tags.add(new UserLookTagEntity(cursor.getInt(looksCountIndex), tagId, name));
                    }
                    // The list is returned before finally closes the cursor; the entities hold
                    // strings and ints already read, so closing does not change them.
                    return tags;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Only kind 3 releases the statement, and it returns without calling super.finalize();
        // every other kind only calls super.finalize().
        switch (this.kind) {
            case 3:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
