/*
 * Exercises the Room database the application component builds, calling each DAO's generated
 * insert, query and delete callables directly with RoomSQLiteQuery objects whose arguments are
 * bound by hand. Reads and writes run through Screens.io because Room refuses them on the main
 * thread. The tests cover a round trip per table, replacement on a repeated key, null from
 * single-row queries with no match, and deleting channels by content id. They also cover empty
 * inserts and refusing a file whose room_master_table holds another identity.
 */
package fr.alrefen.racecontrol.tv.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomSQLiteQuery;

import app.cache.seasons.SeasonDaoImpl;
import app.cache.seasons.SeasonEntity;
import app.cache.seasons.SeasonInsertCallable;
import app.cache.seasons.SeasonQueryCallable;
import app.cache.sessions.SessionDaoImpl;
import app.cache.sessions.SessionEntity;
import app.cache.sessions.SessionListInsertCallable;
import app.cache.sessions.SessionListQueryCallable;
import app.cache.sessions.SessionQueryCallable;
import app.channel.ChannelDaoImpl;
import app.channel.ChannelDeleteCallable;
import app.channel.ChannelEntity;
import app.channel.ChannelInsertCallable;
import app.channel.ChannelQueryCallable;
import app.event.EventDaoImpl;
import app.event.EventEntity;
import app.event.EventInsertCallable;
import app.event.EventQueryAndCloseCallable;
import app.event.EventQueryCallable;

import fr.alrefen.racecontrol.tv.Screens;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The database that ApplicationCImpl builds, through the DAO callables.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    /**
     * Taken from the component so the tests open the file, under the name, that the app uses.
     */
    private static RaceControlTvDatabase database() {
        return Screens.component().databaseProvider.get();
    }

    private static RoomSQLiteQuery query(String sql, String argument) {
        // acquire's 1 is the number of bind slots, and bindString fills slot 1, since slots count
        // from 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindString(1, argument);
        return query;
    }

    /**
     * The content id is c- plus the session id, so channels with content id c-s1 belong to session
     * s1.
     */
    private static SessionEntity session(String id, String eventId) {
        return new SessionEntity(id, "Race", eventId, "p", "lp", "c-" + id, "RACE", 1L, 2L, true, "i", "ch");
    }

    /**
     * Calling it twice with the same arguments builds the same field values, which the assertions
     * compare with rows read back.
     */
    private static ChannelEntity channel(int id, String contentId) {
        return new ChannelEntity(id, id, "ch" + id, contentId, "MAIN", "Main feed", null, null, null);
    }

    @Test
    public void storesAndReadsEveryTable() throws Exception {
        RaceControlTvDatabase database = database();
        assertEquals("race-control-tv", database.getOpenHelper().getDatabaseName());
        SeasonDaoImpl seasons = (SeasonDaoImpl) database.seasonDao();
        EventDaoImpl events = (EventDaoImpl) database.eventDao();
        SessionDaoImpl sessions = (SessionDaoImpl) database.sessionDao();
        ChannelDaoImpl channels = (ChannelDaoImpl) database.channelDao();
        SeasonEntity season = new SeasonEntity(2021, null, "2021 season", "e1,e2");
        EventEntity event = new EventEntity("e1", "1064", "Bahrain Grand Prix", 10L, 20L);
        // All four inserts share one io call; only the channel insert's result is returned, and it
        // isn't checked.
        Screens.io(() -> {
            new SeasonInsertCallable(seasons, season).call();
            new EventInsertCallable(events, List.of(event)).call();
            new SessionListInsertCallable(sessions, List.of(session("s1", "e1"), session("s2", "e1"))).call();
            return new ChannelInsertCallable(channels, List.of(channel(1, "c-s1"), channel(2, "c-s1"))).call();
        });

        RoomSQLiteQuery seasonQuery = RoomSQLiteQuery.acquire("SELECT * FROM seasons WHERE year = ?", 1);
        // The year is bound with bindLong since it is numeric; the other queries bind strings.
        seasonQuery.bindLong(1, 2021);
        assertEquals(season, Screens.io(new SeasonQueryCallable(seasons, seasonQuery)));
        assertEquals(List.of(event), Screens.io(new EventQueryCallable(events, query("SELECT * FROM events WHERE id = ?", "e1"))));
        // The closing variant must give the same list as EventQueryCallable for the same query.
        assertEquals(List.of(event), Screens.io(new EventQueryAndCloseCallable(events, query("SELECT * FROM events WHERE id = ?", "e1"))));
        assertEquals(List.of(session("s1", "e1"), session("s2", "e1")),
                Screens.io(new SessionListQueryCallable(sessions, query("SELECT * FROM sessions WHERE event_id = ?", "e1"))));
        assertEquals(session("s2", "e1"), Screens.io(new SessionQueryCallable(sessions, query("SELECT * FROM sessions WHERE id = ?", "s2"))));
        assertEquals(List.of(channel(1, "c-s1"), channel(2, "c-s1")),
                Screens.io(new ChannelQueryCallable(channels, query("SELECT * FROM channels WHERE contentId = ?", "c-s1"))));
        // Deleting by c-s1 removes both channels, so the same query then gives an empty list.
        Screens.io(new ChannelDeleteCallable(channels, "c-s1"));
        assertEquals(List.of(), Screens.io(new ChannelQueryCallable(channels, query("SELECT * FROM channels WHERE contentId = ?", "c-s1"))));
    }

    @Test
    public void insertOrReplaceKeepsOneRowPerKey() throws Exception {
        SeasonDaoImpl seasons = (SeasonDaoImpl) database().seasonDao();
        Screens.io(() -> new SeasonInsertCallable(seasons, new SeasonEntity(2021, null, "old", "")).call());
        // Same year with new fields: reading all seasons and getting the second value shows it
        // replaced the first row.
        Screens.io(() -> new SeasonInsertCallable(seasons, new SeasonEntity(2021, "detail", "new", "e1")).call());
        RoomSQLiteQuery all = RoomSQLiteQuery.acquire("SELECT * FROM seasons", 0);
        assertEquals(new SeasonEntity(2021, "detail", "new", "e1"), Screens.io(new SeasonQueryCallable(seasons, all)));
    }

    @Test
    public void oneRowQueriesGiveNullWhenNothingMatches() throws Exception {
        RaceControlTvDatabase database = database();
        // Nothing is inserted in this test, so both queries match no row.
        assertNull(Screens.io(new SeasonQueryCallable((SeasonDaoImpl) database.seasonDao(),
                RoomSQLiteQuery.acquire("SELECT * FROM seasons", 0))));
        assertNull(Screens.io(new SessionQueryCallable((SessionDaoImpl) database.sessionDao(),
                query("SELECT * FROM sessions WHERE id = ?", "none"))));
    }

    @Test
    public void channelsAreDeletedByContentIdOnly() throws Exception {
        ChannelDaoImpl channels = (ChannelDaoImpl) database().channelDao();
        Screens.io(() -> new ChannelInsertCallable(channels, List.of(channel(1, "a"), channel(2, "b"))).call());
        // The callable's argument is matched against contentId: a channel_id value deletes nothing.
        Screens.io(new ChannelDeleteCallable(channels, "ch2"));
        // Only channel 1 has content id a, so channel 2 is what remains.
        Screens.io(new ChannelDeleteCallable(channels, "a"));
        assertEquals(List.of(channel(2, "b")), Screens.io(new ChannelQueryCallable(channels, RoomSQLiteQuery.acquire("SELECT * FROM channels", 0))));
    }

    @Test
    public void emptyListsInsertNothing() throws Exception {
        SessionDaoImpl sessions = (SessionDaoImpl) database().sessionDao();
        // An empty list must not fail the insert, and the table stays empty.
        Screens.io(() -> new SessionListInsertCallable(sessions, Collections.emptyList()).call());
        assertTrue(((List<?>) Screens.io(new SessionListQueryCallable(sessions, RoomSQLiteQuery.acquire("SELECT * FROM sessions", 0)))).isEmpty());
    }

    @Test
    public void openingRefusesADatabaseOfAnotherSchema() throws Exception {
        // Writes the database file under the app's name before Room opens it, with a master table
        // holding the identity of another schema.
        SQLiteDatabase other = SQLiteDatabase.openOrCreateDatabase(Screens.context().getDatabasePath("race-control-tv"), null);
        other.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        other.execSQL("INSERT INTO room_master_table VALUES(42, 'another schema')");
        other.setVersion(6);
        other.close();
        RaceControlTvDatabase database = database();
        // The file is first opened by getWritableDatabase, so the check runs there; Screens.io
        // rethrows the cause, so assertThrows sees the IllegalStateException.
        assertThrows(IllegalStateException.class, () -> Screens.io(() -> database.getOpenHelper().getWritableDatabase()));
    }
}
