package app.event;

import h.j_2;

import java.util.List;
import java.util.concurrent.Callable;

public class EventInsertCallable implements Callable<j_2>  {
    public final EventDaoImpl dao;
    public final List<EventEntity> events;

    public EventInsertCallable(EventDaoImpl dao, List<EventEntity> events) {
        this.dao = dao;
        this.events = events;

    }



    /**
     * f() runs in finally on both success and failure. j() runs only after every event was written
     * without throwing.
     */
    @Override
    public j_2 call()  {
        dao.__db.c();
        try {
            dao.__insertionAdapterOfEventEntity.f(events);
            dao.__db.j();
            return j_2.a;
        } finally {
            dao.__db.f();
        }

    }
}
