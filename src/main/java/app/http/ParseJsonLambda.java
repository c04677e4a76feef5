/*
 * Suspend lambda that decodes JSON from a buffered source with a Moshi adapter and returns the
 * decoded value. create copies the source and adapter into a new instance bound to the given
 * completion. invoke builds that instance and runs invokeSuspend at once, ignoring its first
 * argument. invokeSuspend parses in a single step with no suspension points.
 */
package app.http;

import com.squareup.moshi.JsonAdapter;
import java.io.IOException;

import okio.BufferedSource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="fr.alrefen.racecontrol.tv.utils.http.JsonKt$parseJson$2", f="json.kt", l={}, m="invokeSuspend")
public final class ParseJsonLambda
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final JsonAdapter parser;
    public final BufferedSource source;

    public ParseJsonLambda(BufferedSource source, JsonAdapter parser, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.parser = parser;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ParseJsonLambda(this.source, this.parser, completion);
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        return ((ParseJsonLambda) (Continuation) this.create(object, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure handed in by the coroutine machinery before reading starts.
        ResultKt.throwOnFailure(result);
        // An IOException from reading escapes unwrapped, without being declared as a checked
        // exception.
        try { return parser.fromJson(source); } catch (IOException e) { throw sneakyThrow(e); }
    }

    /**
     * Throws the exception as it is, checked or not, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
