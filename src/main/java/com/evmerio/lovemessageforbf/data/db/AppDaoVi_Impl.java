/*
 * Reads and updates the messages and Category tables through a RoomDatabase, mapping rows to
 * MessageModelVi and CategoryModelVi. Messages link to categories by an integer c_id. Reads return
 * LiveData whose Callable the invalidation tracker reruns when a watched table changes, converting
 * each row with one of the two private converters. Writes are a suspending whole-row update and a
 * blocking statement that sets favorite to 1, each in its own transaction.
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

import com.evmerio.lovemessageforbf.data.model.vi.CategoryModelVi;
import com.evmerio.lovemessageforbf.data.model.vi.MessageModelVi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class AppDaoVi_Impl implements AppDaoVi {
  /**
   * Every statement, query and transaction in this class runs on this database.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every updateMessageVi call.
   */
  private final EntityDeletionOrUpdateAdapter<MessageModelVi> __updateAdapterOfMessageModelVi;

  /**
   * Shared by every updateMsgVi call; each acquire is matched by a release in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgVi;

  public AppDaoVi_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfMessageModelVi = new EntityDeletionOrUpdateAdapter<MessageModelVi>(__db) {
      @Override
      public String createQuery() {
        // The key is written back to itself and also used in WHERE to pick the row. UPDATE OR
        // ABORT fails the statement and undoes its changes on a constraint conflict.
        return "UPDATE OR ABORT `messages` SET `msg_id` = ?,`msg` = ?,`favorite` = ?,`c_id` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModelVi value) {
        // Slots follow createQuery's column order: msg_id, msg (NULL when absent), favorite, c_id,
        // then msg_id again for WHERE. With msg_id 12, slots 1 and 5 both get 12.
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
    this.__preparedStmtOfUpdateMsgVi = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update messages SET favorite = 1 Where msg_id = ?";
        return _query;
      }
    };
  }

  /**
   * Suspending update. The continuation gets the count of rows changed, which is 0 when no
   * messages row has this msg_id.
   */
  @Override
  public Object updateMessageVi(final MessageModelVi messageModelVi,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The commit happens only if handle returns; an exception skips setTransactionSuccessful,
        // and endTransaction then rolls back.
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfMessageModelVi.handle(messageModelVi);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking write that sets favorite to 1 for the row whose msg_id is iid. An unknown id changes
   * no rows, and this method cannot reset favorite to 0.
   */
  @Override
  public void updateMsgVi(final int iid) {
    // Throws when this thread is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgVi.acquire();
    _stmt.bindLong(1, iid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement returns for reuse even
      // when the update throws.
      __preparedStmtOfUpdateMsgVi.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CategoryModelVi>> getCategoriesVi() {
    // The same table name, Category, is passed to the tracker below, so changes to that table
    // refresh observers.
    final String _sql = "Select * From Category";
    // Held by the Callable for the LiveData's lifetime and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Category"}, false, new Callable<List<CategoryModelVi>>() {
      @Override
      public List<CategoryModelVi> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor is closed in finally, and an empty table yields an empty list.
          final List<CategoryModelVi> _result = new ArrayList<CategoryModelVi>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryModelVi _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelViCategoryModelVi(_cursor);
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
  public LiveData<List<MessageModelVi>> getMessagesVi() {
    final String _sql = "Select * From messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<MessageModelVi>>() {
      @Override
      public List<MessageModelVi> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelVi> _result = new ArrayList<MessageModelVi>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelVi _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelViMessageModelVi(_cursor);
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
  public LiveData<List<MessageModelVi>> getMessagesCategoryWiseVi(final int cid) {
    // cid is an int, so this filter cannot receive null; a cid with no messages yields an empty
    // list.
    final String _sql = "select * From messages where c_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<MessageModelVi>>() {
      @Override
      public List<MessageModelVi> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelVi> _result = new ArrayList<MessageModelVi>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelVi _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelViMessageModelVi(_cursor);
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

  /**
   * Each field falls back to 0 or null when getColumnIndex returns -1 for a missing column.
   */
  private CategoryModelVi __entityCursorConverter_comWafLovemessageforbfDataModelViCategoryModelVi(
      final Cursor cursor) {
    final CategoryModelVi _entity;
    final int _cursorIndexOfCId = cursor.getColumnIndex("c_id");
    final int _cursorIndexOfCategory = cursor.getColumnIndex("category");
    final int _cursorIndexOfCategoryEn = cursor.getColumnIndex("category_en");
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
    _entity = new CategoryModelVi(_tmpC_id,_tmpCategory,_tmpCategoryEn);
    return _entity;
  }

  /**
   * When a column is absent, msg_id, favorite and c_id fall back to 0 and msg falls back to null.
   * The constructor order is msg_id, msg, favorite, c_id.
   */
  private MessageModelVi __entityCursorConverter_comWafLovemessageforbfDataModelViMessageModelVi(
      final Cursor cursor) {
    final MessageModelVi _entity;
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
    _entity = new MessageModelVi(_tmpMsg_id,_tmpMsg,_tmpFavorite,_tmpC_id);
    return _entity;
  }
}
