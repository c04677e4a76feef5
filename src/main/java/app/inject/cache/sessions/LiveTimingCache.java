package app.inject.cache.sessions;

import androidx.room.RoomSQLiteQuery;

import app.cache.sessions.SessionDaoImpl;
import app.cache.sessions.SessionEntity;
import app.cache.sessions.SessionListInsertCallable;
import app.cache.sessions.SessionListQueryCallable;
import app.cache.sessions.SessionQueryCallable;
import app.inject.cache.CompositeSource;
import app.inject.model.EventData;
import app.inject.model.RaceData;

import fr.alrefen.racecontrol.tv.db.RaceControlTvDatabase;

import java.util.List;

/**
 * Keeps the sessions in the sessions table, and knows where the service lists a season
 * (raceDataSource) and its events' sessions (eventSource). Call it off the main thread.
 */
public final class LiveTimingCache {
    public final SessionDaoImpl dao;
    public final CompositeSource<RaceData> raceDataSource;
    public final CompositeSource<EventData> eventSource;

    public LiveTimingCache(RaceControlTvDatabase database, CompositeSource<RaceData> raceDataSource,
            CompositeSource<EventData> eventSource) {
        this.dao = (SessionDaoImpl) database.sessionDao();
        this.raceDataSource = raceDataSource;
        this.eventSource = eventSource;
    }

    public void store(List<SessionEntity> sessions) {
        new SessionListInsertCallable(dao, sessions).call();
    }

    /**
     * The stored sessions of the event, in the order they were stored.
     */
    @SuppressWarnings("unchecked")
    public List<SessionEntity> sessions(String eventId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sessions WHERE event_id = ?", 1);
        query.bindString(1, eventId);
        return (List<SessionEntity>) new SessionListQueryCallable(dao, query).call();
    }

    /**
     * The stored session with that id, or null.
     */
    public SessionEntity session(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sessions WHERE id = ?", 1);
        query.bindString(1, id);
        return (SessionEntity) new SessionQueryCallable(dao, query).call();
    }
}
