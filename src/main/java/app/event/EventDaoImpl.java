package app.event;

import c.s.i_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDaoImpl implements EventDao {
    public final i_2 __db;

    public final c.s.e_2<EventEntity> __insertionAdapterOfEventEntity;

    public EventDaoImpl(i_2 __db) {
        this.__db = __db;
        // INSERT OR REPLACE: an event that conflicts with a stored row on a unique key replaces
        // that row instead of failing.
        this.__insertionAdapterOfEventEntity = new c.s.e_2(__db) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `events` (`id`,`meetingKey`,`name`,`start_date`,`end_date`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void e(c.u.a.f.f_2 stmt, Object item) {
                EventEntity value = (EventEntity) item;
                if (value.id == null) {
                    stmt.g.bindNull(1);
                } else {
                    stmt.g.bindString(1, value.id);
                }
                if (value.meetingKey == null) {
                    stmt.g.bindNull(2);
                } else {
                    stmt.g.bindString(2, value.meetingKey);
                }
                if (value.name == null) {
                    stmt.g.bindNull(3);
                } else {
                    stmt.g.bindString(3, value.name);
                }
                stmt.g.bindLong(4, value.startDate);
                stmt.g.bindLong(5, value.endDate);
            }
        };
    }
}
