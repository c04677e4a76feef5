/*
 * A Callable that inserts one SeasonEntity through the DAO's adapter inside a transaction and
 * returns Kotlin's Unit.
 */
package app.cache.seasons;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class SeasonInsertCallable implements Callable {
    public final SeasonDaoImpl dao;
    public final SeasonEntity entity;

    public SeasonInsertCallable(SeasonDaoImpl seasonDaoImpl, SeasonEntity seasonEntity) {
        this.dao = seasonDaoImpl;
        this.entity = seasonEntity;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        this.dao.db.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.entity);
            // The transaction commits only if this line runs; when insert throws, this line is
            // skipped and endTransaction in finally rolls the write back.
            this.dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.endTransaction();
        }
    }
}
