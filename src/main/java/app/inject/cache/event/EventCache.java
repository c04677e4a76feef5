/*
 * Turns the service's EventData into EventEntity rows written through the DAO. It reads rows back
 * by id with an IN query whose placeholder count matches the id count.
 */
package app.inject.cache.event;

import androidx.room.RoomSQLiteQuery;

import app.event.EventDaoImpl;
import app.event.EventEntity;
import app.event.EventInsertCallable;
import app.event.EventQueryAndCloseCallable;
import app.inject.model.EventData;

import fr.alrefen.racecontrol.tv.db.RaceControlTvDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the events in the events table. Call it off the main thread.
 */
public final class EventCache {
    public final EventDaoImpl dao;

    public EventCache(RaceControlTvDatabase database) {
        // The cast throws ClassCastException unless the database returns EventDaoImpl.
        this.dao = (EventDaoImpl) database.eventDao();
    }

    /**
     * Copies id, meetingKey, name, startDate and endDate in list order; an empty list inserts an
     * empty list.
     */
    public void store(List<EventData> events) {
        List<EventEntity> entities = new ArrayList<>(events.size());
        for (EventData event : events) {
            entities.add(new EventEntity(event.id, event.meetingKey, event.name, event.startDate, event.endDate));
        }
        new EventInsertCallable(dao, entities).call();
    }

    /**
     * The stored events among those ids, by start date.
     */
    public List<EventEntity> events(String[] ids) {
        // One placeholder per id, comma-joined: ids {"a","b","c"} yield "IN (?,?,?)".
        StringBuilder sql = new StringBuilder("SELECT * FROM events WHERE id IN (");
        for (int i = 0; i < ids.length; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.append(") ORDER BY start_date").toString(), ids.length);
        for (int i = 0; i < ids.length; i++) {
            // Binding positions are 1-based, so ids[i] goes to placeholder i + 1.
            query.bindString(i + 1, ids[i]);
        }
        return new EventQueryAndCloseCallable(dao, query).call();
    }
}
