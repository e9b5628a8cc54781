/*
 * Serves the In model classes from the Category and messages tables. Queries are exposed as
 * LiveData, rerun off the main thread whenever the watched table is invalidated, and mapped row by
 * row through the private converters at the bottom. A message can be rewritten in full by msg_id
 * through a suspending call, or just marked favorite through a blocking one. Because both writes
 * change messages, observers of the message lists here receive fresh data afterwards.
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

import com.evmerio.lovemessageforbf.data.model.in.CategoryModelIn;
import com.evmerio.lovemessageforbf.data.model.in.MessageModelIn;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class AppDaoIn_Impl implements AppDaoIn {
  /**
   * Database whose transactions, pooled statements and invalidation tracker every method below
   * uses.
   */
  private final RoomDatabase __db;

  /**
   * Executes the full-row message UPDATE and returns the count of changed rows.
   */
  private final EntityDeletionOrUpdateAdapter<MessageModelIn> __updateAdapterOfMessageModelIn;

  /**
   * Pooled favorite UPDATE; callers acquire it, bind it, run it and release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgIn;

  public AppDaoIn_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfMessageModelIn = new EntityDeletionOrUpdateAdapter<MessageModelIn>(__db) {
      @Override
      public String createQuery() {
        // Both the first and last placeholders get msg_id, so the key stays fixed and a model with
        // msg_id 3 rewrites only row 3. OR ABORT throws on a constraint conflict and undoes the
        // statement.
        return "UPDATE OR ABORT `messages` SET `msg_id` = ?,`msg` = ?,`favorite` = ?,`c_id` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModelIn value) {
        stmt.bindLong(1, value.getMsg_id());
        // bindString throws on null, so a missing text is bound as SQL NULL.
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
    this.__preparedStmtOfUpdateMsgIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Raises favorite to 1 only; setting it back requires updateMessageIn.
        final String _query = "Update messages SET favorite = 1 Where msg_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object updateMessageIn(final MessageModelIn messageModelIn,
      final Continuation<? super Integer> continuation) {
    // The callable runs on the transaction dispatcher, and its integer result resumes the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Adds 1 if the msg_id row exists and 0 if it does not.
          _total += __updateAdapterOfMessageModelIn.handle(messageModelIn);
          // Omitted when handle throws, so the finally block rolls the update back.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateMsgIn(final int msgId) {
    // This blocking write fails fast if invoked inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgIn.acquire();
    int _argIndex = 1;
    // The changed-row count is ignored, so an unknown id passes silently.
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // In finally after endTransaction, so the pooled statement comes back even on failure.
      __preparedStmtOfUpdateMsgIn.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CategoryModelIn>> getCategoriesIn() {
    final String _sql = "Select * From Category";
    // Reused by every recompute and released only when finalize runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only Category changes trigger a recompute, and the read runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Category"}, false, new Callable<List<CategoryModelIn>>() {
      @Override
      public List<CategoryModelIn> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With no rows the result is an empty list, not null.
          final List<CategoryModelIn> _result = new ArrayList<CategoryModelIn>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryModelIn _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelInCategoryModelIn(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a throwing converter cannot leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MessageModelIn>> getMessagesIn() {
    final String _sql = "Select * From messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<MessageModelIn>>() {
      @Override
      public List<MessageModelIn> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelIn> _result = new ArrayList<MessageModelIn>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelIn _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelInMessageModelIn(_cursor);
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
  public LiveData<List<MessageModelIn>> getMessagesCategoryWiseIn(final int cid) {
    final String _sql = "select * From messages where c_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once to this cid, but a write to any row of messages reruns the query.
    _statement.bindLong(_argIndex, cid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<MessageModelIn>>() {
      @Override
      public List<MessageModelIn> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelIn> _result = new ArrayList<MessageModelIn>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelIn _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelInMessageModelIn(_cursor);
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

  private CategoryModelIn __entityCursorConverter_comWafLovemessageforbfDataModelInCategoryModelIn(
      Cursor cursor) {
    final CategoryModelIn _entity;
    // A column absent from the result gives -1, and the field takes 0 or null instead of failing.
    final int c_idIndex = cursor.getColumnIndex("c_id");
    final int categoryIndex = cursor.getColumnIndex("category");
    final int category_enIndex = cursor.getColumnIndex("category_en");
    final int _tmpC_id;
    if (c_idIndex == -1) {
      _tmpC_id = 0;
    } else {
      _tmpC_id = cursor.getInt(c_idIndex);
    }
    final String _tmpCategory;
    if (categoryIndex == -1) {
      _tmpCategory = null;
    } else {
      _tmpCategory = cursor.getString(categoryIndex);
    }
    final String _tmpCategory_en;
    if (category_enIndex == -1) {
      _tmpCategory_en = null;
    } else {
      _tmpCategory_en = cursor.getString(category_enIndex);
    }
    _entity = new CategoryModelIn(_tmpC_id,_tmpCategory,_tmpCategory_en);
    return _entity;
  }

  private MessageModelIn __entityCursorConverter_comWafLovemessageforbfDataModelInMessageModelIn(
      Cursor cursor) {
    final MessageModelIn _entity;
    // Absent int columns read as 0 and an absent msg as null.
    final int msg_idIndex = cursor.getColumnIndex("msg_id");
    final int msgIndex = cursor.getColumnIndex("msg");
    final int favoriteIndex = cursor.getColumnIndex("favorite");
    final int c_idIndex = cursor.getColumnIndex("c_id");
    final int _tmpMsg_id;
    if (msg_idIndex == -1) {
      _tmpMsg_id = 0;
    } else {
      _tmpMsg_id = cursor.getInt(msg_idIndex);
    }
    final String _tmpMsg;
    if (msgIndex == -1) {
      _tmpMsg = null;
    } else {
      _tmpMsg = cursor.getString(msgIndex);
    }
    final int _tmpFavorite;
    if (favoriteIndex == -1) {
      _tmpFavorite = 0;
    } else {
      _tmpFavorite = cursor.getInt(favoriteIndex);
    }
    final int _tmpC_id;
    if (c_idIndex == -1) {
      _tmpC_id = 0;
    } else {
      _tmpC_id = cursor.getInt(c_idIndex);
    }
    _entity = new MessageModelIn(_tmpMsg_id,_tmpMsg,_tmpFavorite,_tmpC_id);
    return _entity;
  }
}
