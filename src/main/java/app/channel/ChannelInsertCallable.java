package app.channel;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public class ChannelInsertCallable implements Callable<Unit> {
    public final ChannelDaoImpl dao;
    public final List<ChannelEntity> channels;
    public ChannelInsertCallable(ChannelDaoImpl dao, List<ChannelEntity> channels) {
        this.dao = dao;
        this.channels = channels;
    }



    /**
     * endTransaction() sits in finally, so it runs whether the insert succeeds or throws. setTransactionSuccessful() is reached only
     * after every channel was written without error.
     */
    @Override
    public Unit call() {
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfChannelEntity.insert(channels);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }

    }
}
