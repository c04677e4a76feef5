/*
 * A stateless one-argument Kotlin function object: it casts its argument to Entry, throws if that
 * argument is null, and returns the entry's id field.
 */
package app.cache.seasons;

import app.inject.Entry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Maps an entry to its id. */
public final class IdSelector extends Lambda implements Function1 {
    public static final IdSelector INSTANCE = new IdSelector();

    public IdSelector() {
        // Arity 1 matches the single parameter of invoke.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Entry entry = (Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "it");
        return entry.id;
    }
}
