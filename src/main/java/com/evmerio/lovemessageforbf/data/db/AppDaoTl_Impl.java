/*
 * Reads and updates rows of the message, category and top50 tables through a RoomDatabase, mapping
 * rows to MessageModelTl and CategoryModelTl. Each read builds its query once and hands a Callable
 * to the invalidation tracker. The tracker reruns the Callable and emits a fresh list through
 * LiveData whenever a watched table changes. Every row passes through one of the two private
 * cursor converters at the bottom. Writes use two statements built in the constructor: a whole-row
 * UPDATE run as a coroutine, and a shared statement that only sets favorite to 1 and runs on the
 * calling thread. Each write runs in its own transaction, which commits only after the statement
 * completes.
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

import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelTl;
import com.evmerio.lovemessageforbf.data.model.tl.MessageModelTl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class AppDaoTl_Impl implements AppDaoTl {
  /**
   * Database passed in by the caller; every query, statement and transaction in this class runs
   * against it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every updateMessageTl call; it holds the UPDATE text and the
   * per-entity binding.
   */
  private final EntityDeletionOrUpdateAdapter<MessageModelTl> __updateAdapterOfMessageModelTl;

  /**
   * Prepared statement shared by updateMsg and updateMsgTl; whatever is acquired must be released
   * so the statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsg;

  public AppDaoTl_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfMessageModelTl = new EntityDeletionOrUpdateAdapter<MessageModelTl>(__db) {
      @Override
      public String createQuery() {
        // msg_id appears both in SET and in WHERE: the key is written back to itself, and the
        // WHERE copy picks the row. UPDATE OR ABORT makes a constraint conflict fail the statement
        // and undo its changes.
        return "UPDATE OR ABORT `message` SET `favorite` = ?,`msg_id` = ?,`msg` = ?,`cat_trans` = ?,`cat` = ?,`pg_url` = ?,`image` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModelTl value) {
        // Placeholder numbers follow the column order in createQuery. Ints go through bindLong,
        // and each nullable String is bound as SQL NULL when absent.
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
        // Binds the WHERE key. For an entity with msg_id 7, slots 2 and 8 both get 7, so only row
        // 7 is touched.
        stmt.bindLong(8, value.getMsg_id());
      }
    };
    this.__preparedStmtOfUpdateMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update message SET favorite = 1 Where msg_id = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends the caller while CoroutinesRoom.execute runs the update with inTransaction set. The
   * Integer passed to the continuation is the number of rows changed, which is 0 when no row has
   * the entity's msg_id.
   */
  @Override
  public Object updateMessageTl(final MessageModelTl messageModelTl,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The explicit transaction makes setTransactionSuccessful the only path to a commit; if
        // handle throws, that call is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfMessageModelTl.handle(messageModelTl);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking write that sets favorite to 1 for this msg_id. An id with no matching row changes
   * nothing and raises no error, and this method never clears the flag.
   */
  @Override
  public void updateMsg(final int id) {
    // Room check that throws when this thread is inside a suspending transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsg.acquire();
    // The statement text has a single placeholder, so index 1 is the id; it is bound before the
    // transaction opens.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the shared statement goes back only after the
      // commit or rollback. Because release sits in finally, the statement stays reusable even
      // when the update throws.
      __db.endTransaction();
      __preparedStmtOfUpdateMsg.release(_stmt);
    }
  }

  /**
   * Same statement and steps as updateMsg, so both set favorite to 1 in the message table for the
   * given msg_id.
   */
  @Override
  public void updateMsgTl(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsg.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsg.release(_stmt);
    }
  }

  /**
   * LiveData over every category row. The list is rebuilt whenever the category table is
   * invalidated, and it is empty, not null, when the table has no rows.
   */
  @Override
  public LiveData<List<CategoryModelTl>> getCategoriesTl() {
    final String _sql = "Select * From category";
    // Acquired once per call and reused by every rerun of the Callable; it goes back to the pool
    // only in finalize below, when the Callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, false, new Callable<List<CategoryModelTl>>() {
      @Override
      public List<CategoryModelTl> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount presizes the list. The finally block closes the cursor even if a converter
          // throws.
          final List<CategoryModelTl> _result = new ArrayList<CategoryModelTl>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryModelTl _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelPtCategoryModelTl(_cursor);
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
  public LiveData<List<MessageModelTl>> getMessagesTl() {
    final String _sql = "Select * From message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<MessageModelTl>>() {
      @Override
      public List<MessageModelTl> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelTl> _result = new ArrayList<MessageModelTl>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelTl _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelTlMessageModelTl(_cursor);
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
  public LiveData<List<MessageModelTl>> getAllTopMessagesTl() {
    // Inner join: only messages whose msg_id is listed in top50 appear, and a msg_id listed twice
    // in top50 yields that message twice. Only m.* is selected, so the cursor carries just message
    // columns for the converter.
    final String _sql = "select m.* from message m , top50 t where m.msg_id = t.msg_id order by m.msg_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so a change to either the message rows or the top50 list refreshes
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message","top50"}, false, new Callable<List<MessageModelTl>>() {
      @Override
      public List<MessageModelTl> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelTl> _result = new ArrayList<MessageModelTl>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelTl _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelTlMessageModelTl(_cursor);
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
  public LiveData<List<MessageModelTl>> getMessagesCategoryWiseTl(final String cat) {
    final String _sql = "select * from message where cat = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cat is bound as SQL NULL. Because cat = NULL is never true in SQL, the LiveData then
    // emits an empty list.
    if (cat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<MessageModelTl>>() {
      @Override
      public List<MessageModelTl> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelTl> _result = new ArrayList<MessageModelTl>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelTl _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelTlMessageModelTl(_cursor);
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
   * Maps the cursor's current row to a CategoryModelTl. Column indexes are looked up by name on
   * every row. A missing column gives -1, and the field falls back to 0 for c_id or null for the
   * strings, so a query that omits a column still yields an entity.
   */
  private CategoryModelTl __entityCursorConverter_comWafLovemessageforbfDataModelPtCategoryModelTl(
      final Cursor cursor) {
    final CategoryModelTl _entity;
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
    _entity = new CategoryModelTl(_tmpC_id,_tmpCategory,_tmpCategoryEn);
    return _entity;
  }

  /**
   * Maps the current row to a MessageModelTl. When a column is absent, favorite, msg_id and image
   * fall back to 0 and the four strings fall back to null. A row with favorite 1, msg_id 7 and
   * image 0 yields those values in the constructor order favorite, msg_id, msg, cat_trans, cat,
   * pg_url, image.
   */
  private MessageModelTl __entityCursorConverter_comWafLovemessageforbfDataModelTlMessageModelTl(
      final Cursor cursor) {
    final MessageModelTl _entity;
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
    _entity = new MessageModelTl(_tmpFavorite,_tmpMsg_id,_tmpMsg,_tmpCat_trans,_tmpCat,_tmpPg_url,_tmpImage);
    return _entity;
  }
}
