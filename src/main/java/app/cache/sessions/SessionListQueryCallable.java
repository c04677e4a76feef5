package app.cache.sessions;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query to a SessionEntity. An empty result gives an empty list, never null.
 */
public class SessionListQueryCallable implements Callable {
    public final SessionDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SessionListQueryCallable(SessionDaoImpl sessionDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = sessionDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        Cursor query = DBUtil.query(this.dao.db, this.statement, false, null);
        try {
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
            // Capacity comes from the row count, so the list does not regrow while filling.
            ArrayList arrayList = new ArrayList(query.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row starting
            // with the first.
            while (query.moveToNext()) {
                String string = query.getString(columnIndexOrThrow);
                String string2 = query.getString(columnIndexOrThrow2);
                String string3 = query.getString(columnIndexOrThrow3);
                String string4 = query.getString(columnIndexOrThrow4);
                String string5 = query.getString(columnIndexOrThrow5);
                // Reads follow the constructor's parameter order. available is true for any
                // nonzero value.
                arrayList.add(new SessionEntity(string, string2, string3, string4, string5, query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0, query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12)));
            }
            return arrayList;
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
