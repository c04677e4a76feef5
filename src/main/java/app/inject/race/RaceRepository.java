package app.inject.race;

import app.inject.model.RaceDataApi;
import app.inject.repository.settings.SettingsRepository;

import com.squareup.moshi.Moshi;

import fr.alrefen.racecontrol.tv.f1.F1AuthenticateRequest;
import fr.alrefen.racecontrol.tv.f1.F1AuthenticateResponse;
import fr.alrefen.racecontrol.tv.f1tv.F1TvViewingResponse;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The signed-in side of the service: signing in and asking for a channel's stream address, at
 * the address the settings give.
 */
public final class RaceRepository {
    public final OkHttpClient okHttpClient;
    public final SettingsRepository settingsRepository;
    public final Moshi moshi;

    public RaceRepository(OkHttpClient okHttpClient, SettingsRepository settingsRepository, Moshi moshi) {
        this.okHttpClient = okHttpClient;
        this.settingsRepository = settingsRepository;
        this.moshi = moshi;
    }

    /**
     * Signs in and returns the subscription token of the account.
     */
    public String authenticate(String login, String password) throws InterruptedException {
        String json = moshi.adapter(F1AuthenticateRequest.class).toJson(new F1AuthenticateRequest(login, password));
        Request request = new Request.Builder().url(settingsRepository.serviceUrl() + "authenticate")
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        F1AuthenticateResponse response = RaceDataApi.fetch(okHttpClient, moshi, request, F1AuthenticateResponse.class);
        return response.data.subscriptionToken;
    }

    /**
     * Asks, with the subscription token, where the channel's stream is.
     */
    public F1TvViewingResponse viewing(String token, String channelId) throws InterruptedException {
        Request request = new Request.Builder().url(settingsRepository.serviceUrl() + "viewing/" + channelId)
                .header("Authorization", "Bearer " + token).build();
        return RaceDataApi.fetch(okHttpClient, moshi, request, F1TvViewingResponse.class);
    }
}
