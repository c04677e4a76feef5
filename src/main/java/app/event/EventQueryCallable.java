package app.event;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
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


    /**
     * Reads id, meetingKey and name as strings and both dates as longs, one EventEntity per row,
     * so no rows gives an empty list. query is left for finalize().
     */
    @Override
    public List<EventEntity> call()  {
        Cursor cursor = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
        try {
            // These indexes feed the constructor by position: id, meetingKey, name, start_date,
            // end_date.
            int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int channelId = CursorUtil.getColumnIndexOrThrow(cursor, "meetingKey");
            int contentId = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");

            List<EventEntity> result = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = cursor.getString(orderIndex);
                final String _tmpOrderIndex;
                _tmpOrderIndex = cursor.getString(channelId);
                final String _tmpChannelId;
                _tmpChannelId = cursor.getString(contentId);
                final long _tmpContentId;
                _tmpContentId = cursor.getLong(type);
                final long _tmpType;
                _tmpType = cursor.getLong(name);

                EventEntity _item = new EventEntity(_tmpId,_tmpOrderIndex,_tmpChannelId,_tmpContentId,_tmpType);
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
