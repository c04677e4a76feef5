package app.channel;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class ChannelDeleteCallable implements Callable<Unit> {
    public final ChannelDaoImpl dao;
    public final String channelId;
    public ChannelDeleteCallable(ChannelDaoImpl dao, String channelId) {
        this.dao = dao;
        this.channelId = channelId;
    }
    /**
     * The channelId value is matched against the contentId column. A null value is bound as NULL,
     * and since "= NULL" is never true in SQL, it deletes no rows.
     */
    @Override
    public Unit call() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.__deleteAdapterOfChannelEntity.acquire();
        int _argIndex = 1;
        if (channelId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, channelId);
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
