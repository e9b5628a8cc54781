/*
 * Gives read and write access to the `message`, `Category` and `top50` tables through one shared
 * RoomDatabase. Each read returns LiveData that re-runs its SQL when an observed table changes,
 * and maps rows through the two private converters at the end. One read joins `message` with
 * `top50` to return only the listed messages. Writes either replace a whole message row matched by
 * msg_id, as a suspending call, or set its favorite to 1 through two blocking methods that share
 * one statement. Each write runs in its own transaction.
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

import com.evmerio.lovemessageforbf.data.model.es.CategoryModelEs;
import com.evmerio.lovemessageforbf.data.model.es.MessageModelEs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDaoEs_Impl implements AppDaoEs {
  // Every query and statement here runs against this database, which also supplies the
  // invalidation tracker behind the LiveData reads.
  private final RoomDatabase __db;

  // Overwrites every column of the row whose msg_id matches the model. handle returns the count of
  // changed rows, which is 0 when no row matches.
  private final EntityDeletionOrUpdateAdapter<MessageModelEs> __updateAdapterOfMessageModelEs;

  // Used by both updateMsg and updateMsgEs, so the two methods execute the same SQL on the same
  // compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsg;

  public AppDaoEs_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfMessageModelEs = new EntityDeletionOrUpdateAdapter<MessageModelEs>(__db) {
      @Override
      public String createQuery() {
        // favorite comes first in this column list, so the bind indices below must follow it, with
        // msg_id at 2 for SET and at 8 for WHERE.
        return "UPDATE OR ABORT `message` SET `favorite` = ?,`msg_id` = ?,`msg` = ?,`cat_trans` = ?,`cat` = ?,`pg_url` = ?,`image` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModelEs value) {
        // For example, a model with favorite 1 and msg_id 30 binds 1 at index 1 and 30 at both 2
        // and 8, so row 30 is rewritten with its key unchanged.
        stmt.bindLong(1, value.getFavorite());
        stmt.bindLong(2, value.getMsg_id());
        // Each of the four text fields is bound as SQL NULL when null, since bindString rejects
        // null.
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
        // image is written as given, so a model carrying 0 replaces any earlier value with 0.
        stmt.bindLong(7, value.getImage());
        stmt.bindLong(8, value.getMsg_id());
      }
    };
    this.__preparedStmtOfUpdateMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("Update message SET favorite = 1 Where msg_id = ?");
        return _stringBuilder.toString();
      }
    };
  }

  @Override
  public Object updateMessageEs(final MessageModelEs messageModelEs,
      final Continuation<? super Integer> continuation) {
    // The true flag runs the callable in Room's transaction context off the caller's thread. The
    // coroutine resumes with the row count.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfMessageModelEs.handle(messageModelEs);
          // If handle throws, this is skipped and endTransaction rolls back, so the row stays as
          // it was.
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
    // Throws if called from inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsg.acquire();
    int _argIndex = 1;
    // An id with no matching row changes nothing and raises no error.
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after the transaction ends, even on failure, so the shared statement is returned for
      // reuse.
      __preparedStmtOfUpdateMsg.release(_stmt);
    }
  }

  @Override
  public void updateMsgEs(final int msgId) {
    // Does the same as updateMsg: same statement, binding and transaction. Either method marks the
    // message as a favorite.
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
      // Both methods release the same shared statement here, so each acquire must be paired with
      // this release.
      __preparedStmtOfUpdateMsg.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CategoryModelEs>> getCategoriesEs() {
    final String _sql = "Select * From Category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable re-runs whenever Category is invalidated while the LiveData is observed. The
    // false flag means no transaction wraps the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Category"}, false, new Callable<List<CategoryModelEs>>() {
      @Override
      protected void finalize() {
        // The pooled query serves every re-run, so it returns to the pool only when this callable
        // is garbage-collected.
        _statement.release();
      }

      @Override
      public List<CategoryModelEs> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count, and an empty table gives an empty list, not
          // null.
          final List<CategoryModelEs> _result = new ArrayList<CategoryModelEs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryModelEs _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelEsCategoryModelEs(_cursor);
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
  public LiveData<List<MessageModelEs>> getMessagesEs() {
    final String _sql = "Select * From message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<MessageModelEs>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<MessageModelEs> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelEs> _result = new ArrayList<MessageModelEs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelEs _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelEsMessageModelEs(_cursor);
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
  public LiveData<List<MessageModelEs>> getAllTopMessagesEs() {
    // This is an inner join. A message appears once for each top50 row carrying its msg_id, top50
    // ids without a matching message are dropped, and the result is sorted by ascending msg_id.
    final String _sql = "select m.* from message m , top50 t where m.msg_id = t.msg_id order by m.msg_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed, so changing either the messages or the top50 list refreshes this
    // result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message","top50"}, false, new Callable<List<MessageModelEs>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<MessageModelEs> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelEs> _result = new ArrayList<MessageModelEs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelEs _item;
            // m.* returns only message columns, which are exactly the columns the converter looks
            // up.
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelEsMessageModelEs(_cursor);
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
  public LiveData<List<MessageModelEs>> getMessagesCategoryWiseEs(final String cat) {
    final String _sql = "select * from message where cat = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cat is bound as NULL. Because `cat = NULL` is never true in SQL, a null argument
    // always yields an empty list.
    if (cat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat);
    }
    // Only `message` is observed, and the category string stays fixed at the value bound above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<MessageModelEs>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<MessageModelEs> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModelEs> _result = new ArrayList<MessageModelEs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModelEs _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelEsMessageModelEs(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Looks columns up by name. An absent c_id becomes 0 and an absent category or category_en
  // becomes null.
  private CategoryModelEs __entityCursorConverter_comWafLovemessageforbfDataModelEsCategoryModelEs(
      Cursor cursor) {
    final CategoryModelEs _entity;
    {
      final int _cId = cursor.getColumnIndex("c_id");
      final int _category = cursor.getColumnIndex("category");
      final int _category_en = cursor.getColumnIndex("category_en");
      final int _tmpC_id;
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
      _entity = new CategoryModelEs(_tmpC_id,_tmpCategory,_tmpCategory_en);
    }
    return _entity;
  }

  // Looks up seven columns by name, once per row. When a column is absent, favorite, msg_id and
  // image default to 0, and msg, cat_trans, cat and pg_url default to null.
  private MessageModelEs __entityCursorConverter_comWafLovemessageforbfDataModelEsMessageModelEs(
      Cursor cursor) {
    final MessageModelEs _entity;
    {
      final int _favorite = cursor.getColumnIndex("favorite");
      final int _msg_id = cursor.getColumnIndex("msg_id");
      final int _msg = cursor.getColumnIndex("msg");
      final int _cat_trans = cursor.getColumnIndex("cat_trans");
      final int _cat = cursor.getColumnIndex("cat");
      final int _pg_url = cursor.getColumnIndex("pg_url");
      final int _image = cursor.getColumnIndex("image");
      final int _tmpFavorite;
      if (_favorite == -1) {
        _tmpFavorite = 0;
      } else {
        _tmpFavorite = cursor.getInt(_favorite);
      }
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
      final String _tmpCat_trans;
      if (_cat_trans == -1) {
        _tmpCat_trans = null;
      } else {
        _tmpCat_trans = cursor.getString(_cat_trans);
      }
      final String _tmpCat;
      if (_cat == -1) {
        _tmpCat = null;
      } else {
        _tmpCat = cursor.getString(_cat);
      }
      final String _tmpPg_url;
      if (_pg_url == -1) {
        _tmpPg_url = null;
      } else {
        _tmpPg_url = cursor.getString(_pg_url);
      }
      final int _tmpImage;
      if (_image == -1) {
        _tmpImage = 0;
      } else {
        _tmpImage = cursor.getInt(_image);
      }
      // Arguments follow the same order as the update binding, with favorite first and then
      // msg_id. The three int values would take each other's places without any error if
      // reordered.
      _entity = new MessageModelEs(_tmpFavorite,_tmpMsg_id,_tmpMsg,_tmpCat_trans,_tmpCat,_tmpPg_url,_tmpImage);
    }
    return _entity;
  }
}
