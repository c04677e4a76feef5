/*
 * Runs a caller-built RoomSQLiteQuery against the channel DAO's database and turns every result
 * row into a ChannelEntity. call looks up the column positions by name once, then walks the cursor
 * and copies each row's nine values into the constructor. The cursor is closed on every exit from
 * call. The query object itself is released only from finalize, so call may run again on the same
 * instance.
 */
package app.channel;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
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


    @Override
    public List<ChannelEntity> call() {
        // The false argument tells DBUtil not to copy the cursor into memory first, and null
        // passes no cancellation signal.
        Cursor cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // Each index is named after the column it reads. The values feed the constructor in
            // column order, id first and driver last.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // getColumnIndexOrThrow throws when a column is absent, so the query must select all
            // nine columns by these exact names, in any order.
            int orderIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_index");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
            int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int subTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_title");
            int backgroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background");
            int driverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "driver");

            // Presizing to getCount avoids regrowth, and an empty result gives an empty list, not
            // null.
            List<ChannelEntity> result = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                final int _tmpId;
                _tmpId = cursor.getInt(idIndex);
                final int _tmpOrderIndex;
                _tmpOrderIndex = cursor.getInt(orderIndexIndex);
                final String _tmpChannelId;
                _tmpChannelId = cursor.getString(channelIdIndex);
                final String _tmpContentId;
                // getString yields null for SQL NULL, and a null contentId or type then makes the
                // ChannelEntity constructor throw, which aborts the whole call.
                _tmpContentId = cursor.getString(contentIdIndex);
                final String _tmpType;
                _tmpType = cursor.getString(typeIndex);
                final String _tmpName;
                _tmpName = cursor.getString(nameIndex);
                final String _tmpSubTitle;
                _tmpSubTitle = cursor.getString(subTitleIndex);
                final String _tmpBackground;
                _tmpBackground = cursor.getString(backgroundIndex);
                final String _tmpDriver;
                _tmpDriver = cursor.getString(driverIndex);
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
