/*
 * A Callable that inserts a whole list of sessions in one transaction and returns Unit. If any
 * insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the rows
 * already written.
 */
package app.cache.sessions;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public class SessionListInsertCallable implements Callable {
    public final SessionDaoImpl dao;
    public final List sessions;

    public SessionListInsertCallable(SessionDaoImpl sessionDaoImpl, List list) {
        this.dao = sessionDaoImpl;
        this.sessions = list;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        this.dao.db.beginTransaction();
        try {
            // The raw List goes to the adapter's iterable insert, which binds and runs its
            // statement once per element.
            this.dao.insertionAdapter.insert(this.sessions);
            this.dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.endTransaction();
        }
    }
}
