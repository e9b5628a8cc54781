/*
 * Gives the Fr model classes access to the Category and messages tables. Lists come back as
 * LiveData that the invalidation tracker refreshes on a background thread when the watched table
 * changes. A private converter turns each cursor row into a model. Message writes either replace
 * every column of the row matching msg_id, through a suspending call, or set favorite to 1 through
 * a blocking call. Either write invalidates messages, so live message lists from this object
 * refresh.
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

import com.evmerio.lovemessageforbf.data.model.fr.CategoryModelFr;
import com.evmerio.lovemessageforbf.data.model.fr.MessageModelFr;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class AppDaoFr_Impl implements AppDaoFr {
  /**
   * Shared database behind all statements, transactions and LiveData in this object.
   */
  private final RoomDatabase __db;

  /**
   * Performs the full-row message UPDATE; handle() reports how many rows it changed.
   */
  private final EntityDeletionOrUpdateAdapter<MessageModelFr> __updateAdapterOfMessageModelFr;

  /**
   * Single reusable favorite statement that must be acquired before use and released afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgFr;

  public AppDaoFr_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfMessageModelFr = new EntityDeletionOrUpdateAdapter<MessageModelFr>(__db) {
      @Override
      public String createQuery() {
        // msg_id fills both the SET and the WHERE slot, so the row keeps its key: msg_id 12
        // updates row 12, or zero rows if it is absent. A constraint violation aborts and throws.
        return "UPDATE OR ABORT `messages` SET `msg_id` = ?,`msg` = ?,`favorite` = ?,`c_id` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModelFr value) {
        stmt.bindLong(1, value.getMsg_id());
        // Null text becomes SQL NULL, since bindString throws on null.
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
    this.__preparedStmtOfUpdateMsgFr = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only ever sets favorite to 1; resetting it needs a full update with favorite 0.
        final String _query = "Update messages SET favorite = 1 Where msg_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object updateMessageFr(final MessageModelFr messageModelFr,
      final Continuation<? super Integer> continuation) {
    // Runs on the transaction dispatcher, and the continuation receives the number of rows
    // changed.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle gives 1 for an existing msg_id and 0 otherwise.
          _total += __updateAdapterOfMessageModelFr.handle(messageModelFr);
          // Skipped if handle throws, so endTransaction then rolls the change back.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateMsgFr(final int msgId) {
    // Synchronous write, so it must not be called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgFr.acquire();
    int _argIndex = 1;
    // Bound before the transaction opens; a nonexistent id updates nothing silently.
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally after endTransaction so the statement returns to the pool on every
      // path.
      __preparedStmtOfUpdateMsgFr.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CategoryModelFr>> getCategoriesFr() {
    final String _sql = "Select * From Category";
    // Kept for the LiveData's lifetime and reused on each recompute, then released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Recomputes when Category changes and runs the read without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Category"}, false, new Callable<List<CategoryModelFr>>() {
      @Override
      public List<CategoryModelFr> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table yields an empty list rather than null.
          final List<CategoryModelFr> _result = new ArrayList<CategoryModelFr>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryModelFr _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelFrCategoryModelFr(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Freed in finally even when conversion throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the query back to the pool when the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MessageModelFr>> getMessagesFr() {
    final String _sql = "Select * From messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<MessageModelFr>>() {
      @Override
      public List<MessageModelFr> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelFr> _result = new ArrayList<MessageModelFr>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelFr _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelFrMessageModelFr(_cursor);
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
  public LiveData<List<MessageModelFr>> getMessagesCategoryWiseFr(final int cid) {
    final String _sql = "select * from messages where c_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cid is fixed at creation; any write to messages, in any category, still triggers a rerun.
    _statement.bindLong(_argIndex, cid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<MessageModelFr>>() {
      @Override
      public List<MessageModelFr> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelFr> _result = new ArrayList<MessageModelFr>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelFr _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelFrMessageModelFr(_cursor);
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

  private CategoryModelFr __entityCursorConverter_comWafLovemessageforbfDataModelFrCategoryModelFr(
      Cursor cursor) {
    final CategoryModelFr _entity;
    // An absent column gives index -1, and the value falls back to 0 or null instead of throwing.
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
    _entity = new CategoryModelFr(_tmpC_id,_tmpCategory,_tmpCategory_en);
    return _entity;
  }

  private MessageModelFr __entityCursorConverter_comWafLovemessageforbfDataModelFrMessageModelFr(
      Cursor cursor) {
    final MessageModelFr _entity;
    // Missing int columns become 0 and a missing msg becomes null.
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
    _entity = new MessageModelFr(_tmpMsg_id,_tmpMsg,_tmpFavorite,_tmpC_id);
    return _entity;
  }
}
