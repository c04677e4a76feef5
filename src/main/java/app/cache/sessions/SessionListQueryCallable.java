/*
 * Runs a prepared Room query on the DAO's database and maps every result row to a SessionEntity,
 * in cursor order. It returns an ArrayList, which is empty when the result has no rows. The
 * statement is released only in finalize, so call can run again on this same object.
 */
package app.cache.sessions;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class SessionListQueryCallable implements Callable {
    public final SessionDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SessionListQueryCallable(SessionDaoImpl sessionDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = sessionDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        Cursor cursor = DBUtil.query(this.dao.db, this.statement, false, null);
        try {
            // Indices are looked up once by column name, so the SELECT may list the columns in any
            // order, but a missing column throws before any row is read.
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
            // getCount presizes the list to the number of rows in the result.
            ArrayList sessions = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0 and
            // the loop ends after the last row.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String name = cursor.getString(nameIndex);
                String eventId = cursor.getString(eventIdIndex);
                String pictureUrl = cursor.getString(pictureUrlIndex);
                String largePictureUrl = cursor.getString(largePictureUrlIndex);
                // available is true for any nonzero integer, matching the 1 or 0 the adapter
                // writes. A NULL in any of the nine text columns reaches the constructor as null
                // and throws, which discards the whole list.
                sessions.add(new SessionEntity(id, name, eventId, pictureUrl, largePictureUrl, cursor.getString(contentIdIndex), cursor.getString(contentSubtypeIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getInt(availableIndex) != 0, cursor.getString(imagesIndex), cursor.getString(channelsIndex)));
            }
            return sessions;
        } finally {
            // Closes the cursor even when a row fails to map.
            cursor.close();
        }
    }

    @Override // java.lang.Object
    public void finalize() {
        this.statement.release();
    }
}
