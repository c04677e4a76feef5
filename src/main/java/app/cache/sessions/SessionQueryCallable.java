package app.cache.sessions;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

/**
 * Reads at most one session and returns null when the query yields no rows.
 */
public class SessionQueryCallable implements Callable {
    public final SessionDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SessionQueryCallable(SessionDaoImpl sessionDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = sessionDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        SessionEntity sessionEntity = null;
        Cursor query = DBUtil.query(this.dao.db, this.statement, false, null);
        try {
            // If any lookup throws, finally still closes the cursor.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "event_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "picture_url");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "large_picture_url");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "content_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "content_subtype");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "start_time");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "end_time");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "available");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "images");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "channels");
            // Only the first row is mapped, and extra rows are ignored.
            if (query.moveToFirst()) {
                // Argument order must match the SessionEntity constructor. available is true for
                // any nonzero stored value.
                sessionEntity = new SessionEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0, query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12));
            }
            return sessionEntity;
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
