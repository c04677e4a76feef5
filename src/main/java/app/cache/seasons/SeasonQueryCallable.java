/*
 * Runs a prepared Room query on the DAO's database and maps its first row to a SeasonEntity,
 * returning null when there are no rows. The statement stays held until finalize releases it, so
 * call can run again on this same object.
 */
package app.cache.seasons;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

public class SeasonQueryCallable implements Callable {
    public final SeasonDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SeasonQueryCallable(SeasonDaoImpl seasonDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = seasonDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        SeasonEntity season = null;
        Cursor cursor = DBUtil.query(this.dao.db, this.statement, false, null);
        try {
            // Each lookup throws if the result lacks that column, before any row is read; the
            // SELECT may list the columns in any order.
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int detailActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detail_action");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int eventsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "events");
            // moveToFirst is false for an empty result, which leaves season null; any rows after
            // the first are ignored.
            if (cursor.moveToFirst()) {
                // A NULL in name or events comes back from getString as null, and the constructor
                // then throws.
                season = new SeasonEntity(cursor.getInt(yearIndex), cursor.getString(detailActionIndex), cursor.getString(nameIndex), cursor.getString(eventsIndex));
            }
            return season;
        } finally {
            // Closes the cursor even when a column lookup or the mapping throws.
            cursor.close();
        }
    }

    @Override // java.lang.Object
    public void finalize() {
        this.statement.release();
    }
}
