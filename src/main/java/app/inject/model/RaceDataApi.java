package app.inject.model;

import app.http.HttpResponseCallback;
import app.http.HttpStatusException;
import app.http.ParseJsonLambda;

import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches the seasons, their events and sessions, and the sessions' channels from the service.
 */
public final class RaceDataApi {
    public final OkHttpClient okHttpClient;
    public final Moshi moshi;

    public RaceDataApi(OkHttpClient okHttpClient, Moshi moshi) {
        this.okHttpClient = okHttpClient;
        this.moshi = moshi;
    }

    /**
     * GETs the url and returns its JSON body read as the given type.
     */
    public <T> T get(String url, Type type) throws InterruptedException {
        return fetch(okHttpClient, moshi, new Request.Builder().url(url).build(), type);
    }

    /**
     * Runs the request on a coroutine that HttpResponseCallback resumes, then parses the body with
     * ParseJsonLambda on the IO dispatcher, and blocks the calling background thread until both
     * are done. A status other than 2xx throws HttpStatusException; a failed call throws its
     * IOException.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fetch(OkHttpClient client, Moshi moshi, Request request, Type type) throws InterruptedException {
        Response response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            client.newCall(request).enqueue(new HttpResponseCallback(continuation));
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        });
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                throw new HttpStatusException(response.code());
            }
            return (T) BuildersKt.runBlocking(Dispatchers.getIO(), new ParseJsonLambda(body.source(), moshi.adapter(type), null));
        }
    }
}
