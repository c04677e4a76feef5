/*
 * Runs a caller-built RoomSQLiteQuery on the event DAO's database and returns one EventEntity per
 * row, in cursor order. Each call closes its cursor, but the query is released only in finalize,
 * so the same instance can be called again while it stays reachable.
 */
package app.event;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class EventQueryCallable implements Callable<List<EventEntity>> {
    public final EventDaoImpl dao;
    public final RoomSQLiteQuery query;

    public EventQueryCallable(EventDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }


    @Override
    public List<EventEntity> call()  {
        Cursor cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // getColumnIndexOrThrow fails if a name is missing from the result, so the query must
            // select these five columns, in any order.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int meetingKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "meetingKey");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");

            // Sized to the row count, so zero rows returns an empty list.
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

                // A null string column makes the constructor throw, which leaves call once the
                // cursor has been closed.
                EventEntity _item = new EventEntity(_tmpId,_tmpMeetingKey,_tmpName,_tmpStartDate,_tmpEndDate);
                result.add(_item);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    // releases the query only when this callable is collected
    @Override
    public void finalize() {
        query.release();
    }
}
