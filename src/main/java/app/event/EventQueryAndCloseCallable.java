/*
 * Runs a caller-built RoomSQLiteQuery against the events database once and maps each row into an
 * EventEntity. Column positions are looked up by name before the row loop, so the query must
 * return id, meetingKey, name, start_date and end_date. Unlike EventQueryCallable, call releases
 * the query in its finally block along with closing the cursor, so the instance serves a single
 * run.
 */
package app.event;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class EventQueryAndCloseCallable implements Callable<List<EventEntity>> {
    public final EventDaoImpl dao;
    public final RoomSQLiteQuery query;

    public EventQueryAndCloseCallable(EventDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }


    @Override
    public List<EventEntity> call() {
        // Asks for no in-memory copy of the cursor (false) and passes no cancellation signal
        // (null).
        Cursor cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int meetingKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "meetingKey");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");

            List<EventEntity> result = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = cursor.getString(idIndex);
                final String _tmpMeetingKey;
                _tmpMeetingKey = cursor.getString(meetingKeyIndex);
                final String _tmpName;
                _tmpName = cursor.getString(nameIndex);
                final long _tmpStartDate;
                _tmpStartDate = cursor.getLong(startDateIndex);
                final long _tmpEndDate;
                _tmpEndDate = cursor.getLong(endDateIndex);
                // A NULL id, meetingKey or name column makes this constructor throw, and the
                // finally block still closes the cursor and releases the query.
                EventEntity _item = new EventEntity(_tmpId,_tmpMeetingKey,_tmpName,_tmpStartDate,_tmpEndDate);
                result.add(_item);
            }
            return result;
        } finally {
            cursor.close();
            // one-shot query: released right after reading
            query.release();
        }
    }
}
