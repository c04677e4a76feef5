package app.inject.source.remote;

import app.inject.source.AppContext;

/**
 * The remote side of the credentials and the season data. The requests themselves go through
 * RaceRepository.
 */
public final class RemoteDataSource {
    public final AppContext appContext;

    public RemoteDataSource(AppContext appContext) {
        this.appContext = appContext;
    }
}
