/*
 * Pairs a Room database with an insertion adapter that writes SessionEntity rows into the sessions
 * table. The list insert, list query and single-row query callables read both public fields. The
 * adapter binds twelve values by position: nine strings, two longs and a boolean stored as an
 * integer. INSERT OR REPLACE makes a conflicting row replace the existing one instead of failing.
 */
package app.cache.sessions;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SessionDaoImpl implements SessionDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<SessionEntity> insertionAdapter;

    public SessionDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<SessionEntity>(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The column order here fixes placeholder indices 1 to 12, which bind uses, so
                // adding or reordering a column means changing this string and every index in bind
                // together.
                return "INSERT OR REPLACE INTO `sessions` (`id`,`name`,`event_id`,`picture_url`,`large_picture_url`,`content_id`,`content_subtype`,`start_time`,`end_time`,`available`,`images`,`channels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SessionEntity sessionEntity) {
                // Each String field binds SQL NULL when null and its text otherwise; the same
                // pattern repeats for every text column.
                if (sessionEntity.id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, sessionEntity.id);
                }
                if (sessionEntity.name == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, sessionEntity.name);
                }
                if (sessionEntity.eventId == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, sessionEntity.eventId);
                }
                if (sessionEntity.pictureUrl == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, sessionEntity.pictureUrl);
                }
                if (sessionEntity.largePictureUrl == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, sessionEntity.largePictureUrl);
                }
                if (sessionEntity.contentId == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, sessionEntity.contentId);
                }
                if (sessionEntity.contentSubtype == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, sessionEntity.contentSubtype);
                }
                // startTime and endTime bind unchanged as 64-bit integers, with no unit conversion
                // in this code.
                supportSQLiteStatement.bindLong(8, sessionEntity.startTime);
                supportSQLiteStatement.bindLong(9, sessionEntity.endTime);
                // The boolean is stored as integer 1 or 0; both query callables read any nonzero
                // value back as true.
                supportSQLiteStatement.bindLong(10, sessionEntity.available ? 1 : 0);
                // images and channels are stored as single text values, in whatever form the
                // caller's strings already have.
                if (sessionEntity.images == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, sessionEntity.images);
                }
                if (sessionEntity.channels == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, sessionEntity.channels);
                }
            }
        };
    }
}
