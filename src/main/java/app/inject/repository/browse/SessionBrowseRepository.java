package app.inject.repository.browse;

import app.channel.ChannelEntity;
import app.inject.cache.channel.ChannelCache;
import app.inject.model.RaceDataApi;

import fr.alrefen.racecontrol.tv.f1tv.F1TvSessionResponse;
import fr.alrefen.racecontrol.tv.f1tv.F1TvSessionResultContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches a session's channels and keeps them in the channels table.
 */
public final class SessionBrowseRepository {
    public final ChannelCache channelCache;
    public final RaceDataApi raceDataApi;

    public SessionBrowseRepository(ChannelCache channelCache, RaceDataApi raceDataApi) {
        this.channelCache = channelCache;
        this.raceDataApi = raceDataApi;
    }

    /**
     * Fetches the channels of the content from the service at serviceUrl, stores them in place of
     * the old ones and returns them as stored.
     */
    public List<ChannelEntity> channels(String serviceUrl, String contentId) throws InterruptedException {
        F1TvSessionResponse response = raceDataApi.get(serviceUrl + "sessions/" + contentId, F1TvSessionResponse.class);
        List<ChannelEntity> channels = new ArrayList<>();
        for (F1TvSessionResultContainer container : response.resultObj.containers) {
            channels.add(new ChannelEntity(Integer.parseInt(container.id), channels.size(), container.id, contentId,
                    container.metadata.type, container.metadata.title, null, null, null));
        }
        channelCache.replace(contentId, channels);
        return channelCache.channels(contentId);
    }
}
