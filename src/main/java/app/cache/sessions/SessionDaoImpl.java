package app.cache.sessions;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds the database handle and a reusable insert statement for the sessions table. The callables
 * in this package share both fields.
 */
public final class SessionDaoImpl implements SessionDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<SessionEntity> insertionAdapter;

    public SessionDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<SessionEntity>(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Twelve columns and twelve placeholders. Adding a column means extending both
                // this list and bind below, in the same order. A row that conflicts with an
                // existing one replaces it instead of aborting the insert.
                return "INSERT OR REPLACE INTO `sessions` (`id`,`name`,`event_id`,`picture_url`,`large_picture_url`,`content_id`,`content_subtype`,`start_time`,`end_time`,`available`,`images`,`channels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SessionEntity sessionEntity) {
                // Each string is bound as SQL NULL when null rather than passed to bindString.
                String str = sessionEntity.id;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                String str2 = sessionEntity.name;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }
                String str3 = sessionEntity.eventId;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str3);
                }
                String str4 = sessionEntity.pictureUrl;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str4);
                }
                String str5 = sessionEntity.largePictureUrl;
                if (str5 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str5);
                }
                String str6 = sessionEntity.contentId;
                if (str6 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, str6);
                }
                String str7 = sessionEntity.contentSubtype;
                if (str7 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, str7);
                }
                // Indices are 1-based and follow the column list. Times are stored as raw longs.
                supportSQLiteStatement.bindLong(8, sessionEntity.startTime);
                supportSQLiteStatement.bindLong(9, sessionEntity.endTime);
                // Booleans are stored as 1 or 0, and the query callables read any nonzero value as
                // true.
                supportSQLiteStatement.bindLong(10, sessionEntity.available ? 1 : 0);
                String str8 = sessionEntity.images;
                if (str8 == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, str8);
                }
                String str9 = sessionEntity.channels;
                if (str9 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, str9);
                }
            }
        };
    }
}
