/*
 * Gives read and write access to the `messages` and `Category` tables through one shared
 * RoomDatabase. Each read returns LiveData that re-runs its SQL whenever an observed table
 * changes, and turns every cursor row into a model through the two private converters at the end.
 * There are two kinds of write. One is a suspending update that rewrites every column of the
 * message matched by msg_id. The other is a blocking call that only sets that message's favorite
 * to 1. Each write runs in its own transaction.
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

import com.evmerio.lovemessageforbf.data.model.ar.CategoryModelAr;
import com.evmerio.lovemessageforbf.data.model.ar.MessageModelAr;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDaoAr_Impl implements AppDaoAr {
  // Every query and statement here runs against this database. It also supplies the invalidation
  // tracker that refreshes the LiveData reads.
  private final RoomDatabase __db;

  // Writes every column of a MessageModelAr over the row with the same msg_id. handle returns the
  // number of rows changed, so it returns 0 when no row has that id.
  private final EntityDeletionOrUpdateAdapter<MessageModelAr> __updateAdapterOfMessageModelAr;

  // A single compiled statement reused by updateMsgAr. It must be released after each use so the
  // next call can acquire it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgAr;

  public AppDaoAr_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfMessageModelAr = new EntityDeletionOrUpdateAdapter<MessageModelAr>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception. msg_id is
        // both set and matched, so a row's key is rewritten with its own value.
        return "UPDATE OR ABORT `messages` SET `msg_id` = ?,`msg` = ?,`favorite` = ?,`c_id` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModelAr value) {
        // Binding follows the placeholders above: indices 1 to 4 fill the SET list and 5 is the
        // WHERE key. For example, a message with msg_id 12 binds 12 at both 1 and 5.
        stmt.bindLong(1, value.getMsg_id());
        // A null text is stored as SQL NULL, since bindString rejects null.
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
    this.__preparedStmtOfUpdateMsgAr = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        // Only ever sets favorite to 1. Within this class, a favorite of 0 can be written back
        // only through updateMessageAr with the full model.
        _stringBuilder.append("Update messages SET favorite = 1 Where msg_id = ?");
        return _stringBuilder.toString();
      }
    };
  }

  @Override
  public Object updateMessageAr(final MessageModelAr messageModelAr,
      final Continuation<? super Integer> continuation) {
    // The true flag runs the callable in Room's transaction context off the caller's thread. The
    // coroutine then resumes with the row count.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfMessageModelAr.handle(messageModelAr);
          // If handle throws, this is skipped and endTransaction rolls the update back, so a
          // failed update leaves the row as it was.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateMsgAr(final int msgId) {
    // Throws if the thread is inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgAr.acquire();
    int _argIndex = 1;
    // The single placeholder takes the msg_id to mark. An id with no matching row changes nothing
    // and raises no error.
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after the transaction ends, even on failure, so the shared statement is always handed
      // back for reuse.
      __preparedStmtOfUpdateMsgAr.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CategoryModelAr>> getCategoriesAr() {
    final String _sql = "Select * From Category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query without a transaction. The callable runs again whenever Category is
    // invalidated while the LiveData is observed, so the table list must name every table the SQL
    // reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Category"}, false, new Callable<List<CategoryModelAr>>() {
      @Override
      protected void finalize() {
        // The pooled query is reused by every re-run, so it goes back to the pool only when this
        // callable is garbage-collected.
        _statement.release();
      }

      @Override
      public List<CategoryModelAr> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count, and an empty table gives an empty list rather
          // than null.
          final List<CategoryModelAr> _result = new ArrayList<CategoryModelAr>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryModelAr _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelArCategoryModelAr(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<MessageModelAr>> getMessagesAr() {
    final String _sql = "Select * From messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<MessageModelAr>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<MessageModelAr> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelAr> _result = new ArrayList<MessageModelAr>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelAr _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelArMessageModelAr(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<MessageModelAr>> getMessagesCategoryWiseAr(final int cid) {
    final String _sql = "select * From messages where c_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cid is bound once here, and every re-run reuses it. Only `messages` is observed, so a change
    // to a message in any category re-runs this query.
    _statement.bindLong(_argIndex, cid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<MessageModelAr>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<MessageModelAr> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelAr> _result = new ArrayList<MessageModelAr>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelAr _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelArMessageModelAr(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Looks each column up by name, so column order in the cursor does not matter. An absent column
  // yields index -1 and falls back to 0 or null.
  private CategoryModelAr __entityCursorConverter_comWafLovemessageforbfDataModelArCategoryModelAr(
      Cursor cursor) {
    final CategoryModelAr _entity;
    {
      final int _cId = cursor.getColumnIndex("c_id");
      final int _category = cursor.getColumnIndex("category");
      final int _category_en = cursor.getColumnIndex("category_en");
      final int _tmpC_id;
      // For example, a cursor without c_id gives -1 here, so the category gets id 0 instead of
      // throwing.
      if (_cId == -1) {
        _tmpC_id = 0;
      } else {
        _tmpC_id = cursor.getInt(_cId);
      }
      final String _tmpCategory;
      if (_category == -1) {
        _tmpCategory = null;
      } else {
        _tmpCategory = cursor.getString(_category);
      }
      final String _tmpCategory_en;
      if (_category_en == -1) {
        _tmpCategory_en = null;
      } else {
        _tmpCategory_en = cursor.getString(_category_en);
      }
      _entity = new CategoryModelAr(_tmpC_id,_tmpCategory,_tmpCategory_en);
    }
    return _entity;
  }

  // Follows the same fallback rules: an absent msg_id, favorite or c_id becomes 0, and an absent
  // msg becomes null. Indices are looked up again for each row.
  private MessageModelAr __entityCursorConverter_comWafLovemessageforbfDataModelArMessageModelAr(
      Cursor cursor) {
    final MessageModelAr _entity;
    {
      final int _msg_id = cursor.getColumnIndex("msg_id");
      final int _msg = cursor.getColumnIndex("msg");
      final int _favorite = cursor.getColumnIndex("favorite");
      final int _c_id = cursor.getColumnIndex("c_id");
      final int _tmpMsg_id;
      if (_msg_id == -1) {
        _tmpMsg_id = 0;
      } else {
        _tmpMsg_id = cursor.getInt(_msg_id);
      }
      final String _tmpMsg;
      if (_msg == -1) {
        _tmpMsg = null;
      } else {
        _tmpMsg = cursor.getString(_msg);
      }
      final int _tmpFavorite;
      if (_favorite == -1) {
        _tmpFavorite = 0;
      } else {
        _tmpFavorite = cursor.getInt(_favorite);
      }
      final int _tmpC_id;
      if (_c_id == -1) {
        _tmpC_id = 0;
      } else {
        _tmpC_id = cursor.getInt(_c_id);
      }
      _entity = new MessageModelAr(_tmpMsg_id,_tmpMsg,_tmpFavorite,_tmpC_id);
    }
    return _entity;
  }
}
