package app.event;

import android.database.Cursor;

import c.q.m;
import c.s.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the same way as EventQueryCallable, but releases query in finally after each call, so one
 * instance serves a single run.
 */
public class EventQueryAndCloseCallable implements Callable<List<EventEntity>> {
    public final EventDaoImpl dao;
    public final k_2 query;

    public EventQueryAndCloseCallable(EventDaoImpl dao, k_2 query) {
        this.dao = dao;
        this.query = query;
    }


    @Override
    public List<EventEntity> call() {
        Cursor cursor = c.s.q.b_2.a(dao.__db, query, false, null);
        try {
            int orderIndex = m.q(cursor, "id");
            int channelId = m.q(cursor, "meetingKey");
            int contentId = m.q(cursor, "name");
            int type = m.q(cursor, "start_date");
            int name = m.q(cursor, "end_date");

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
            query.s();
        }
    }
}
