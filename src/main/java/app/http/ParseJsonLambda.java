package app.http;

import app.common.Functions;

import d.f.a.l_2;
import d.f.a.r;

import k.g_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="fr.alrefen.racecontrol.tv.utils.http.JsonKt$parseJson$2", f="json.kt", l={}, m="invokeSuspend")
public final class ParseJsonLambda
        extends SuspendLambda
        implements Function2 {
    public final l_2 $parser;
    public final g_2 $source;

    public ParseJsonLambda(g_2 source, l_2 parser, Continuation completion) {
        super(2, completion);
        this.$source = source;
        this.$parser = parser;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ParseJsonLambda(this.$source, this.$parser, completion);
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        // Starts the fresh instance with Unit as its resume value.
        return ((ParseJsonLambda) this.create(object, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any parsing starts.
        Functions.throwOnFailure(obj);
        l_2 parser = this.$parser;
        g_2 source = this.$source;
        return parser.a(new r(source));
    }
}
