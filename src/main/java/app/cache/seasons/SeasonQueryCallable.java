package app.cache.seasons;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

/**
 * Reads at most one season row and returns null when the query yields no rows.
 */
public class SeasonQueryCallable implements Callable {
    public final SeasonDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SeasonQueryCallable(SeasonDaoImpl seasonDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = seasonDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        SeasonEntity seasonEntity = null;
        // The cursor is closed in finally even if a column lookup throws.
        Cursor query = DBUtil.query(this.dao.db, this.statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "year");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "detail_action");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "events");
            // Only the first row is mapped, and any further rows are ignored.
            if (query.moveToFirst()) {
                seasonEntity = new SeasonEntity(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4));
            }
            return seasonEntity;
        } finally {
            query.close();
        }
    }

    @Override // java.lang.Object
    public void finalize() {
        // The query is released only when this callable is collected, so call() can run again
        // until then.
        this.statement.release();
    }
}
