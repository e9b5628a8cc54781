/*
 * Implements the AppDaoZh queries on Room. The four reads return LiveData built on the
 * invalidation tracker: each one re-runs its SELECT whenever the table it watches changes, and
 * maps the rows through one of the two cursor converters. Writes take two paths. A full-row entity
 * update runs as a suspend call, and two blocking favorite toggles use SharedSQLiteStatement's
 * acquire and release pattern. Every write runs in a transaction, and each write to message_zh
 * invalidates the three message LiveData sources, so their observers refresh after a toggle.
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

import com.evmerio.lovemessageforbf.data.model.zh.CategoryModelZh;
import com.evmerio.lovemessageforbf.data.model.zh.MessageModelZh;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room data access for the `message_zh` and `category_zh` tables. Messages are picked by
 * category_name (the English category name) and the top messages by top_message_state.
 */
public final class AppDaoZh_Impl implements AppDaoZh {
  /**
   * This is the database handle for every query and statement; all transactions and all LiveData
   * sources go through it.
   */
  private final RoomDatabase __db;

  /**
   * handle() binds one entity, executes the UPDATE and returns how many rows it changed.
   */
  private final EntityDeletionOrUpdateAdapter<MessageModelZh> __updateAdapterOfMessageModelZh;

  /**
   * SharedSQLiteStatement compiles its SQL once and hands it out through acquire(). While one copy
   * is held, another acquire gets a newly compiled statement, so every acquire must be paired with
   * a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgZh;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsg;

  /**
   * The constructor only stores the database. The adapter and the two shared statements compile
   * their SQL on first use, not here.
   */
  public AppDaoZh_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Full-row update keyed by msg_id: positions 1 to 7 are the SET values, 8 is the WHERE key.
    this.__updateAdapterOfMessageModelZh = new EntityDeletionOrUpdateAdapter<MessageModelZh>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw. That throw skips setTransactionSuccessful, so
        // the surrounding transaction rolls back.
        return "UPDATE OR ABORT `message_zh` SET `favorite` = ?,`msg_id` = ?,`msg` = ?,`cat_trans` = ?,`cat` = ?,`pg_url` = ?,`image` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModelZh value) {
        stmt.bindLong(1, value.getFavorite());
        // msg_id is bound both here and at position 8, which writes the key back onto itself; the
        // row keeps its id.
        stmt.bindLong(2, value.getMsg_id());
        // Only the String columns can be null and need bindNull; the int columns at positions 1, 2
        // and 7 are bound directly.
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
    // updateMsgZh and updateMsg run the same toggle of favorite between 0 and 1.
    this.__preparedStmtOfUpdateMsgZh = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The CASE flips the flag. A 0 becomes 1, and any other value, for example 1 or 2, becomes
        // 0.
        final String _query = "UPDATE message_zh SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE message_zh SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=?";
        return _query;
      }
    };
  }

  /**
   * Resolves to the number of rows changed, 0 when no row has that msg_id.
   */
  @Override
  public Object updateMessageZh(final MessageModelZh messageModelZh,
      final Continuation<? super Integer> continuation) {
    // Passing true marks the work as a transaction, so CoroutinesRoom runs it on Room's
    // transaction executor and not on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The explicit begin and end wrap the update, so an exception ends the transaction without
        // marking it successful, and the update is rolled back.
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfMessageModelZh.handle(messageModelZh);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateMsgZh(final int msgId) {
    // This is a blocking call. It fails if made inside a suspending transaction, and it must not
    // run on the main thread unless the database is built to allow that.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgZh.acquire();
    _stmt.bindLong(1, msgId);
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded. An unknown msgId updates nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally, after endTransaction, so the statement goes back to the pool even
      // when the update throws.
      __preparedStmtOfUpdateMsgZh.release(_stmt);
    }
  }

  /**
   * This method repeats updateMsgZh's steps with its own statement. Both statements hold the same
   * SQL, so either method toggles the same row.
   */
  @Override
  public void updateMsg(final int msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsg.acquire();
    _stmt.bindLong(1, msgId);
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
  public LiveData<List<MessageModelZh>> getMessagesCategoryWiseZh(final String cat) {
    final String _sql = "SELECT * FROM message_zh where category_name = ?";
    // The query object comes from a shared pool. The finalize below returns it, so it stays alive
    // as long as the Callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cat binds SQL NULL. Since `= NULL` matches no row, the LiveData then emits an empty
    // list.
    if (cat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat);
    }
    // false means the query runs without a transaction. The LiveData re-queries when message_zh is
    // invalidated, and only while it has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message_zh"}, false, new Callable<List<MessageModelZh>>() {
      @Override
      public List<MessageModelZh> call() throws Exception {
        // Passing false reads the cursor directly rather than copying it into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount() sizes the list in advance. An empty table gives an empty list, never null.
          final List<MessageModelZh> _result = new ArrayList<MessageModelZh>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelZh _item;
            _item = __entityCursorConverter_comEvmerioLovemessageforbfDataModelZhMessageModelZh(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so an exception from a converter does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the Callable is garbage-collected, because the
        // LiveData may run it again at any time before then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CategoryModelZh>> getCategoriesZh() {
    final String _sql = "SELECT * FROM category_zh";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only category_zh is watched, so writes to message_zh never re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_zh"}, false, new Callable<List<CategoryModelZh>>() {
      @Override
      public List<CategoryModelZh> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CategoryModelZh> _result = new ArrayList<CategoryModelZh>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryModelZh _item;
            _item = __entityCursorConverter_comEvmerioLovemessageforbfDataModelZhCategoryModelZh(_cursor);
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
  public LiveData<List<MessageModelZh>> getMessagesZh() {
    final String _sql = "SELECT * FROM message_zh";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"message_zh"}, false, new Callable<List<MessageModelZh>>() {
      @Override
      public List<MessageModelZh> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelZh> _result = new ArrayList<MessageModelZh>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelZh _item;
            _item = __entityCursorConverter_comEvmerioLovemessageforbfDataModelZhMessageModelZh(_cursor);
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
  public LiveData<List<MessageModelZh>> getAllTopMessagesZh() {
    // Only rows whose top_message_state equals exactly 1 are returned. Rows holding 0, NULL or any
    // other value are left out.
    final String _sql = "SELECT * FROM message_zh where top_message_state = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"message_zh"}, false, new Callable<List<MessageModelZh>>() {
      @Override
      public List<MessageModelZh> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelZh> _result = new ArrayList<MessageModelZh>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelZh _item;
            _item = __entityCursorConverter_comEvmerioLovemessageforbfDataModelZhMessageModelZh(_cursor);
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
  private CategoryModelZh __entityCursorConverter_comEvmerioLovemessageforbfDataModelZhCategoryModelZh(
      final Cursor cursor) {
    final CategoryModelZh _entity;
    // Columns are looked up by name, so the column order that SELECT * returns does not matter.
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
    final String _tmpCategory_en;
    if (_cursorIndexOfCategoryEn == -1) {
      _tmpCategory_en = null;
    } else {
      _tmpCategory_en = cursor.getString(_cursorIndexOfCategoryEn);
    }
    // The arguments are passed in the order c_id, category, category_en.
    _entity = new CategoryModelZh(_tmpC_id,_tmpCategory,_tmpCategory_en);
    return _entity;
  }

  /**
   * Argument order: favorite, msg_id, msg, cat_trans, cat, pg_url, image.
   */
  private MessageModelZh __entityCursorConverter_comEvmerioLovemessageforbfDataModelZhMessageModelZh(
      final Cursor cursor) {
    final MessageModelZh _entity;
    // These lookups run again for every row, because the converter is called once per cursor
    // position.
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
      // getString returns null for an SQL NULL, so a row without text yields a null msg even
      // though the column exists.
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
    _entity = new MessageModelZh(_tmpFavorite,_tmpMsg_id,_tmpMsg,_tmpCat_trans,_tmpCat,_tmpPg_url,_tmpImage);
    return _entity;
  }
}
