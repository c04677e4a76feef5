package app.channel;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ChannelQueryCallable  implements  Callable<List<ChannelEntity>> {
    public final ChannelDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ChannelQueryCallable(ChannelDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }


    /**
     * Builds one ChannelEntity per cursor row, so no rows gives an empty list, never null. The
     * cursor is closed in finally even if a read throws, and query is not released here.
     */
    @Override
    public List<ChannelEntity> call() {
        Cursor cursor = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
        try {
            // Each index is for the quoted column and feeds the constructor argument in the same
            // position, id first and driver last. The order of the constructor arguments matters,
            // not the local names.
            int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int channelId = CursorUtil.getColumnIndexOrThrow(cursor, "order_index");
            int contentId = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int subTitle = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int background = CursorUtil.getColumnIndexOrThrow(cursor, "sub_title");
            int driver = CursorUtil.getColumnIndexOrThrow(cursor, "background");
            int orderIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, "driver");

            // getCount() presizes the list to the number of rows.
            List<ChannelEntity> result = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                final int _tmpId;
                _tmpId = cursor.getInt(orderIndex);
                final int _tmpOrderIndex;
                _tmpOrderIndex = cursor.getInt(channelId);
                final String _tmpChannelId;
                _tmpChannelId = cursor.getString(contentId);
                final String _tmpContentId;
                _tmpContentId = cursor.getString(type);
                final String _tmpType;
                _tmpType = cursor.getString(name);
                final String _tmpName;
                _tmpName = cursor.getString(subTitle);
                final String _tmpSubTitle;
                _tmpSubTitle = cursor.getString(background);
                final String _tmpBackground;
                _tmpBackground = cursor.getString(driver);
                final String _tmpDriver;
                _tmpDriver = cursor.getString(orderIndex1);
                ChannelEntity _item = new ChannelEntity(_tmpId,_tmpOrderIndex,_tmpChannelId,_tmpContentId,_tmpType,_tmpName,_tmpSubTitle,_tmpBackground,_tmpDriver);
                result.add(_item);
            }
            return result;
        } finally {
            cursor.close();
        }
            }
    // releases the query only when this callable is collected
    @Override
    public void finalize() {
        query.release();
    }
}
