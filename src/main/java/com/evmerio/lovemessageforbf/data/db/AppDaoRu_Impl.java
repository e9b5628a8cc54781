/*
 * Gives Room-backed read and write access to the messages and Category tables, where a message
 * belongs to a category through the integer c_id. Read methods prepare one fixed query each and
 * return LiveData that re-runs the query whenever a watched table changes, mapping rows through
 * the two private converters. Writes either push a whole MessageModelRu back in a coroutine
 * through an entity adapter, or set favorite to 1 for one msg_id through a shared prepared
 * statement. Both kinds of write commit only if the statement completes without throwing.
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

import com.evmerio.lovemessageforbf.data.model.ru.CategoryModelRu;
import com.evmerio.lovemessageforbf.data.model.ru.MessageModelRu;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDaoRu_Impl implements AppDaoRu {
  private final RoomDatabase __db;

  // Writes every column of a MessageModelRu back to the row whose msg_id matches the model's.
  private final EntityDeletionOrUpdateAdapter<MessageModelRu> __updateAdapterOfMessageModelRu;

  // Shared compiled statement that sets favorite to 1 for one msg_id; each use pairs acquire with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgRu;

  public AppDaoRu_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfMessageModelRu = new EntityDeletionOrUpdateAdapter<MessageModelRu>(__db) {
      @Override
      public String createQuery() {
        // msg_id appears in both SET and WHERE with the same bound value; OR ABORT undoes this
        // statement and throws on a constraint violation.
        return "UPDATE OR ABORT `messages` SET `msg_id` = ?,`msg` = ?,`favorite` = ?,`c_id` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModelRu value) {
        // Positions 1–4 fill the SET columns in SQL order and 5 is the WHERE key, so msg_id 7 with
        // c_id 3 binds 7, msg, favorite, 3, 7.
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
    this.__preparedStmtOfUpdateMsgRu = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update messages SET favorite = 1 Where msg_id = ?";
        return _query;
      }
    };
  }

  // Suspends while Room runs the update as a transaction and returns the changed-row count: 1 for
  // an existing msg_id, 0 otherwise.
  @Override
  public Object updateMessageRu(final MessageModelRu messageModelRu,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _result = __updateAdapterOfMessageModelRu.handle(messageModelRu);
          // Without this mark, endTransaction rolls back the update.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateMsgRu(final int msgId) {
    // This blocking call must not be made from inside a coroutine-based transaction, which Room
    // checks here.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgRu.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, and both sit in finally so a
      // failure still rolls back and frees the shared statement.
      __db.endTransaction();
      __preparedStmtOfUpdateMsgRu.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CategoryModelRu>> getCategoriesRu() {
    final String _sql = "Select * From Category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs whenever the Category table changes; false means the query runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Category"}, false, new Callable<List<CategoryModelRu>>() {
      @Override
      public List<CategoryModelRu> call() throws Exception {
        // The cursor is used directly without copying, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CategoryModelRu> _result = new ArrayList<CategoryModelRu>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryModelRu _item = __convertCategoryModelRu(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The prepared query is kept while this Callable lives and is returned to Room's pool once
      // it is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MessageModelRu>> getMessagesRu() {
    final String _sql = "Select * From messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<MessageModelRu>>() {
      @Override
      public List<MessageModelRu> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelRu> _result = new ArrayList<MessageModelRu>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelRu _item = __convertMessageModelRu(_cursor);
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
  public LiveData<List<MessageModelRu>> getMessagesCategoryWiseRu(final int cid) {
    // Filters by integer c_id; a cid with no messages yields an empty list.
    final String _sql = "select * From messages where c_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<MessageModelRu>>() {
      @Override
      public List<MessageModelRu> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelRu> _result = new ArrayList<MessageModelRu>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelRu _item = __convertMessageModelRu(_cursor);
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

  // Looks up each column by name per row; a column absent from the cursor gives index -1 and falls
  // back to 0 or null.
  private CategoryModelRu __convertCategoryModelRu(Cursor cursor) {
    final int _cursorIndexOfCId = cursor.getColumnIndex("c_id");
    final int _cursorIndexOfCategory = cursor.getColumnIndex("category");
    final int _cursorIndexOfCategoryEn = cursor.getColumnIndex("category_en");
    final CategoryModelRu _item;
    final int _tmpC_id;
    if (_cursorIndexOfCId == -1) {
      _tmpC_id = 0;
    } else {
      _tmpC_id = cursor.getInt(_cursorIndexOfCId);
    }
    final String _tmpCategory;
    if (_cursorIndexOfCategory == -1) {
      _tmpCategory = null;
    } else {
      _tmpCategory = cursor.getString(_cursorIndexOfCategory);
    }
    final String _tmpCategoryEn;
    if (_cursorIndexOfCategoryEn == -1) {
      _tmpCategoryEn = null;
    } else {
      _tmpCategoryEn = cursor.getString(_cursorIndexOfCategoryEn);
    }
    _item = new CategoryModelRu(_tmpC_id,_tmpCategory,_tmpCategoryEn);
    return _item;
  }

  // Absent columns fall back to 0 for msg_id, favorite and c_id and to null for msg.
  private MessageModelRu __convertMessageModelRu(Cursor cursor) {
    final int _cursorIndexOfMsgId = cursor.getColumnIndex("msg_id");
    final int _cursorIndexOfMsg = cursor.getColumnIndex("msg");
    final int _cursorIndexOfFavorite = cursor.getColumnIndex("favorite");
    final int _cursorIndexOfCId = cursor.getColumnIndex("c_id");
    final MessageModelRu _item;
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
    // Argument order must match the MessageModelRu constructor: msg_id, msg, favorite, c_id.
    _item = new MessageModelRu(_tmpMsg_id,_tmpMsg,_tmpFavorite,_tmpC_id);
    return _item;
  }
}
