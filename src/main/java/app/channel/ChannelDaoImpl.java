package app.channel;

import c.s.i_2;
import c.s.m;

/**
 * Holds the prebuilt insert and delete statements that the channel callables run against __db. It
 * has no query logic of its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDaoImpl implements ChannelDao {
  public final i_2 __db;

  public final c.s.e_2<ChannelEntity> __insertionAdapterOfChannelEntity;

  public final m __deleteAdapterOfChannelEntity;

  public ChannelDaoImpl(i_2 __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row that hits a uniqueness conflict replace the stored row instead
    // of failing, so reinserting a channel acts as an update.
    this.__insertionAdapterOfChannelEntity = new c.s.e_2(__db) {
      @Override
      public String c() {
        return "INSERT OR REPLACE INTO `channels` (`id`,`order_index`,`channel_id`,`contentId`,`type`,`name`,`sub_title`,`background`,`driver`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(c.u.a.f.f_2 stmt, Object item) {
        ChannelEntity value = (ChannelEntity) item;
        stmt.g.bindLong(1, value.id);
        stmt.g.bindLong(2, value.orderIndex);
        // String fields may be null and are then stored as NULL. id and orderIndex are primitives
        // and are always bound as numbers.
        if (value.channelId == null) {
          stmt.g.bindNull(3);
        } else {
          stmt.g.bindString(3, value.channelId);
        }
        if (value.contentId == null) {
          stmt.g.bindNull(4);
        } else {
          stmt.g.bindString(4, value.contentId);
        }
        if (value.type == null) {
          stmt.g.bindNull(5);
        } else {
          stmt.g.bindString(5, value.type);
        }
        if (value.name == null) {
          stmt.g.bindNull(6);
        } else {
          stmt.g.bindString(6, value.name);
        }
        if (value.subTitle == null) {
          stmt.g.bindNull(7);
        } else {
          stmt.g.bindString(7, value.subTitle);
        }
        if (value.background == null) {
          stmt.g.bindNull(8);
        } else {
          stmt.g.bindString(8, value.background);
        }
        if (value.driver == null) {
          stmt.g.bindNull(9);
        } else {
          stmt.g.bindString(9, value.driver);
        }
      }
    };
    // Rows are matched on the contentId column, not on channel_id.
    this.__deleteAdapterOfChannelEntity = new m(__db) {
      @Override
      public String c() {
        return "DELETE FROM channels WHERE contentId = ?";
      }
    };
  }
}
