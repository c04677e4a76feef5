package app.channel;

import h.j_2;

import java.util.concurrent.Callable;

public class ChannelDeleteCallable implements Callable<j_2> {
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
    public j_2 call() {
        final c.u.a.f.f_2 _stmt = dao.__deleteAdapterOfChannelEntity.a();
        int _argIndex = 1;
        if (channelId == null) {
            _stmt.g.bindNull(_argIndex);
        } else {
            _stmt.g.bindString(_argIndex, channelId);
        }
        dao.__db.c();
        try {
            _stmt.h.executeUpdateDelete();
            dao.__db.j();
            return j_2.a;
        } finally {
            dao.__db.f();
            // hands the shared statement back for reuse
            dao.__deleteAdapterOfChannelEntity.d(_stmt);
        }
    }



}
