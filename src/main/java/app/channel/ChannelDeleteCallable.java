package app.channel;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class ChannelDeleteCallable implements Callable<Unit> {
    public final ChannelDaoImpl dao;
    public final String contentId;
    public ChannelDeleteCallable(ChannelDaoImpl dao, String contentId) {
        this.dao = dao;
        this.contentId = contentId;
    }
    /**
     * Deletes the rows whose contentId column equals contentId. A null value is bound as NULL,
     * and since "= NULL" is never true in SQL, it deletes no rows.
     */
    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt = dao.__deleteAdapterOfChannelEntity.acquire();
        int _argIndex = 1;
        if (contentId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, contentId);
        }
        dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            // hands the shared statement back for reuse
            dao.__deleteAdapterOfChannelEntity.release(_stmt);
        }
    }



}
