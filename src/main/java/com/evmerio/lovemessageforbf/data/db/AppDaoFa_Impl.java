/*
 * Reads and writes the Category and messages tables for the Fa model classes. Each read returns
 * LiveData whose query runs again whenever its watched table changes, and each cursor row becomes
 * a model through one of the two private converters at the end. Writes take two paths: a
 * suspending call that rewrites a whole message row found by its msg_id, and a blocking call that
 * only sets favorite to 1. Both writes touch messages, so any live message list from this object
 * queries again afterwards.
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

import com.evmerio.lovemessageforbf.data.model.fa.CategoryModelFa;
import com.evmerio.lovemessageforbf.data.model.fa.MessageModelFa;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class AppDaoFa_Impl implements AppDaoFa {
  /**
   * Database that owns every transaction, shared statement and invalidation tracker used below.
   */
  private final RoomDatabase __db;

  /**
   * Full-row UPDATE; handle() binds one MessageModelFa, runs it and returns the number of rows
   * changed.
   */
  private final EntityDeletionOrUpdateAdapter<MessageModelFa> __updateAdapterOfMessageModelFa;

  /**
   * One compiled favorite statement reused across calls, so each use must acquire it and then
   * release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgFa;

  public AppDaoFa_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfMessageModelFa = new EntityDeletionOrUpdateAdapter<MessageModelFa>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 and 5 both receive getMsg_id(), so the key never changes: a model with msg_id 7
        // rewrites row 7, or updates nothing if no row 7 exists. OR ABORT makes a constraint
        // failure throw and undo this statement.
        return "UPDATE OR ABORT `messages` SET `msg_id` = ?,`msg` = ?,`favorite` = ?,`c_id` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModelFa value) {
        stmt.bindLong(1, value.getMsg_id());
        // A null text is written as SQL NULL, because Android's bindString rejects null with
        // IllegalArgumentException.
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
    this.__preparedStmtOfUpdateMsgFa = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag only to 1; clearing it goes through updateMessageFa with favorite 0.
        final String _query = "Update messages SET favorite = 1 Where msg_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object updateMessageFa(final MessageModelFa messageModelFa,
      final Continuation<? super Integer> continuation) {
    // true sends the callable to the database's transaction dispatcher, and the row count reaches
    // the caller through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Adds 1 when a row with that msg_id exists and 0 when none does.
          _total += __updateAdapterOfMessageModelFa.handle(messageModelFa);
          // Without this mark, endTransaction in finally rolls the update back; an exception from
          // handle skips the mark, so a failed update is undone.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateMsgFa(final int msgId) {
    // Blocking path, so it refuses to run inside a suspending transaction rather than compete with
    // it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgFa.acquire();
    int _argIndex = 1;
    // An id with no matching row changes nothing and raises no error; the changed-row count is
    // discarded.
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement is returned even when the update
      // throws.
      __preparedStmtOfUpdateMsgFa.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CategoryModelFa>> getCategoriesFa() {
    final String _sql = "Select * From Category";
    // The query object lives as long as the LiveData and is reused on every recompute, which is
    // why it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only Category, so changes there recompute the list; false leaves the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Category"}, false, new Callable<List<CategoryModelFa>>() {
      @Override
      public List<CategoryModelFa> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list; an empty table gives an empty list, never null.
          final List<CategoryModelFa> _result = new ArrayList<CategoryModelFa>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryModelFa _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelFaCategoryModelFa(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a converter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MessageModelFa>> getMessagesFa() {
    final String _sql = "Select * From messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<MessageModelFa>>() {
      @Override
      public List<MessageModelFa> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelFa> _result = new ArrayList<MessageModelFa>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelFa _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelFaMessageModelFa(_cursor);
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
  public LiveData<List<MessageModelFa>> getMessagesCategoryWiseFa(final int cid) {
    final String _sql = "select * From messages where c_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cid is bound once, so this LiveData always follows that single category; because the whole
    // messages table is watched, a change to any category's rows reruns this query.
    _statement.bindLong(_argIndex, cid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<MessageModelFa>>() {
      @Override
      public List<MessageModelFa> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelFa> _result = new ArrayList<MessageModelFa>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelFa _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelFaMessageModelFa(_cursor);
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

  private CategoryModelFa __entityCursorConverter_comWafLovemessageforbfDataModelFaCategoryModelFa(
      Cursor cursor) {
    final CategoryModelFa _entity;
    // getColumnIndex returns -1 for a column missing from the result; the converter then uses 0
    // for ints and null for strings instead of failing.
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
    _entity = new CategoryModelFa(_tmpC_id,_tmpCategory,_tmpCategory_en);
    return _entity;
  }

  private MessageModelFa __entityCursorConverter_comWafLovemessageforbfDataModelFaMessageModelFa(
      Cursor cursor) {
    final MessageModelFa _entity;
    // Same fallback: a missing msg_id, favorite or c_id reads as 0 and a missing msg as null.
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
    _entity = new MessageModelFa(_tmpMsg_id,_tmpMsg,_tmpFavorite,_tmpC_id);
    return _entity;
  }
}
