/*
 * Implements the abstract database by building the SQLite open helper. The helper's callback
 * creates, drops and validates the tables channels, events, seasons and sessions, and writes the
 * identity row in room_master_table. Room calls createOpenHelper() and createInvalidationTracker()
 * while it sets up the database, and once a connection opens, onOpen() stores it and starts the
 * tracker over the same four tables. clearAllTables() empties every table in one transaction, then
 * checkpoints and vacuums the file. Each DAO accessor creates its implementation lazily, once per
 * database instance, using double-checked locking on the volatile fields.
 */
package fr.alrefen.racecontrol.tv.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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

public final class RaceControlTvDatabase_Impl extends RaceControlTvDatabase {
  /**
   * Cached channel DAO, null until channelDao() first runs; it is volatile so the unlocked check
   * there sees an instance fully published by the thread that built it.
   */
  public volatile ChannelDao _channelDao;

  /**
   * Cached event DAO, filled lazily by eventDao() under the same rules.
   */
  public volatile EventDao _eventDao;

  /**
   * Cached season DAO, filled lazily by seasonDao().
   */
  public volatile SeasonDao _seasonDao;

  /**
   * Cached session DAO, filled lazily by sessionDao().
   */
  public volatile SessionDao _sessionDao;

  /**
   * Wraps the schema delegate, version 6, in a RoomOpenHelper together with two hash strings. On
   * open, the helper compares the hash stored in room_master_table with these and fails rather
   * than reading a file whose schema it cannot confirm. The configuration's own factory then turns
   * the name and callback into the actual helper, so whoever built the configuration chooses the
   * SQLite implementation.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string after the callback is the same value that createAllTables() writes into
    // room_master_table. The two must stay equal.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Creates the tables and stores the schema identity hash
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets createAllTables() run on a file that already holds some of these tables without
        // failing. The column names, types and NOT NULL flags must match the maps in onValidateSchema() one for
        // one, or onValidateSchema() reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER NOT NULL, `order_index` INTEGER NOT NULL, `channel_id` TEXT, `contentId` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT, `sub_title` TEXT, `background` TEXT, `driver` TEXT, PRIMARY KEY(`id`))");
        // events keys on a TEXT id, so ids match as strings; both dates are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `meetingKey` TEXT NOT NULL, `name` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // seasons uses year as its primary key, so a second row for the same year collides with
        // the first instead of adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seasons` (`year` INTEGER NOT NULL, `detail_action` TEXT, `name` TEXT NOT NULL, `events` TEXT NOT NULL, PRIMARY KEY(`year`))");
        // These NOT NULL flags must agree with the true flags in the sessions map below; all
        // twelve columns are required, including images and channels, which are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `event_id` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `large_picture_url` TEXT NOT NULL, `content_id` TEXT NOT NULL, `content_subtype` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `available` INTEGER NOT NULL, `images` TEXT NOT NULL, `channels` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, however often createAllTables()
        // runs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f17b464085fb060c35d3d133d7c3dd81')");
      }

      // Runs on a version change: the builder falls back to a destructive migration
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table stays, and its single row is
        // overwritten when createAllTables() runs again.
        _db.execSQL("DROP TABLE IF EXISTS `channels`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `seasons`");
        _db.execSQL("DROP TABLE IF EXISTS `sessions`");
      }

      // Left empty, so nothing is seeded after the tables are first created.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      // The open database is kept and the invalidation tracker starts watching the four tables
      @Override
      protected void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      // Compares the existing tables with the expected schema
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of channels. Each Column gives the name, declared type, NOT NULL flag,
        // position in the primary key (1 for the key column, 0 for the rest) and a null default,
        // matching the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsChannels = new HashMap<String, TableInfo.Column>(9);
        _columnsChannels.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("order_index", new TableInfo.Column("order_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false marks a nullable column because channel_id lacks NOT NULL in the CREATE statement;
        // changing only one side makes validation fail.
        _columnsChannels.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("sub_title", new TableInfo.Column("sub_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("driver", new TableInfo.Column("driver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: channels is expected to declare no foreign keys and no explicitly created
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannels = new TableInfo("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);
        // TableInfo.read takes the columns, keys and indices from the table as it exists in the
        // open file; a missing table yields no columns and so cannot match.
        final TableInfo _existingChannels = TableInfo.read(_db, "channels");
        // The first table that differs ends validation with false, and the tables after it are not
        // examined. The message names the table and prints the expected and found structures for
        // diagnosis.
        if (! _infoChannels.equals(_existingChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "channels(fr.alrefen.racecontrol.tv.db.channel.ChannelEntity).\n"
                  + " Expected:\n" + _infoChannels + "\n"
                  + " Found:\n" + _existingChannels);
        }
        // events has five columns, all NOT NULL, with the TEXT id at primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(5);
        _columnsEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("meetingKey", new TableInfo.Column("meetingKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(fr.alrefen.racecontrol.tv.db.event.EventEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // In seasons, year is the integer key and detail_action is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsSeasons = new HashMap<String, TableInfo.Column>(4);
        _columnsSeasons.put("year", new TableInfo.Column("year", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasons.put("detail_action", new TableInfo.Column("detail_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasons.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasons.put("events", new TableInfo.Column("events", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeasons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeasons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeasons = new TableInfo("seasons", _columnsSeasons, _foreignKeysSeasons, _indicesSeasons);
        final TableInfo _existingSeasons = TableInfo.read(_db, "seasons");
        if (! _infoSeasons.equals(_existingSeasons)) {
          return new RoomOpenHelper.ValidationResult(false, "seasons(fr.alrefen.racecontrol.tv.db.season.SeasonEntity).\n"
                  + " Expected:\n" + _infoSeasons + "\n"
                  + " Found:\n" + _existingSeasons);
        }
        // All twelve sessions columns are NOT NULL, so SQLite refuses a null in any of them.
        final HashMap<String, TableInfo.Column> _columnsSessions = new HashMap<String, TableInfo.Column>(12);
        _columnsSessions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("large_picture_url", new TableInfo.Column("large_picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("content_subtype", new TableInfo.Column("content_subtype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("channels", new TableInfo.Column("channels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessions = new TableInfo("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions);
        final TableInfo _existingSessions = TableInfo.read(_db, "sessions");
        if (! _infoSessions.equals(_existingSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "sessions(fr.alrefen.racecontrol.tv.db.session.SessionEntity).\n"
                  + " Expected:\n" + _infoSessions + "\n"
                  + " Found:\n" + _existingSessions);
        }
        // Reached only after all four tables matched, in the order channels, events, seasons,
        // sessions; true with no message lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f17b464085fb060c35d3d133d7c3dd81", "f964d5b37db2b8e860c68bfa7f4de06f");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Checked before building the helper because the configuration builder needs a context. A null
    // name passes through, and the SQLite helper treats it as an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes every row but keeps the tables. assertNotMainThread() rejects the call on the main
   * thread unless the builder allowed main-thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction: if any of them throws, setTransactionSuccessful()
      // is skipped and endTransaction() in finally rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `channels`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `seasons`");
      _db.execSQL("DELETE FROM `sessions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure, once the transaction has ended. A full WAL checkpoint copies
      // logged pages into the main file, and the cursor is closed at once because only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller held an outer
      // one; in that case endTransaction() above closed only the nested level. Otherwise VACUUM
      // rebuilds the file and releases the pages the deletes emptied.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists the same four tables that createAllTables() creates, with no shadow tables and no views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // A table that createAllTables() creates but this list leaves out would change without its
    // observers being told.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "channels","events","seasons","sessions");
  }

  /**
   * Double-checked locking: the unlocked read serves every call after the first. The repeat check
   * inside the lock on this database stops two threads that both saw null from each building a
   * ChannelDaoImpl.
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
   * Same lazy pattern as channelDao(), building EventDaoImpl at most once.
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
   * Same lazy pattern, building SeasonDaoImpl at most once.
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
   * Same lazy pattern, building SessionDaoImpl at most once.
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
