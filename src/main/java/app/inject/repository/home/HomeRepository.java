package app.inject.repository.home;

import app.cache.seasons.SeasonEntity;
import app.cache.sessions.SessionEntity;
import app.event.EventEntity;
import app.inject.cache.event.EventCache;
import app.inject.cache.seasons.SeasonCache;
import app.inject.cache.sessions.LiveTimingCache;
import app.inject.model.RaceData;
import app.inject.model.RaceDataApi;
import app.inject.repository.grid.SessionGridRepository;

import com.squareup.moshi.Types;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The seasons, their events and the events' sessions: fetched from the service, stored in the
 * database, and returned as read back from it. Call it off the main thread.
 */
public final class HomeRepository {
    public final SeasonCache seasonCache;
    public final RaceDataApi raceDataApi;
    public final SessionGridRepository sessionGridRepository;
    public final EventCache eventCache;
    public final LiveTimingCache liveTimingCache;

    public HomeRepository(SeasonCache seasonCache, RaceDataApi raceDataApi, SessionGridRepository sessionGridRepository,
            EventCache eventCache, LiveTimingCache liveTimingCache) {
        this.seasonCache = seasonCache;
        this.raceDataApi = raceDataApi;
        this.sessionGridRepository = sessionGridRepository;
        this.eventCache = eventCache;
        this.liveTimingCache = liveTimingCache;
    }

    /**
     * Every season that the service at serviceUrl lists, in its order.
     */
    public List<SeasonEntity> seasons(String serviceUrl) throws InterruptedException {
        List<RaceData> listed = raceDataApi.get(serviceUrl + "seasons", Types.newParameterizedType(List.class, RaceData.class));
        List<SeasonEntity> seasons = new ArrayList<>(listed.size());
        for (RaceData season : listed) {
            seasonCache.store(season);
            seasons.add(seasonCache.season(season.year));
        }
        return seasons;
    }

    /**
     * The events of the season of that year (the current season when year is null), each with its
     * sessions, by start date.
     */
    public Map<EventEntity, List<SessionEntity>> season(String serviceUrl, Integer year) throws InterruptedException {
        RaceData season = raceDataApi.get(serviceUrl + liveTimingCache.raceDataSource.path(year), RaceData.class);
        seasonCache.store(season);
        eventCache.store(season.events);
        sessionGridRepository.storeSessions(serviceUrl + liveTimingCache.eventSource.path(year));
        Map<EventEntity, List<SessionEntity>> events = new LinkedHashMap<>();
        for (EventEntity event : eventCache.events(seasonCache.season(season.year).events.split(","))) {
            events.put(event, liveTimingCache.sessions(event.id));
        }
        return events;
    }
}
