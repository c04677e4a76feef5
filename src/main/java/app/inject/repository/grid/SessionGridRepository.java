package app.inject.repository.grid;

import app.cache.sessions.SessionEntity;
import app.channel.ChannelEntity;
import app.inject.cache.sessions.LiveTimingCache;
import app.inject.model.RaceDataApi;
import app.inject.repository.browse.SessionBrowseRepository;

import fr.alrefen.racecontrol.tv.f1tv.SessionArchive;
import fr.alrefen.racecontrol.tv.f1tv.SessionArchiveContainer;
import fr.alrefen.racecontrol.tv.f1tv.SessionArchiveRetrieveItemsContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the sessions of a season's events into the sessions table, and a stored session's
 * channels.
 */
public final class SessionGridRepository {
    public final LiveTimingCache liveTimingCache;
    public final RaceDataApi raceDataApi;
    public final SessionBrowseRepository sessionBrowseRepository;

    public SessionGridRepository(LiveTimingCache liveTimingCache, RaceDataApi raceDataApi,
            SessionBrowseRepository sessionBrowseRepository) {
        this.liveTimingCache = liveTimingCache;
        this.raceDataApi = raceDataApi;
        this.sessionBrowseRepository = sessionBrowseRepository;
    }

    /**
     * Fetches the session archive at url, one container per event, and stores its sessions.
     */
    public void storeSessions(String url) throws InterruptedException {
        SessionArchive archive = raceDataApi.get(url, SessionArchive.class);
        List<SessionEntity> sessions = new ArrayList<>();
        for (SessionArchiveContainer event : archive.resultObj.containers) {
            List<SessionArchiveRetrieveItemsContainer> items = event.retrieveItems.resultObj.containers;
            // The archive may list an event with no sessions yet.
            if (items == null) {
                continue;
            }
            // The archive gives no pictures, times or channel lists, so those columns stay empty.
            for (SessionArchiveRetrieveItemsContainer item : items) {
                sessions.add(new SessionEntity(item.id, item.metadata.title, item.metadata.eventId, "", "", item.id,
                        item.metadata.type, 0L, 0L, true, "", ""));
            }
        }
        liveTimingCache.store(sessions);
    }

    /**
     * The channels of the stored session with that id, fetched from the service at serviceUrl.
     */
    public List<ChannelEntity> channels(String serviceUrl, String sessionId) throws InterruptedException {
        SessionEntity session = liveTimingCache.session(sessionId);
        return sessionBrowseRepository.channels(serviceUrl, session.contentId);
    }
}
