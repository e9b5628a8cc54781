/*
 * Backs the English message screens with one full-row update, one favorite-flag update and seven
 * LiveData reads. updateMessage runs on Room's coroutine dispatcher. updateMsg is a blocking call
 * that reuses one compiled statement. Each read binds its arguments once into a pooled
 * RoomSQLiteQuery and hands Room's invalidation tracker a callable. That callable opens a cursor,
 * maps each row with the shared MessageModel or CategoryModel converter, and closes the cursor.
 * The tracker runs the callable when the LiveData is observed and again after a write to the
 * watched table. Both update paths end their own Room transaction, so readers of `message` get a
 * fresh list after them.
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

import com.evmerio.lovemessageforbf.data.model.CategoryModel;
import com.evmerio.lovemessageforbf.data.model.MessageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room data access for the English `message` and `category` tables. MessageModel.msg is stored in
 * the column `message`, which the searches match against. Reads come back as LiveData that runs
 * its query again when a watched table changes.
 */
public final class AppDao_Impl implements AppDao {
  /**
   * Shared by every method: it supplies the transactions, the dispatcher used by updateMessage and
   * the invalidation tracker behind each LiveData.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by updateMessage; it binds a whole MessageModel into
   * the UPDATE below.
   */
  private final EntityDeletionOrUpdateAdapter<MessageModel> __updateAdapterOfMessageModel;

  /**
   * Holds the compiled favorite-flag UPDATE that updateMsg acquires and releases on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsg;

  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Full-row update keyed by msg_id: positions 1 to 4 are the SET values, 5 is the WHERE key.
    this.__updateAdapterOfMessageModel = new EntityDeletionOrUpdateAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure undo just this statement and throw. msg_id is
        // written back to its own value, so the row's key never changes.
        return "UPDATE OR ABORT `message` SET `msg_id` = ?,`message` = ?,`image` = ?,`favorite` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        stmt.bindLong(1, value.getMsg_id());
        // A null msg is bound as SQL NULL instead of being passed to bindString, which rejects
        // null.
        if (value.getMsg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsg());
        }
        stmt.bindLong(3, value.getImage());
        stmt.bindLong(4, value.getFavorite());
        // Because the key comes from the model itself, a model whose msg_id is absent from the
        // table changes no row.
        stmt.bindLong(5, value.getMsg_id());
      }
    };
    // Sets favorite to 1, as updateMsg does for the other languages. MainActivity calls it on every
    // start for the favourites it read from the old and the current file, so a toggle would unmark
    // them again.
    this.__preparedStmtOfUpdateMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update message SET favorite = 1 Where msg_id = ?";
        return _query;
      }
    };
  }

  /**
   * Resolves to the number of rows changed, 0 when no row has that msg_id.
   */
  @Override
  public Object updateMessage(final MessageModel messageModel,
      final Continuation<? super Integer> continuation) {
    // Passing true selects Room's transaction dispatcher for the callable. The caller suspends
    // until the callable returns the count or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle fills the statement through bind() above, runs it and returns the changed-row
          // count.
          int _total = __updateAdapterOfMessageModel.handle(messageModel);
          // Without this mark, endTransaction rolls the update back, which is also what happens
          // when handle throws.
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
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // acquire returns the statement this class keeps, or a fresh one if that statement is in use.
    // The release in the finally block must always follow.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsg.acquire();
    _stmt.bindLong(1, msgId);
    // Room's beginTransaction also asserts that the call is off the main thread, unless the
    // builder allowed main-thread queries.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is free for the next call even when
      // the update throws.
      __preparedStmtOfUpdateMsg.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MessageModel>> getMessagesCategoryWise(final int cid) {
    // Example: cid 2 yields every row whose category_id is 2. The rows come in whatever order
    // SQLite returns them, since there is no ORDER BY.
    final String _sql = "SELECT * FROM message where category_id = ?";
    // The query is taken from Room's pool once and reused on every rerun of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    // Only `message` is watched. false means each rerun reads outside a transaction. The callable
    // runs off the main thread when the LiveData gains an observer and after each change to that
    // table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front. An empty result gives an empty list, never null.
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            _item = __entityCursorConverter_comEvmerioLovemessageforbfDataModelMessageModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a row fails to convert.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query returns to Room only when the callable is garbage-collected, because
        // every rerun reuses the bound arguments.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CategoryModel>> getCategories() {
    // cat_order only orders the rows; the converter keeps just c_id and category_name.
    final String _sql = "SELECT * FROM category order by cat_order asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches `category` alone, so message updates never rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, false, new Callable<List<CategoryModel>>() {
      @Override
      public List<CategoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CategoryModel> _result = new ArrayList<CategoryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryModel _item;
            _item = __entityCursorConverter_comEvmerioLovemessageforbfDataModelCategoryModel(_cursor);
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
  public LiveData<List<MessageModel>> getMessages() {
    // Returns every row, unfiltered and in no fixed order.
    final String _sql = "SELECT * FROM message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            _item = __entityCursorConverter_comEvmerioLovemessageforbfDataModelMessageModel(_cursor);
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
  public LiveData<List<MessageModel>> searchMessages(final String search, final int cid) {
    // Position 1 is the search text and position 2 the category. Example: search "love" with cid 3
    // gives category-3 rows whose message contains "love". LIKE ignores ASCII case, and a % or _
    // inside search acts as a wildcard.
    final String _sql = "Select * from message where (message like '%' || ? || '%') and category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (search == null) {
      // With a null search the concatenated pattern is NULL, so LIKE matches no row and the list
      // comes back empty.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            _item = __entityCursorConverter_comEvmerioLovemessageforbfDataModelMessageModel(_cursor);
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
  public LiveData<List<MessageModel>> searchMessagesFromAllCategories(final String search) {
    // The same text match as searchMessages, with no category filter, so every category is
    // searched.
    final String _sql = "Select * from message where (message like '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            _item = __entityCursorConverter_comEvmerioLovemessageforbfDataModelMessageModel(_cursor);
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
  public LiveData<List<MessageModel>> searchMessagesFromTop50(final String search) {
    // Example: a matching row with msg_id 50 is kept and one with msg_id 51 is dropped. The text
    // filter applies on top of the id bound.
    final String _sql = "Select * from message where (message like '%' || ? || '%') and msg_id < 51";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            _item = __entityCursorConverter_comEvmerioLovemessageforbfDataModelMessageModel(_cursor);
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
  public LiveData<List<MessageModel>> getAllSurpriseMessages() {
    // Selects rows whose favorite is 1, the value updateMsg writes. Rows holding 0 or any other
    // value are left out.
    final String _sql = "SELECT * FROM message where favorite=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            _item = __entityCursorConverter_comEvmerioLovemessageforbfDataModelMessageModel(_cursor);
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
  public LiveData<List<MessageModel>> getAllTopMessages() {
    // Uses the same msg_id bound as searchMessagesFromTop50 but no text filter.
    final String _sql = "SELECT * FROM message where msg_id < 51";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            _item = __entityCursorConverter_comEvmerioLovemessageforbfDataModelMessageModel(_cursor);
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
  private CategoryModel __entityCursorConverter_comEvmerioLovemessageforbfDataModelCategoryModel(
      final Cursor cursor) {
    final CategoryModel _entity;
    // Columns are found by name, so SELECT * works whatever order the table's columns are in, and
    // extra columns such as cat_order are ignored.
    final int _cursorIndexOfCId = cursor.getColumnIndex("c_id");
    final int _cursorIndexOfCategoryName = cursor.getColumnIndex("category_name");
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
    // The constructor takes the id first, then the name.
    _entity = new CategoryModel(_tmpC_id,_tmpCategory_name);
    return _entity;
  }

  /**
   * The text comes from the column `message`. Argument order: msg_id, msg, image, favorite.
   */
  private MessageModel __entityCursorConverter_comEvmerioLovemessageforbfDataModelMessageModel(
      final Cursor cursor) {
    final MessageModel _entity;
    final int _cursorIndexOfMsgId = cursor.getColumnIndex("msg_id");
    final int _cursorIndexOfMsg = cursor.getColumnIndex("message");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfFavorite = cursor.getColumnIndex("favorite");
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
    final int _tmpImage;
    if (_cursorIndexOfImage == -1) {
      _tmpImage = 0;
    } else {
      _tmpImage = cursor.getInt(_cursorIndexOfImage);
    }
    final int _tmpFavorite;
    if (_cursorIndexOfFavorite == -1) {
      _tmpFavorite = 0;
    } else {
      _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
    }
    _entity = new MessageModel(_tmpMsg_id,_tmpMsg,_tmpImage,_tmpFavorite);
    return _entity;
  }
}
