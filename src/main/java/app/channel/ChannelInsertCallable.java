package app.channel;

import h.j_2;

import java.util.List;
import java.util.concurrent.Callable;

public class ChannelInsertCallable implements Callable<j_2> {
    public final ChannelDaoImpl dao;
    public final List<ChannelEntity> channels;
    public ChannelInsertCallable(ChannelDaoImpl dao, List<ChannelEntity> channels) {
        this.dao = dao;
        this.channels = channels;
    }



    /**
     * f() sits in finally, so it runs whether the insert succeeds or throws. j() is reached only
     * after every channel was written without error.
     */
    @Override
    public j_2 call() {
        dao.__db.c();
        try {
            dao.__insertionAdapterOfChannelEntity.f(channels);
            dao.__db.j();
            return j_2.a;
        } finally {
            dao.__db.f();
        }

    }
}
