/*
 * Holds the remote source, the credentials service and the race repository, and hands out the
 * subscription token by reading it through the credentials service's local data source.
 */
package app.inject.repository.season;

import app.inject.race.RaceRepository;
import app.inject.repository.credentials.CredentialsService;
import app.inject.source.remote.RemoteDataSource;

/**
 * The signed-in user's subscription, whose token opens the streams.
 */
public final class SeasonRepository {
    public final RemoteDataSource remoteDataSource;
    public final CredentialsService credentialsService;
    public final RaceRepository raceRepository;

    public SeasonRepository(RemoteDataSource remoteDataSource, CredentialsService credentialsService,
            RaceRepository raceRepository) {
        this.remoteDataSource = remoteDataSource;
        this.credentialsService = credentialsService;
        this.raceRepository = raceRepository;
    }

    /**
     * Reads the token through the credentials service's local data source on every call; nothing
     * is cached in this class, so a change to the stored token shows up at once.
     */
    public String subscriptionToken() {
        return credentialsService.localDataSource.token();
    }
}
