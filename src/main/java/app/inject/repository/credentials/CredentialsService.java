package app.inject.repository.credentials;

import app.inject.race.RaceRepository;
import app.inject.source.local.LocalDataSource;
import app.inject.source.remote.RemoteDataSource;

/**
 * Signs the user in and out, and tells whether someone is signed in.
 */
public final class CredentialsService {
    public final LocalDataSource localDataSource;
    public final RemoteDataSource remoteDataSource;
    public final RaceRepository raceRepository;

    public CredentialsService(LocalDataSource localDataSource, RemoteDataSource remoteDataSource,
            RaceRepository raceRepository) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.raceRepository = raceRepository;
    }

    public boolean isSignedIn() {
        return localDataSource.token() != null;
    }

    /**
     * Signs in with the service and keeps the token it answers. Throws what the request threw.
     */
    public void signIn(String login, String password) throws InterruptedException {
        localDataSource.setToken(raceRepository.authenticate(login, password));
    }

    public void signOut() {
        localDataSource.setToken(null);
    }
}
