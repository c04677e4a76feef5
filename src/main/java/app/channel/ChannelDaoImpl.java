/*
 * Prepares the two SQL statements used on the channels table and keeps them with the RoomDatabase
 * they belong to. ChannelInsertCallable takes the insertion adapter to write ChannelEntity rows,
 * and ChannelDeleteCallable acquires the shared delete statement to remove rows by contentId. Each
 * callable wraps its work in a transaction on __db. The fields are public so those callables can
 * reach them directly.
 */
package app.channel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDaoImpl implements ChannelDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ChannelEntity> __insertionAdapterOfChannelEntity;

  public final SharedSQLiteStatement __deleteAdapterOfChannelEntity;

  public ChannelDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Each entity is bound into the nine placeholders in the same order as the column list, and
    // INSERT OR REPLACE makes a row that clashes with an existing key replace it rather than fail.
    this.__insertionAdapterOfChannelEntity = new EntityInsertionAdapter<ChannelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `channels` (`id`,`order_index`,`channel_id`,`contentId`,`type`,`name`,`sub_title`,`background`,`driver`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.orderIndex);
        // A null string is bound as SQL NULL rather than passed to bindString, and the same
        // pattern repeats for columns 4 to 9.
        if (value.channelId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.channelId);
        }
        if (value.contentId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.contentId);
        }
        if (value.type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.type);
        }
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        if (value.subTitle == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.subTitle);
        }
        if (value.background == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.background);
        }
        if (value.driver == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.driver);
        }
      }
    };
    this.__deleteAdapterOfChannelEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM channels WHERE contentId = ?";
      }
    };
  }
}
