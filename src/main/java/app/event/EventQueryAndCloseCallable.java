package app.event;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the same way as EventQueryCallable, but releases query in finally after each call, so one
 * instance serves a single run.
 */
public class EventQueryAndCloseCallable implements Callable<List<EventEntity>> {
    public final EventDaoImpl dao;
    public final RoomSQLiteQuery query;

    public EventQueryAndCloseCallable(EventDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }


    @Override
    public List<EventEntity> call() {
        Cursor cursor = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
        try {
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
            // The cursor is closed before the query is released, and both happen even if reading a
            // row throws.
            cursor.close();
            // one-shot query: released right after reading
            query.release();
        }
    }
}
