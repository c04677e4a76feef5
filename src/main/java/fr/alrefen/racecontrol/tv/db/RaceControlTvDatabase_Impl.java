package fr.alrefen.racecontrol.tv.db;

import android.content.Context;

import c.s.d_2;
import c.s.h_2;
import c.s.j_2;

import app.channel.ChannelDao;
import app.channel.ChannelDaoImpl;
import app.event.EventDao;
import app.event.EventDaoImpl;
import app.cache.seasons.SeasonDao;
import app.cache.seasons.SeasonDaoImpl;
import app.cache.sessions.SessionDao;
import app.cache.sessions.SessionDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Each DAO accessor builds its DAO lazily, at most once per database instance, using a
 * double-checked lock on this.
 */
public final class RaceControlTvDatabase_Impl extends RaceControlTvDatabase {
  /**
   * volatile lets the unlocked null check in channelDao() see a fully constructed DAO. The same
   * holds for the three fields below.
   */
  public volatile ChannelDao _channelDao;

  public volatile EventDao _eventDao;

  public volatile SeasonDao _seasonDao;

  public volatile SessionDao _sessionDao;

  /**
   * Throws IllegalArgumentException when the configuration has no context. The name is passed on
   * unchecked, so it may be null.
   */
  @Override
  public c.u.a.c_2 e(d_2 configuration) {
    // The first hash string after the callback is the same value that a() writes into
    // room_master_table. The two must stay equal.
    final j_2 _openCallback = new j_2(configuration, new j_2.a(6) {
      // Creates the tables and stores the schema identity hash
      @Override
      public void a(c.u.a.b_2 _db) {
        // This assumes the parameter is always a c.u.a.f.a. Any other type throws
        // ClassCastException before a table is created.
        final c.u.a.f.a _sqliteDb = (c.u.a.f.a) _db;
        // IF NOT EXISTS lets a() run on a file that already holds some of these tables without
        // failing. The column names, types and NOT NULL flags must match the maps in b() one for
        // one, or b() reports a mismatch.
        _sqliteDb.h.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER NOT NULL, `order_index` INTEGER NOT NULL, `channel_id` TEXT, `contentId` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT, `sub_title` TEXT, `background` TEXT, `driver` TEXT, PRIMARY KEY(`id`))");
        _sqliteDb.h.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `meetingKey` TEXT NOT NULL, `name` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _sqliteDb.h.execSQL("CREATE TABLE IF NOT EXISTS `seasons` (`year` INTEGER NOT NULL, `detail_action` TEXT, `name` TEXT NOT NULL, `events` TEXT NOT NULL, PRIMARY KEY(`year`))");
        _sqliteDb.h.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `event_id` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `large_picture_url` TEXT NOT NULL, `content_id` TEXT NOT NULL, `content_subtype` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `available` INTEGER NOT NULL, `images` TEXT NOT NULL, `channels` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, however often a()
        // runs.
        _sqliteDb.h.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _sqliteDb.h.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f17b464085fb060c35d3d133d7c3dd81')");
      }

      // Compares the existing tables with the expected schema
      @Override
      public j_2.b_2 b(c.u.a.b_2 _db) {
        // The capacity 9 is the column count. The boolean is true exactly on the NOT NULL columns.
        // The int after it is 1 only on the PRIMARY KEY column and 0 elsewhere.
        final HashMap<String, c.s.q.d_2.a> _columnsChannels = new HashMap<String, c.s.q.d_2.a>(9);
        _columnsChannels.put("id", new c.s.q.d_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsChannels.put("order_index", new c.s.q.d_2.a("order_index", "INTEGER", true, 0, null, 1));
        _columnsChannels.put("channel_id", new c.s.q.d_2.a("channel_id", "TEXT", false, 0, null, 1));
        _columnsChannels.put("contentId", new c.s.q.d_2.a("contentId", "TEXT", true, 0, null, 1));
        _columnsChannels.put("type", new c.s.q.d_2.a("type", "TEXT", true, 0, null, 1));
        _columnsChannels.put("name", new c.s.q.d_2.a("name", "TEXT", false, 0, null, 1));
        _columnsChannels.put("sub_title", new c.s.q.d_2.a("sub_title", "TEXT", false, 0, null, 1));
        _columnsChannels.put("background", new c.s.q.d_2.a("background", "TEXT", false, 0, null, 1));
        _columnsChannels.put("driver", new c.s.q.d_2.a("driver", "TEXT", false, 0, null, 1));
        // Both sets are empty because the CREATE statements declare no foreign keys and no
        // indices.
        final HashSet<c.s.q.d_2.b_2> _foreignKeysChannels = new HashSet<c.s.q.d_2.b_2>(0);
        final HashSet<c.s.q.d_2.d_3> _indicesChannels = new HashSet<c.s.q.d_2.d_3>(0);
        final c.s.q.d_2 _infoChannels = new c.s.q.d_2("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);
        final c.s.q.d_2 _existingChannels = c.s.q.d_2.a(_db, "channels");
        if (! _infoChannels.equals(_existingChannels)) {
          // The message names the entity class for this table, so a mismatch points straight at
          // the mapped type.
          return new j_2.b_2(false, "channels(fr.alrefen.racecontrol.tv.db.channel.ChannelEntity).\n"
                  + " Expected:\n" + _infoChannels + "\n"
                  + " Found:\n" + _existingChannels);
        }
        // The events table is keyed on a TEXT id. All five columns are NOT NULL.
        final HashMap<String, c.s.q.d_2.a> _columnsEvents = new HashMap<String, c.s.q.d_2.a>(5);
        _columnsEvents.put("id", new c.s.q.d_2.a("id", "TEXT", true, 1, null, 1));
        _columnsEvents.put("meetingKey", new c.s.q.d_2.a("meetingKey", "TEXT", true, 0, null, 1));
        _columnsEvents.put("name", new c.s.q.d_2.a("name", "TEXT", true, 0, null, 1));
        _columnsEvents.put("start_date", new c.s.q.d_2.a("start_date", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("end_date", new c.s.q.d_2.a("end_date", "INTEGER", true, 0, null, 1));
        final HashSet<c.s.q.d_2.b_2> _foreignKeysEvents = new HashSet<c.s.q.d_2.b_2>(0);
        final HashSet<c.s.q.d_2.d_3> _indicesEvents = new HashSet<c.s.q.d_2.d_3>(0);
        final c.s.q.d_2 _infoEvents = new c.s.q.d_2("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final c.s.q.d_2 _existingEvents = c.s.q.d_2.a(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          return new j_2.b_2(false, "events(fr.alrefen.racecontrol.tv.db.event.EventEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // The seasons table is keyed on the INTEGER year rather than an id. detail_action is its
        // only nullable column.
        final HashMap<String, c.s.q.d_2.a> _columnsSeasons = new HashMap<String, c.s.q.d_2.a>(4);
        _columnsSeasons.put("year", new c.s.q.d_2.a("year", "INTEGER", true, 1, null, 1));
        _columnsSeasons.put("detail_action", new c.s.q.d_2.a("detail_action", "TEXT", false, 0, null, 1));
        _columnsSeasons.put("name", new c.s.q.d_2.a("name", "TEXT", true, 0, null, 1));
        _columnsSeasons.put("events", new c.s.q.d_2.a("events", "TEXT", true, 0, null, 1));
        final HashSet<c.s.q.d_2.b_2> _foreignKeysSeasons = new HashSet<c.s.q.d_2.b_2>(0);
        final HashSet<c.s.q.d_2.d_3> _indicesSeasons = new HashSet<c.s.q.d_2.d_3>(0);
        final c.s.q.d_2 _infoSeasons = new c.s.q.d_2("seasons", _columnsSeasons, _foreignKeysSeasons, _indicesSeasons);
        final c.s.q.d_2 _existingSeasons = c.s.q.d_2.a(_db, "seasons");
        if (! _infoSeasons.equals(_existingSeasons)) {
          return new j_2.b_2(false, "seasons(fr.alrefen.racecontrol.tv.db.season.SeasonEntity).\n"
                  + " Expected:\n" + _infoSeasons + "\n"
                  + " Found:\n" + _existingSeasons);
        }
        // The sessions table has twelve columns, all NOT NULL, so every flag is true.
        final HashMap<String, c.s.q.d_2.a> _columnsSessions = new HashMap<String, c.s.q.d_2.a>(12);
        _columnsSessions.put("id", new c.s.q.d_2.a("id", "TEXT", true, 1, null, 1));
        _columnsSessions.put("name", new c.s.q.d_2.a("name", "TEXT", true, 0, null, 1));
        _columnsSessions.put("event_id", new c.s.q.d_2.a("event_id", "TEXT", true, 0, null, 1));
        _columnsSessions.put("picture_url", new c.s.q.d_2.a("picture_url", "TEXT", true, 0, null, 1));
        _columnsSessions.put("large_picture_url", new c.s.q.d_2.a("large_picture_url", "TEXT", true, 0, null, 1));
        _columnsSessions.put("content_id", new c.s.q.d_2.a("content_id", "TEXT", true, 0, null, 1));
        _columnsSessions.put("content_subtype", new c.s.q.d_2.a("content_subtype", "TEXT", true, 0, null, 1));
        _columnsSessions.put("start_time", new c.s.q.d_2.a("start_time", "INTEGER", true, 0, null, 1));
        _columnsSessions.put("end_time", new c.s.q.d_2.a("end_time", "INTEGER", true, 0, null, 1));
        _columnsSessions.put("available", new c.s.q.d_2.a("available", "INTEGER", true, 0, null, 1));
        _columnsSessions.put("images", new c.s.q.d_2.a("images", "TEXT", true, 0, null, 1));
        _columnsSessions.put("channels", new c.s.q.d_2.a("channels", "TEXT", true, 0, null, 1));
        final HashSet<c.s.q.d_2.b_2> _foreignKeysSessions = new HashSet<c.s.q.d_2.b_2>(0);
        final HashSet<c.s.q.d_2.d_3> _indicesSessions = new HashSet<c.s.q.d_2.d_3>(0);
        final c.s.q.d_2 _infoSessions = new c.s.q.d_2("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions);
        final c.s.q.d_2 _existingSessions = c.s.q.d_2.a(_db, "sessions");
        if (! _infoSessions.equals(_existingSessions)) {
          return new j_2.b_2(false, "sessions(fr.alrefen.racecontrol.tv.db.session.SessionEntity).\n"
                  + " Expected:\n" + _infoSessions + "\n"
                  + " Found:\n" + _existingSessions);
        }
        return new j_2.b_2(true, null);
      }
    }, "f17b464085fb060c35d3d133d7c3dd81", "f964d5b37db2b8e860c68bfa7f4de06f");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c.u.a.c_2.b_2 _sqliteConfig = new c.u.a.c_2.b_2(_context, _name, _openCallback);
    // The configuration's own factory builds the returned object. This method only supplies the
    // name, context and callback.
    final c.u.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the same four tables that a() creates, with no shadow tables and no views.
   */
  @Override
  public h_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new h_2(this, _shadowTablesMap, _viewTables, "channels","events","seasons","sessions");
  }

  /**
   * The first check skips the lock once the DAO exists. The second, taken under the lock, stops
   * two threads that both saw null from each building a DAO.
   */
  @Override
  public ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDaoImpl(this);
        }
        return _channelDao;
      }
    }
  }

  /**
   * Same double-checked pattern as channelDao().
   */
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDaoImpl(this);
        }
        return _eventDao;
      }
    }
  }

  /**
   * Same double-checked pattern as channelDao().
   */
  @Override
  public SeasonDao seasonDao() {
    if (_seasonDao != null) {
      return _seasonDao;
    } else {
      synchronized(this) {
        if(_seasonDao == null) {
          _seasonDao = new SeasonDaoImpl(this);
        }
        return _seasonDao;
      }
    }
  }

  /**
   * Same double-checked pattern as channelDao().
   */
  @Override
  public SessionDao sessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDaoImpl(this);
        }
        return _sessionDao;
      }
    }
  }
}
