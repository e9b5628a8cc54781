/*
 * Implements the AppDaoIw data access for the `message`, `top50` and `Category` tables on top of a
 * Room database. Writes go through two objects built once in the constructor and reused on every
 * call. One is an entity update adapter that rewrites every column of a message row, keyed by
 * msg_id. The other is a shared prepared statement that only sets favorite to 1. Each write runs
 * inside its own transaction. Reads return LiveData backed by the database's invalidation tracker,
 * so the query re-runs whenever a watched table changes, and private cursor converters map each
 * row to a model while tolerating missing columns.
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

import com.evmerio.lovemessageforbf.data.model.iw.CategoryModelIw;
import com.evmerio.lovemessageforbf.data.model.iw.MessageModelIw;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDaoIw_Impl implements AppDaoIw {
  // The database that every statement and transaction in this class runs against; set once by the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Full-row update keyed by msg_id; handle returns the number of rows changed, 0 when no row has
  // that id.
  private final EntityDeletionOrUpdateAdapter<MessageModelIw> __updateAdapterOfMessageModelIw;

  // One reusable statement serving both favorite-marking methods; each use must acquire it and
  // release it afterwards so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsg;

  public AppDaoIw_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfMessageModelIw = new EntityDeletionOrUpdateAdapter<MessageModelIw>(__db) {
      @Override
      public String createQuery() {
        // The SET list fills slots 1 to 7 in column order and slot 8 is the WHERE key, so bind
        // must fill all eight in exactly this order. OR ABORT makes a constraint failure undo this
        // statement and raise an error.
        return "UPDATE OR ABORT `message` SET `favorite` = ?,`msg_id` = ?,`msg` = ?,`cat_trans` = ?,`cat` = ?,`pg_url` = ?,`image` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModelIw value) {
        // Slot numbers must match the SET list above; null strings are bound as SQL NULL with
        // bindNull rather than passed to bindString.
        stmt.bindLong(1, value.getFavorite());
        stmt.bindLong(2, value.getMsg_id());
        if (value.getMsg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsg());
        }
        if (value.getCat_trans() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCat_trans());
        }
        if (value.getCat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCat());
        }
        if (value.getPg_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPg_url());
        }
        stmt.bindLong(7, value.getImage());
        // The id is bound twice: once to write msg_id back unchanged and once to pick the row, so
        // an entity whose msg_id matches no row updates nothing.
        stmt.bindLong(8, value.getMsg_id());
      }
    };
    this.__preparedStmtOfUpdateMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Always writes favorite = 1; no statement in this class clears it.
        final String _query = "Update message SET favorite = 1 Where msg_id = ?";
        return _query;
      }
    };
  }

  // Suspending full-row update. CoroutinesRoom.execute runs the callable off the caller's thread
  // in a transaction, and the Integer result counts updated rows, e.g. 1 when the id exists and 0
  // otherwise.
  @Override
  public Object updateMessageIw(final MessageModelIw messageModelIw,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfMessageModelIw.handle(messageModelIw);
          // Marked successful only after handle returns; if handle throws, endTransaction in the
          // finally block rolls the change back.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking call that marks one message as favorite; the assertion guards against running it
  // inside a suspending transaction on this thread.
  @Override
  public void updateMsg(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsg.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Only the row matching id is touched; an unknown id changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction inside finally, so the shared statement is returned even
      // when the update throws.
      __preparedStmtOfUpdateMsg.release(_stmt);
    }
  }

  // Same statement, binding and transaction steps as updateMsg, so both calls set favorite to 1
  // for the given message id.
  @Override
  public void updateMsgIw(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsg.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsg.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CategoryModelIw>> getCategoriesIw() {
    final String _sql = "Select * From Category";
    // Acquired once per call with zero arguments and kept for every later re-run of the LiveData
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker what to watch: any change to Category re-runs
    // call and posts the new list. False means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Category"}, false, new Callable<List<CategoryModelIw>>() {
      @Override
      public List<CategoryModelIw> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity comes from the row count; an empty table yields an empty list, never null.
          final List<CategoryModelIw> _result = new ArrayList<CategoryModelIw>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryModelIw _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelIwCategoryModelIw(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage-collected, since the
        // LiveData may re-run it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MessageModelIw>> getMessagesIw() {
    final String _sql = "Select * From message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<MessageModelIw>>() {
      @Override
      public List<MessageModelIw> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelIw> _result = new ArrayList<MessageModelIw>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelIw _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelIwMessageModelIw(_cursor);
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
  public LiveData<List<MessageModelIw>> getAllTopMessagesIw() {
    // Inner join: only messages whose msg_id also appears in top50 come back, ascending by id. A
    // top50 id with no message row is dropped.
    final String _sql = "select m.* from message m , top50 t where m.msg_id = t.msg_id order by m.msg_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both joined tables are watched, so edits to either messages or the top50 list refresh
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message","top50"}, false, new Callable<List<MessageModelIw>>() {
      @Override
      public List<MessageModelIw> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelIw> _result = new ArrayList<MessageModelIw>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelIw _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelIwMessageModelIw(_cursor);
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
  public LiveData<List<MessageModelIw>> getMessagesCategoryWiseIw(final String cat) {
    final String _sql = "select * from message where cat = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds SQL NULL, and "cat = NULL" matches no row in SQL, so the result is an
    // empty list.
    if (cat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<MessageModelIw>>() {
      @Override
      public List<MessageModelIw> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelIw> _result = new ArrayList<MessageModelIw>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelIw _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelIwMessageModelIw(_cursor);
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

  // Maps the current cursor row to a CategoryModelIw. getColumnIndex returns -1 when the
  // projection lacks a column, and such columns fall back to 0 for the id and null for the strings
  // instead of throwing.
  private CategoryModelIw __entityCursorConverter_comWafLovemessageforbfDataModelIwCategoryModelIw(
      Cursor cursor) {
    final CategoryModelIw _entity;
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
    _entity = new CategoryModelIw(_tmp,_tmp_1,_tmp_2);
    return _entity;
  }

  // Maps the current row by column name rather than position, so it serves both SELECT * and the
  // join's m.* projection; absent int columns become 0 and absent strings become null.
  private MessageModelIw __entityCursorConverter_comWafLovemessageforbfDataModelIwMessageModelIw(
      Cursor cursor) {
    final MessageModelIw _entity;
    final int _cursorIndexOfFavorite = cursor.getColumnIndex("favorite");
    final int _cursorIndexOfMsgId = cursor.getColumnIndex("msg_id");
    final int _cursorIndexOfMsg = cursor.getColumnIndex("msg");
    final int _cursorIndexOfCatTrans = cursor.getColumnIndex("cat_trans");
    final int _cursorIndexOfCat = cursor.getColumnIndex("cat");
    final int _cursorIndexOfPgUrl = cursor.getColumnIndex("pg_url");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _tmpFavorite;
    if (_cursorIndexOfFavorite == -1) {
      _tmpFavorite = 0;
    } else {
      _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
    }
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
    final String _tmpCat_trans;
    if (_cursorIndexOfCatTrans == -1) {
      _tmpCat_trans = null;
    } else {
      _tmpCat_trans = cursor.getString(_cursorIndexOfCatTrans);
    }
    final String _tmpCat;
    if (_cursorIndexOfCat == -1) {
      _tmpCat = null;
    } else {
      _tmpCat = cursor.getString(_cursorIndexOfCat);
    }
    final String _tmpPg_url;
    if (_cursorIndexOfPgUrl == -1) {
      _tmpPg_url = null;
    } else {
      _tmpPg_url = cursor.getString(_cursorIndexOfPgUrl);
    }
    final int _tmpImage;
    if (_cursorIndexOfImage == -1) {
      _tmpImage = 0;
    } else {
      _tmpImage = cursor.getInt(_cursorIndexOfImage);
    }
    // Arguments follow the same column order used by the update statement: favorite, msg_id, msg,
    // cat_trans, cat, pg_url, image.
    _entity = new MessageModelIw(_tmpFavorite,_tmpMsg_id,_tmpMsg,_tmpCat_trans,_tmpCat,_tmpPg_url,_tmpImage);
    return _entity;
  }
}
