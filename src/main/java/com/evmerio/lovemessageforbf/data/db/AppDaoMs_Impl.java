/*
 * Implements AppDaoMs over the `messages` and `Category` tables of a Room database. A full-row
 * update adapter and a favorite-setting statement are built once in the constructor and reused on
 * every call, and each write runs in its own transaction. Reads return LiveData that the
 * invalidation tracker refreshes when a watched table changes. Private converters map the rows and
 * tolerate missing columns. Here a message links to its category through the integer c_id.
 */
package com.evmerio.lovemessageforbf.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evmerio.lovemessageforbf.data.model.ms.CategoryModelMs;
import com.evmerio.lovemessageforbf.data.model.ms.MessageModelMs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDaoMs_Impl implements AppDaoMs {
  private final RoomDatabase __db;

  // Full-row update keyed by msg_id; handle returns the number of rows changed, 0 for an unknown
  // id.
  private final EntityDeletionOrUpdateAdapter<MessageModelMs> __updateAdapterOfMessageModelMs;

  // Shared statement that must be acquired before each use and released afterwards so later calls
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgMs;

  public AppDaoMs_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfMessageModelMs = new EntityDeletionOrUpdateAdapter<MessageModelMs>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 to 4 are the SET values in column order and slot 5 is the WHERE key. Writing
        // msg_id back with its own value leaves the key unchanged, and OR ABORT undoes this
        // statement on a constraint failure.
        return "UPDATE OR ABORT `messages` SET `msg_id` = ?,`msg` = ?,`favorite` = ?,`c_id` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModelMs value) {
        // msg is the only value that can be null here and is bound as SQL NULL in that case; the
        // int fields go through bindLong.
        stmt.bindLong(1, value.getMsg_id());
        if (value.getMsg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsg());
        }
        stmt.bindLong(3, value.getFavorite());
        stmt.bindLong(4, value.getC_id());
        stmt.bindLong(5, value.getMsg_id());
      }
    };
    this.__preparedStmtOfUpdateMsgMs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only ever sets favorite to 1.
        final String _query = "Update messages SET favorite = 1 Where msg_id = ?";
        return _query;
      }
    };
  }

  // Suspending full-row update run in a transaction off the caller's thread; the result is the
  // updated row count, e.g. 1 for an existing id, 0 otherwise.
  @Override
  public Object updateMessageMs(final MessageModelMs messageModelMs,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfMessageModelMs.handle(messageModelMs);
          // Reached only if handle returns; on an exception, endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking favorite update that asserts it is not running inside a suspending transaction before
  // touching the database.
  @Override
  public void updateMsgMs(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgMs.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no matching row changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction, so the statement goes back even when the update
      // throws.
      __preparedStmtOfUpdateMsgMs.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CategoryModelMs>> getCategoriesMs() {
    final String _sql = "Select * From Category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any change to Category re-runs the query and posts a fresh list to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Category"}, false, new Callable<List<CategoryModelMs>>() {
      @Override
      public List<CategoryModelMs> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table yields an empty list rather than null.
          final List<CategoryModelMs> _result = new ArrayList<CategoryModelMs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryModelMs _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelMsCategoryModelMs(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is freed only when the callable is garbage-collected, because the
        // LiveData may re-run it many times.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MessageModelMs>> getMessagesMs() {
    final String _sql = "Select * From messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<MessageModelMs>>() {
      @Override
      public List<MessageModelMs> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelMs> _result = new ArrayList<MessageModelMs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelMs _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelMsMessageModelMs(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MessageModelMs>> getMessagesCategoryWiseMs(final int cid) {
    // Filters on the integer c_id. The bound value stays fixed for every re-run, so showing
    // another category needs a new call, e.g. cid 3 always yields messages of category 3.
    final String _sql = "select * From messages where c_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    // Only messages is watched, so a change to Category alone does not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<MessageModelMs>>() {
      @Override
      public List<MessageModelMs> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelMs> _result = new ArrayList<MessageModelMs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelMs _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelMsMessageModelMs(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Maps the current row to a CategoryModelMs; a column missing from the projection gives -1 from
  // getColumnIndex and falls back to 0 or null instead of throwing.
  private CategoryModelMs __entityCursorConverter_comWafLovemessageforbfDataModelMsCategoryModelMs(
      Cursor cursor) {
    final CategoryModelMs _entity;
    final int _cursorIndexOfCId = cursor.getColumnIndex("c_id");
    final int _cursorIndexOfCategory = cursor.getColumnIndex("category");
    final int _cursorIndexOfCategoryEn = cursor.getColumnIndex("category_en");
    final int _tmp;
    if (_cursorIndexOfCId == -1) {
      _tmp = 0;
    } else {
      _tmp = cursor.getInt(_cursorIndexOfCId);
    }
    final String _tmp_1;
    if (_cursorIndexOfCategory == -1) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfCategory);
    }
    final String _tmp_2;
    if (_cursorIndexOfCategoryEn == -1) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getString(_cursorIndexOfCategoryEn);
    }
    _entity = new CategoryModelMs(_tmp,_tmp_1,_tmp_2);
    return _entity;
  }

  // Maps the current row to a MessageModelMs by column name; absent int columns become 0 and an
  // absent msg becomes null.
  private MessageModelMs __entityCursorConverter_comWafLovemessageforbfDataModelMsMessageModelMs(
      Cursor cursor) {
    final MessageModelMs _entity;
    final int _cursorIndexOfMsgId = cursor.getColumnIndex("msg_id");
    final int _cursorIndexOfMsg = cursor.getColumnIndex("msg");
    final int _cursorIndexOfFavorite = cursor.getColumnIndex("favorite");
    final int _cursorIndexOfCId = cursor.getColumnIndex("c_id");
    final int _tmpMsg_id;
    if (_cursorIndexOfMsgId == -1) {
      _tmpMsg_id = 0;
    } else {
      _tmpMsg_id = cursor.getInt(_cursorIndexOfMsgId);
    }
    final String _tmpMsg;
    if (_cursorIndexOfMsg == -1) {
      _tmpMsg = null;
    } else {
      _tmpMsg = cursor.getString(_cursorIndexOfMsg);
    }
    final int _tmpFavorite;
    if (_cursorIndexOfFavorite == -1) {
      _tmpFavorite = 0;
    } else {
      _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
    }
    final int _tmpC_id;
    if (_cursorIndexOfCId == -1) {
      _tmpC_id = 0;
    } else {
      _tmpC_id = cursor.getInt(_cursorIndexOfCId);
    }
    _entity = new MessageModelMs(_tmpMsg_id,_tmpMsg,_tmpFavorite,_tmpC_id);
    return _entity;
  }
}
