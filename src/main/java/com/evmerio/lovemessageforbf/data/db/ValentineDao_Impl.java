/*
 * Implements ValentineDao over a RoomDatabase with two writes that change one message row and
 * three observable reads that turn cursor rows into model objects. updateMessage is a suspend
 * function run through CoroutinesRoom, while updateMsg blocks on the caller's thread and reuses
 * one shared prepared statement. Each read returns LiveData from the invalidation tracker, which
 * reruns the query whenever its table changes. The query object a read binds is released only when
 * that read's callable is finalized.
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

import com.evmerio.lovemessageforbf.data.model.ValentineCategory;
import com.evmerio.lovemessageforbf.data.model.ValentineMessageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room data access for the `valentineCategory` and `valentinemodels` tables. In valentinemodels,
 * ValentineMessageModel.msg_id is stored in the column `mid` and c_id in `cid`.
 */
public final class ValentineDao_Impl implements ValentineDao {
  /**
   * Every statement and transaction in this class goes through this database.
   */
  private final RoomDatabase __db;

  /**
   * Binds a whole ValentineMessageModel into the UPDATE defined below. Its handle method returns
   * the number of rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<ValentineMessageModel> __updateAdapterOfValentineMessageModel;

  /**
   * One compiled statement shared across calls. Each acquire must be paired with a release, or
   * later callers get a fresh statement each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsg;

  public ValentineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Full-row update keyed by mid: positions 1 to 4 are the SET values, 5 is the WHERE key.
    this.__updateAdapterOfValentineMessageModel = new EntityDeletionOrUpdateAdapter<ValentineMessageModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint error undo this statement and throw. Because mid is set to
        // the same value it is matched on, the key itself never changes.
        return "UPDATE OR ABORT `valentinemodels` SET `mid` = ?,`msg` = ?,`favorite` = ?,`cid` = ? WHERE `mid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ValentineMessageModel value) {
        stmt.bindLong(1, value.getMsg_id());
        // A null msg is bound as SQL NULL so the later positions stay aligned. The msg column
        // itself is never checked here.
        if (value.getMsg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsg());
        }
        stmt.bindLong(3, value.getFavorite());
        stmt.bindLong(4, value.getC_id());
        // Position 5 repeats msg_id. For example, a model with msg_id 7 updates only the row whose
        // mid is 7, and a msg_id that matches no row updates nothing.
        stmt.bindLong(5, value.getMsg_id());
      }
    };
    // Clears favorite of one message.
    this.__preparedStmtOfUpdateMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement only clears the flag. Setting favorite to 1 in this class is possible
        // only through updateMessage.
        final String _query = "UPDATE valentinemodels SET favorite = 0 where mid = ?";
        return _query;
      }
    };
  }

  /**
   * Resolves to the number of rows changed, 0 when no row has that mid.
   */
  @Override
  public Object updateMessage(final ValentineMessageModel valentineMessageModel,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The update commits only after setTransactionSuccessful. An exception skips that call,
        // and endTransaction then rolls back.
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfValentineMessageModel.handle(valentineMessageModel);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateMsg(final int msgId) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking write
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsg.acquire();
    // A msgId with no matching row changes nothing and raises no error.
    _stmt.bindLong(1, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is returned even when the update throws.
      __preparedStmtOfUpdateMsg.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ValentineCategory>> getCategories() {
    final String _sql = "Select * from valentineCategory";
    // Acquired once per getCategories call and kept for the life of the LiveData, because the
    // callable reruns it on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to valentineCategory trigger a rerun. The false argument runs the query outside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"valentineCategory"}, false, new Callable<List<ValentineCategory>>() {
      @Override
      public List<ValentineCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count. An empty table yields an empty list, never null.
          final List<ValentineCategory> _result = new ArrayList<ValentineCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ValentineCategory _item;
            _item = __entityCursorConverter_comEvmerioLovemessageforbfDataModelValentineCategory(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This is the only release point for the bound query. It returns to the pool only when the
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ValentineMessageModel>> getMessages(final int cid) {
    final String _sql = "Select * From valentinemodels where cid = ?";
    // One bind slot, fixed to this cid for the life of the LiveData, so another category needs
    // another getMessages call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    // Any write to valentinemodels reruns this query, including writes to other categories.
    return __db.getInvalidationTracker().createLiveData(new String[]{"valentinemodels"}, false, new Callable<List<ValentineMessageModel>>() {
      @Override
      public List<ValentineMessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ValentineMessageModel> _result = new ArrayList<ValentineMessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ValentineMessageModel _item;
            _item = __entityCursorConverter_comEvmerioLovemessageforbfDataModelValentineMessageModel(_cursor);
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
  public LiveData<List<ValentineMessageModel>> getFavMessages() {
    // Matches only rows whose favorite is exactly 1. updateMsg writes 0, which drops a row from
    // this list on the next rerun.
    final String _sql = "Select * From valentinemodels where favorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"valentinemodels"}, false, new Callable<List<ValentineMessageModel>>() {
      @Override
      public List<ValentineMessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ValentineMessageModel> _result = new ArrayList<ValentineMessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ValentineMessageModel _item;
            _item = __entityCursorConverter_comEvmerioLovemessageforbfDataModelValentineMessageModel(_cursor);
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
   * A column missing from the result (-1) gives 0 or null instead of throwing.
   */
  private ValentineCategory __entityCursorConverter_comEvmerioLovemessageforbfDataModelValentineCategory(
      final Cursor cursor) {
    final ValentineCategory _entity;
    // getColumnIndex returns -1 for an absent column, for example when a query selects fewer
    // columns. date is read as an int.
    final int _cursorIndexOfCId = cursor.getColumnIndex("c_id");
    final int _cursorIndexOfCategoryName = cursor.getColumnIndex("category_name");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _tmpC_id;
    if (_cursorIndexOfCId == -1) {
      _tmpC_id = 0;
    } else {
      _tmpC_id = cursor.getInt(_cursorIndexOfCId);
    }
    final String _tmpCategory_name;
    if (_cursorIndexOfCategoryName == -1) {
      _tmpCategory_name = null;
    } else {
      _tmpCategory_name = cursor.getString(_cursorIndexOfCategoryName);
    }
    final int _tmpDate;
    if (_cursorIndexOfDate == -1) {
      _tmpDate = 0;
    } else {
      _tmpDate = cursor.getInt(_cursorIndexOfDate);
    }
    // Arguments are passed in the order c_id, category_name, date.
    _entity = new ValentineCategory(_tmpC_id,_tmpCategory_name,_tmpDate);
    return _entity;
  }

  /**
   * msg_id comes from `mid` and c_id from `cid`. Argument order: msg_id, msg, favorite, c_id.
   */
  private ValentineMessageModel __entityCursorConverter_comEvmerioLovemessageforbfDataModelValentineMessageModel(
      final Cursor cursor) {
    final ValentineMessageModel _entity;
    // Columns are looked up by name, so their order in the table or query does not matter.
    final int _cursorIndexOfMsgId = cursor.getColumnIndex("mid");
    final int _cursorIndexOfMsg = cursor.getColumnIndex("msg");
    final int _cursorIndexOfFavorite = cursor.getColumnIndex("favorite");
    final int _cursorIndexOfCId = cursor.getColumnIndex("cid");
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
      // A favorite stored as any value other than 0 or 1 is passed through unchanged.
      _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
    }
    final int _tmpC_id;
    if (_cursorIndexOfCId == -1) {
      _tmpC_id = 0;
    } else {
      _tmpC_id = cursor.getInt(_cursorIndexOfCId);
    }
    _entity = new ValentineMessageModel(_tmpMsg_id,_tmpMsg,_tmpFavorite,_tmpC_id);
    return _entity;
  }
}
