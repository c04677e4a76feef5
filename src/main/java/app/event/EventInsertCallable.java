package app.event;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public class EventInsertCallable implements Callable<Unit>  {
    public final EventDaoImpl dao;
    public final List<EventEntity> events;

    public EventInsertCallable(EventDaoImpl dao, List<EventEntity> events) {
        this.dao = dao;
        this.events = events;

    }



    /**
     * endTransaction() runs in finally on both success and failure. setTransactionSuccessful() runs only after every event was written
     * without throwing.
     */
    @Override
    public Unit call()  {
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfEventEntity.insert(events);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }

    }
}
