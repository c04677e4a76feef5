package app.inject.repository;

import app.inject.race.RaceRepository;
import app.inject.repository.season.SeasonRepository;

/**
 * Finds where a channel streams.
 */
public final class ChannelRepository {
    public final RaceRepository raceRepository;
    public final SeasonRepository seasonRepository;

    public ChannelRepository(RaceRepository raceRepository, SeasonRepository seasonRepository) {
        this.raceRepository = raceRepository;
        this.seasonRepository = seasonRepository;
    }

    /**
     * The stream address of the channel, which the service gives to a signed-in subscription.
     */
    public String streamUrl(String channelId) throws InterruptedException {
        return raceRepository.viewing(seasonRepository.subscriptionToken(), channelId).resultObj.url;
    }
}
