package app.inject.cache.seasons;

import androidx.room.RoomSQLiteQuery;

import app.cache.seasons.IdSelector;
import app.cache.seasons.SeasonDaoImpl;
import app.cache.seasons.SeasonEntity;
import app.cache.seasons.SeasonInsertCallable;
import app.cache.seasons.SeasonQueryCallable;
import app.inject.model.RaceData;

import fr.alrefen.racecontrol.tv.db.RaceControlTvDatabase;

import kotlin.collections.CollectionsKt;

/**
 * Keeps the seasons in the seasons table, each with the ids of its events. Call it off the main
 * thread.
 */
public final class SeasonCache {
    public final SeasonDaoImpl dao;

    public SeasonCache(RaceControlTvDatabase database) {
        this.dao = (SeasonDaoImpl) database.seasonDao();
    }

    public void store(RaceData season) {
        String events = CollectionsKt.joinToString(season.events, ",", "", "", -1, "...", IdSelector.INSTANCE);
        new SeasonInsertCallable(dao, new SeasonEntity(season.year, null, season.name, events)).call();
    }

    /**
     * The stored season of that year, or null.
     */
    public SeasonEntity season(int year) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM seasons WHERE year = ?", 1);
        query.bindLong(1, year);
        return (SeasonEntity) new SeasonQueryCallable(dao, query).call();
    }
}
