/*
 * Pairs a Room database with an insertion adapter that writes SeasonEntity rows into the seasons
 * table. SeasonInsertCallable and SeasonQueryCallable read both public fields, the database and
 * the adapter, to run their work. The adapter's statement uses INSERT OR REPLACE, so a row that
 * conflicts with an existing key replaces it instead of failing.
 */
package app.cache.seasons;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SeasonDaoImpl implements SeasonDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<SeasonEntity> insertionAdapter;

    public SeasonDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<SeasonEntity>(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The column order year, detail_action, name, events sets placeholder indices 1 to
                // 4, and bind relies on them, so a column change must update both together.
                return "INSERT OR REPLACE INTO `seasons` (`year`,`detail_action`,`name`,`events`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SeasonEntity seasonEntity) {
                // The int year widens to a long; each of the three String fields binds SQL NULL
                // when null and its text otherwise.
                supportSQLiteStatement.bindLong(1, seasonEntity.year);
                if (seasonEntity.detailAction == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, seasonEntity.detailAction);
                }
                if (seasonEntity.name == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, seasonEntity.name);
                }
                if (seasonEntity.events == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, seasonEntity.events);
                }
            }
        };
    }
}
