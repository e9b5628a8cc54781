/*
 * Gives Room-backed read and write access to the message_pt, category_pt and top50_pt tables. Each
 * read method prepares one fixed query and wraps it in LiveData from the database's invalidation
 * tracker. That LiveData re-runs the query whenever a watched table changes and turns each cursor
 * row into a model through the two private converters. Writes either push a whole MessageModelPt
 * back through an entity adapter inside a coroutine, or set the favorite flag of one message
 * through a shared prepared statement. Each write commits its transaction only if the statement
 * finishes without throwing.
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

import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelPt;
import com.evmerio.lovemessageforbf.data.model.pt.MessageModelPt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDaoPt_Impl implements AppDaoPt {
  // Database that every statement and query runs against; it also supplies the transaction calls
  // and the invalidation tracker used by the read methods.
  private final RoomDatabase __db;

  // Writes every column of a MessageModelPt back to the row whose msg_id matches the model's.
  private final EntityDeletionOrUpdateAdapter<MessageModelPt> __updateAdapterOfMessageModelPt;

  // One compiled statement reused across calls; each use must pair acquire with release so the
  // next caller can take it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsg;

  public AppDaoPt_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfMessageModelPt = new EntityDeletionOrUpdateAdapter<MessageModelPt>(__db) {
      @Override
      public String createQuery() {
        // msg_id sits in both SET and WHERE and is bound to the same value, so the key is
        // rewritten with itself; OR ABORT makes a constraint violation undo this statement and
        // throw.
        return "UPDATE OR ABORT `message_pt` SET `favorite` = ?,`msg_id` = ?,`msg` = ?,`cat_trans` = ?,`cat` = ?,`pg_url` = ?,`image` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModelPt value) {
        // Placeholders follow the SQL order: 1–7 are the SET columns and 8 is the WHERE key, so a
        // model with msg_id 12 binds 12 at both 2 and 8.
        stmt.bindLong(1, value.getFavorite());
        stmt.bindLong(2, value.getMsg_id());
        // Null string fields become SQL NULL through bindNull; the same pattern repeats for
        // cat_trans, cat and pg_url.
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
        stmt.bindLong(8, value.getMsg_id());
      }
    };
    // Sets favorite to 1 for one msg_id; the id is the only parameter, and nothing else in the row
    // changes.
    this.__preparedStmtOfUpdateMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update message_pt SET favorite = 1 Where msg_id = ?";
        return _query;
      }
    };
  }

  // Suspends the caller while Room runs the update on its transaction path; the result is the
  // number of rows changed, 1 when the msg_id exists and 0 when it does not.
  @Override
  public Object updateMessagePt(final MessageModelPt messageModelPt,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the model and returns how many rows the UPDATE touched.
          int _result = __updateAdapterOfMessageModelPt.handle(messageModelPt);
          // Without this mark, endTransaction in the finally block rolls the update back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateMsg(final int msgId) {
    // This is a blocking call, so Room checks that it is not being made from inside a
    // coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsg.acquire();
    int _argIndex = 1;
    // The msg_id is bound before the transaction opens; the statement has a single placeholder at
    // index 1.
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, and both happen in finally so a
      // failed update still rolls back and returns the shared statement.
      __db.endTransaction();
      __preparedStmtOfUpdateMsg.release(_stmt);
    }
  }

  // Runs exactly the same statement as updateMsg: favorite becomes 1 for msgId, and an id with no
  // matching row changes nothing.
  @Override
  public void updateMsgPt(final int msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsg.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msgId);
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
  public LiveData<List<CategoryModelPt>> getCategoriesPt() {
    final String _sql = "Select * From category_pt";
    // The query has no placeholders, hence zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the Callable whenever category_pt changes; false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_pt"}, false, new Callable<List<CategoryModelPt>>() {
      @Override
      public List<CategoryModelPt> call() throws Exception {
        // false leaves the cursor uncopied, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count, so an empty table yields an empty list rather
          // than null.
          final List<CategoryModelPt> _result = new ArrayList<CategoryModelPt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryModelPt _item = __convertCategoryModelPt(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is held as long as this Callable lives and is returned to Room's pool
      // only when it is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MessageModelPt>> getMessagesPt() {
    final String _sql = "Select * From message_pt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"message_pt"}, false, new Callable<List<MessageModelPt>>() {
      @Override
      public List<MessageModelPt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelPt> _result = new ArrayList<MessageModelPt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelPt _item = __convertMessageModelPt(_cursor);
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
  public LiveData<List<MessageModelPt>> getAllTopMessagesPt() {
    // The comma join keeps only messages with a matching top50_pt row, in ascending msg_id order;
    // a msg_id listed twice in top50_pt yields that message twice.
    final String _sql = "select m.* from message_pt m , top50_pt t where m.msg_id = t.msg_id order by m.msg_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so changing either a message or the top50_pt list reloads the
    // result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message_pt","top50_pt"}, false, new Callable<List<MessageModelPt>>() {
      @Override
      public List<MessageModelPt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelPt> _result = new ArrayList<MessageModelPt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelPt _item = __convertMessageModelPt(_cursor);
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
  public LiveData<List<MessageModelPt>> getMessagesCategoryWisePt(final String cat) {
    final String _sql = "select * from message_pt where cat = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cat binds SQL NULL, and cat = NULL is never true, so the list comes back empty.
    if (cat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"message_pt"}, false, new Callable<List<MessageModelPt>>() {
      @Override
      public List<MessageModelPt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelPt> _result = new ArrayList<MessageModelPt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelPt _item = __convertMessageModelPt(_cursor);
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

  // Columns are looked up by name for every row; getColumnIndex returns -1 for an absent column,
  // which falls back to 0 for the id and null for the strings.
  private CategoryModelPt __convertCategoryModelPt(Cursor cursor) {
    final int _cursorIndexOfCId = cursor.getColumnIndex("c_id");
    final int _cursorIndexOfCategory = cursor.getColumnIndex("category");
    final int _cursorIndexOfCategoryEn = cursor.getColumnIndex("category_en");
    final CategoryModelPt _item;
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
    _item = new CategoryModelPt(_tmpC_id,_tmpCategory,_tmpCategoryEn);
    return _item;
  }

  // Missing columns fall back to 0 for the int fields and null for the strings, so a query that
  // omits a column still builds a model.
  private MessageModelPt __convertMessageModelPt(Cursor cursor) {
    final int _cursorIndexOfFavorite = cursor.getColumnIndex("favorite");
    final int _cursorIndexOfMsgId = cursor.getColumnIndex("msg_id");
    final int _cursorIndexOfMsg = cursor.getColumnIndex("msg");
    final int _cursorIndexOfCatTrans = cursor.getColumnIndex("cat_trans");
    final int _cursorIndexOfCat = cursor.getColumnIndex("cat");
    final int _cursorIndexOfPgUrl = cursor.getColumnIndex("pg_url");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final MessageModelPt _item;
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
    // Argument order must match the MessageModelPt constructor: favorite, msg_id, msg, cat_trans,
    // cat, pg_url, image.
    _item = new MessageModelPt(_tmpFavorite,_tmpMsg_id,_tmpMsg,_tmpCat_trans,_tmpCat,_tmpPg_url,_tmpImage);
    return _item;
  }
}
