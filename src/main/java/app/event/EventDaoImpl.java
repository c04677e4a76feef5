/*
 * Pairs the RoomDatabase with one prepared insert for the events table. EventInsertCallable uses
 * both, wrapping the adapter's inserts in a transaction on __db.
 */
package app.event;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDaoImpl implements EventDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

    public EventDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE lets a row that clashes with an existing key overwrite the old
                // row instead of failing.
                return "INSERT OR REPLACE INTO `events` (`id`,`meetingKey`,`name`,`start_date`,`end_date`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EventEntity value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.meetingKey == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.meetingKey);
                }
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                // The two dates are primitive longs bound as integers, so they are never null,
                // while the three strings get bindNull when null.
                stmt.bindLong(4, value.startDate);
                stmt.bindLong(5, value.endDate);
            }
        };
    }
}
