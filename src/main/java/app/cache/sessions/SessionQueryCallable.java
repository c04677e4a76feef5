/*
 * Runs a prepared Room query on the DAO's database and maps only its first row to a SessionEntity,
 * returning null when there are no rows. Column positions are found by name, and the cursor is
 * closed in every case. The statement is released in finalize, not after call, so call can run
 * again on this same object.
 */
package app.cache.sessions;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

public class SessionQueryCallable implements Callable {
    public final SessionDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SessionQueryCallable(SessionDaoImpl sessionDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = sessionDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        SessionEntity session = null;
        Cursor cursor = DBUtil.query(this.dao.db, this.statement, false, null);
        try {
            // Each lookup throws if the result lacks that column, even when the result has no
            // rows.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
            int pictureUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture_url");
            int largePictureUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "large_picture_url");
            int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
            int contentSubtypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_subtype");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            int availableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "available");
            int imagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "images");
            int channelsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channels");
            // false for an empty result, which leaves session null; any rows after the first are
            // ignored.
            if (cursor.moveToFirst()) {
                // available becomes true for any nonzero value, and a NULL in any text column
                // makes the constructor throw.
                session = new SessionEntity(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(eventIdIndex), cursor.getString(pictureUrlIndex), cursor.getString(largePictureUrlIndex), cursor.getString(contentIdIndex), cursor.getString(contentSubtypeIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getInt(availableIndex) != 0, cursor.getString(imagesIndex), cursor.getString(channelsIndex));
            }
            return session;
        } finally {
            // Closes the cursor even when mapping throws.
            cursor.close();
        }
    }

    @Override // java.lang.Object
    public void finalize() {
        // Hands the query back to Room when this object is garbage-collected.
        this.statement.release();
    }
}
