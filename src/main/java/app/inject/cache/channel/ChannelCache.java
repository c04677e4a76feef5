package app.inject.cache.channel;

import androidx.room.RoomSQLiteQuery;

import app.channel.ChannelDaoImpl;
import app.channel.ChannelDeleteCallable;
import app.channel.ChannelEntity;
import app.channel.ChannelInsertCallable;
import app.channel.ChannelQueryCallable;

import fr.alrefen.racecontrol.tv.db.RaceControlTvDatabase;

import java.util.List;

/**
 * Keeps the channels of each session's content in the channels table. Call it off the main
 * thread.
 */
public final class ChannelCache {
    public final ChannelDaoImpl dao;

    public ChannelCache(RaceControlTvDatabase database) {
        this.dao = (ChannelDaoImpl) database.channelDao();
    }

    /**
     * Puts these channels in place of the ones stored for the content.
     */
    public void replace(String contentId, List<ChannelEntity> channels) {
        new ChannelDeleteCallable(dao, contentId).call();
        new ChannelInsertCallable(dao, channels).call();
    }

    /**
     * The stored channels of the content, in their order.
     */
    public List<ChannelEntity> channels(String contentId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE contentId = ? ORDER BY order_index", 1);
        query.bindString(1, contentId);
        return new ChannelQueryCallable(dao, query).call();
    }
}
