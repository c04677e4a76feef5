/*
 * Room database declaration with four abstract accessors, one each for the channel, event, season
 * and session DAOs.
 */
package fr.alrefen.racecontrol.tv.db;

import androidx.room.RoomDatabase;

import app.channel.ChannelDao;
import app.event.EventDao;
import app.cache.seasons.SeasonDao;
import app.cache.sessions.SessionDao;

public abstract class RaceControlTvDatabase extends RoomDatabase {
    abstract public ChannelDao channelDao();
    abstract public EventDao eventDao();
    abstract public SeasonDao seasonDao();
    abstract public SessionDao sessionDao();
}
