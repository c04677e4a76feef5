/*
 * Bridges an OkHttp asynchronous callback to a suspended coroutine. A response resumes the
 * continuation with the response as its value, and a network failure resumes it by throwing.
 */
package app.http;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HttpResponseCallback
        implements Callback {
    public final Continuation<Response> continuation;

    public HttpResponseCallback(Continuation<? super Response> continuation) {
        this.continuation = (Continuation<Response>) continuation;
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.continuation.resumeWith(response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // createFailure wraps the IOException, so resumeWith rethrows it at the suspension point
        // instead of returning a value.
        this.continuation.resumeWith(ResultKt.createFailure(e));
    }
}
