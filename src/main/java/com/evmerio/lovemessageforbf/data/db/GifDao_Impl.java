/*
 * Reads and updates the gif-related SQLite tables behind GifDao through a RoomDatabase. Each read
 * returns a LiveData list: a fixed SELECT * over one table is re-run by the invalidation tracker
 * whenever that table changes, and each row is mapped by a matching private cursor converter.
 * Writes are suspend functions that CoroutinesRoom.execute runs inside a database transaction. Two
 * writes rewrite a whole entity through an update adapter keyed on its id and return the
 * changed-row count. The other two set favorite to 1 for one id through a reusable prepared
 * statement. Only the newgifs and gif_messages tables are written, and the constructor builds
 * every adapter and statement once for all later calls.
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

import com.evmerio.lovemessageforbf.data.model.gif.GifMessages;
import com.evmerio.lovemessageforbf.data.model.gif.GifMessagesDetails;
import com.evmerio.lovemessageforbf.data.model.gif.GifPageInfo;
import com.evmerio.lovemessageforbf.data.model.gif.NewGif;
import com.evmerio.lovemessageforbf.data.model.gif.NewGifs;
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategory;
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategoryDetail;
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class GifDao_Impl implements GifDao {
  /**
   * Database that every query, transaction and invalidation-tracker LiveData in this class runs
   * against; all the adapters and statements below are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Whole-row updater for newgifs, used only by updateNewGif; its handle call returns how many
   * rows matched the key.
   */
  private final EntityDeletionOrUpdateAdapter<NewGifs> __updateAdapterOfNewGifs;

  /**
   * Whole-row updater for gif_messages, used only by updateOldGif.
   */
  private final EntityDeletionOrUpdateAdapter<GifMessages> __updateAdapterOfGifMessages;

  /**
   * Reusable compiled statement that marks one newgifs row as favorite. acquire hands it out and
   * release returns it, so each use must pair the two.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNewGifUsingId;

  /**
   * Reusable compiled statement that marks one gif_messages row as favorite, with the same
   * acquire/release pairing as the one above.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOldGifUsingId;

  /**
   * Builds the two update adapters and the two shared statements once; the SQL text is only
   * compiled when first used.
   */
  public GifDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfNewGifs = new EntityDeletionOrUpdateAdapter<NewGifs>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint failure stops this statement, undoes its own change and
        // throws; the transaction in updateNewGif then ends without being marked successful.
        return "UPDATE OR ABORT `newgifs` SET `gid` = ?,`favorite` = ?,`lock` = ? WHERE `gid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewGifs value) {
        // Bind indexes are 1-based and follow the placeholders in order. gid is bound twice, at 1
        // for SET and at 4 for WHERE, so the row keeps its key: NewGifs(gid=7, favorite=1, lock=0)
        // binds 7, 1, 0, 7.
        stmt.bindLong(1, value.getGid());
        stmt.bindLong(2, value.getFavorite());
        stmt.bindLong(3, value.getLock());
        stmt.bindLong(4, value.getGid());
      }
    };
    // Same pattern for gif_messages, keyed on messageid, with one nullable text column.
    this.__updateAdapterOfGifMessages = new EntityDeletionOrUpdateAdapter<GifMessages>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `gif_messages` SET `messageid` = ?,`message` = ?,`isImage` = ?,`favorite` = ? WHERE `messageid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GifMessages value) {
        stmt.bindLong(1, value.getMessageid());
        // bindString does not accept null, so a null message is written as SQL NULL through
        // bindNull.
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        stmt.bindLong(3, value.isImage());
        stmt.bindLong(4, value.getFavorite());
        // Key bound again for WHERE. An entity whose messageid has no row updates nothing, and
        // handle reports 0.
        stmt.bindLong(5, value.getMessageid());
      }
    };
    // Marks only the favorite column. The other columns stay as they are, unlike the whole-row
    // adapter above.
    this.__preparedStmtOfUpdateNewGifUsingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update newgifs SET favorite = 1 Where gid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOldGifUsingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update gif_messages SET favorite = 1 Where messageid = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the whole-row update of newGifs has committed, then yields the matched-row
   * count: 1 if a row with that gid exists, 0 if not.
   */
  @Override
  public Object updateNewGif(final NewGifs newGifs, Continuation<? super Integer> continuation) {
    // The true flag asks CoroutinesRoom to run the callable on the database's transaction executor
    // rather than on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // An explicit transaction wraps the single update, so an exception from handle skips
        // setTransactionSuccessful and endTransaction rolls it back.
        __db.beginTransaction();
        try {
          int _total = 0;
          // The total starts at 0 and adds the adapter's count, here that of one entity.
          _total +=__updateAdapterOfNewGifs.handle(newGifs);
          // Must run after the update and before endTransaction. Otherwise the change is rolled
          // back even though the method returns a count.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          // Runs on success and failure alike, so a failed update never leaves a transaction open
          // on the executor thread.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same flow as updateNewGif for a gif_messages row. The count is 0 when no row has the entity's
   * messageid.
   */
  @Override
  public Object updateOldGif(final GifMessages gifMessages,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Both the message text and the isImage flag are written along with favorite, so stale
          // values in the passed object overwrite the stored row.
          _total +=__updateAdapterOfGifMessages.handle(gifMessages);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Sets favorite to 1 on the newgifs row whose gid equals id and returns Unit. No count comes
   * back, so a missing id passes without any signal.
   */
  @Override
  public Object updateNewGifUsingId(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire before beginning the transaction; the matching release sits in finally so the
        // shared statement is always returned even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNewGifUsingId.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports the affected-row count, but the result is ignored here.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the statement is back for the next caller only once
          // this call's work is finished.
          __preparedStmtOfUpdateNewGifUsingId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Gif_messages counterpart of updateNewGifUsingId. It sets favorite to 1 for the row with
   * messageid equal to id, and nothing happens when no such row exists.
   */
  @Override
  public Object updateOldGifUsingId(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, execute and release order as the newgifs variant. The pooled
        // statement must not be used after release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOldGifUsingId.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateOldGifUsingId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns every gif_messages row as a LiveData list that refreshes after any write to that
   * table, including updateOldGif and updateOldGifUsingId.
   */
  @Override
  public LiveData<List<GifMessages>> getGifMessages() {
    final String _sql = "Select * From gif_messages";
    // The query has zero bind arguments and is taken from a pool. It stays held for the life of
    // the returned LiveData and goes back to the pool in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes gif_messages only. The false flag means the query callable is not wrapped in a
    // transaction; each refresh re-runs the callable and posts a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gif_messages"}, false, new Callable<List<GifMessages>>() {
      @Override
      public List<GifMessages> call() throws Exception {
        // Runs the statement on the database without a cancellation signal; the cursor must be
        // closed in finally even if a converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count, so an empty table yields an empty list rather
          // than null.
          final List<GifMessages> _result = new ArrayList<GifMessages>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GifMessages _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelGifGifMessages(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the pooled query back once the LiveData callable is garbage-collected, which is the
      // only point where this statement is released.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams gif_messagesdetails rows. This table is not written anywhere in this class, so changes
   * come from other writers of the same database.
   */
  @Override
  public LiveData<List<GifMessagesDetails>> getGifMessagesDetails() {
    final String _sql = "Select * From gif_messagesdetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidation is keyed on gif_messagesdetails alone, so changes to gif_messages do not
    // refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gif_messagesdetails"}, false, new Callable<List<GifMessagesDetails>>() {
      @Override
      public List<GifMessagesDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GifMessagesDetails> _result = new ArrayList<GifMessagesDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GifMessagesDetails _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelGifGifMessagesDetails(_cursor);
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
   * Streams gif_pageinfo rows as GifPageInfo objects, refreshed whenever gif_pageinfo changes.
   */
  @Override
  public LiveData<List<GifPageInfo>> getGifPageInfo() {
    final String _sql = "Select * From gif_pageinfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same cursor-to-list loop as the other getters, using the gif_pageinfo converter.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gif_pageinfo"}, false, new Callable<List<GifPageInfo>>() {
      @Override
      public List<GifPageInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GifPageInfo> _result = new ArrayList<GifPageInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GifPageInfo _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelGifGifPageInfo(_cursor);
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
   * Reads table newgif, singular, which is a separate table from newgifs. The update methods here
   * only touch newgifs, so they do not refresh this list.
   */
  @Override
  public LiveData<List<NewGif>> getNewGif() {
    final String _sql = "Select * From newgif";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidation watches newgif only.
    return __db.getInvalidationTracker().createLiveData(new String[]{"newgif"}, false, new Callable<List<NewGif>>() {
      @Override
      public List<NewGif> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<NewGif> _result = new ArrayList<NewGif>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewGif _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelGifNewGif(_cursor);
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
   * Reads newgifs, the table that updateNewGif and updateNewGifUsingId write, so those writes push
   * a new list to observers of this LiveData.
   */
  @Override
  public LiveData<List<NewGifs>> getNewGifs() {
    final String _sql = "Select * From newgifs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"newgifs"}, false, new Callable<List<NewGifs>>() {
      @Override
      public List<NewGifs> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<NewGifs> _result = new ArrayList<NewGifs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewGifs _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelGifNewGifs(_cursor);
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
   * Streams every row of newgifscat as NewGifsCategory objects, refreshed when that table changes.
   */
  @Override
  public LiveData<List<NewGifsCategory>> getNewGifsCategory() {
    final String _sql = "Select * From newgifscat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"newgifscat"}, false, new Callable<List<NewGifsCategory>>() {
      @Override
      public List<NewGifsCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<NewGifsCategory> _result = new ArrayList<NewGifsCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewGifsCategory _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelGifNewGifsCategory(_cursor);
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
   * Streams newgifscatdetail rows; the converter for this table reads the column viewId.
   */
  @Override
  public LiveData<List<NewGifsCategoryDetail>> getNewGifsCategoryDetails() {
    final String _sql = "Select * From newgifscatdetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches newgifscatdetail only; the list is rebuilt in full on each change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"newgifscatdetail"}, false, new Callable<List<NewGifsCategoryDetail>>() {
      @Override
      public List<NewGifsCategoryDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<NewGifsCategoryDetail> _result = new ArrayList<NewGifsCategoryDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewGifsCategoryDetail _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelGifNewGifsCategoryDetail(_cursor);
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
   * Streams newgifsdetails rows, each reduced to a gid and catid pair.
   */
  @Override
  public LiveData<List<NewGifsDetail>> getNewGifsDetail() {
    final String _sql = "Select * From newgifsdetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"newgifsdetails"}, false, new Callable<List<NewGifsDetail>>() {
      @Override
      public List<NewGifsDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<NewGifsDetail> _result = new ArrayList<NewGifsDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewGifsDetail _item;
            _item = __entityCursorConverter_comWafLovemessageforbfDataModelGifNewGifsDetail(_cursor);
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
   * Looks up each column by name, so column order in the SELECT * result does not matter.
   * getColumnIndex gives -1 for a column absent from the cursor, and that field then falls back to
   * 0 or null.
   */
  private GifMessages __entityCursorConverter_comWafLovemessageforbfDataModelGifGifMessages(
      Cursor cursor) {
    final int _cursorIndexOfMessageid;
    _cursorIndexOfMessageid = cursor.getColumnIndex("messageid");
    final int _cursorIndexOfMessage;
    _cursorIndexOfMessage = cursor.getColumnIndex("message");
    final int _cursorIndexOfIsImage;
    _cursorIndexOfIsImage = cursor.getColumnIndex("isImage");
    final int _cursorIndexOfFavorite;
    _cursorIndexOfFavorite = cursor.getColumnIndex("favorite");
    final int _tmpMessageid;
    // A missing messageid column yields 0 instead of an error.
    if (_cursorIndexOfMessageid == -1) {
      _tmpMessageid = 0;
    } else {
      _tmpMessageid = cursor.getInt(_cursorIndexOfMessageid);
    }
    final String _tmpMessage;
    if (_cursorIndexOfMessage == -1) {
      _tmpMessage = null;
    } else {
      _tmpMessage = cursor.getString(_cursorIndexOfMessage);
    }
    final int _tmpIsImage;
    if (_cursorIndexOfIsImage == -1) {
      _tmpIsImage = 0;
    } else {
      _tmpIsImage = cursor.getInt(_cursorIndexOfIsImage);
    }
    final int _tmpFavorite;
    if (_cursorIndexOfFavorite == -1) {
      _tmpFavorite = 0;
    } else {
      _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
    }
    // Constructor arguments follow the order messageid, message, isImage, favorite; reordering
    // them would silently swap ints of the same type.
    final GifMessages _result = new GifMessages(_tmpMessageid,_tmpMessage,_tmpIsImage,_tmpFavorite);
    return _result;
  }

  /**
   * Unlike the other converters, all three fields here are nullable Integers. A missing column and
   * a SQL NULL value both become null, so callers must expect null ids.
   */
  private GifMessagesDetails __entityCursorConverter_comWafLovemessageforbfDataModelGifGifMessagesDetails(
      Cursor cursor) {
    final int _cursorIndexOfMessageid;
    _cursorIndexOfMessageid = cursor.getColumnIndex("messageid");
    final int _cursorIndexOfSubcategoryid;
    _cursorIndexOfSubcategoryid = cursor.getColumnIndex("subcategoryid");
    final int _cursorIndexOfViewId;
    _cursorIndexOfViewId = cursor.getColumnIndex("view_id");
    final Integer _tmpMessageid;
    if (_cursorIndexOfMessageid == -1) {
      _tmpMessageid = null;
    } else {
      // The isNull check is needed because getInt cannot represent NULL; without it a NULL
      // messageid would surface as a number.
      if (cursor.isNull(_cursorIndexOfMessageid)) {
        _tmpMessageid = null;
      } else {
        _tmpMessageid = cursor.getInt(_cursorIndexOfMessageid);
      }
    }
    final Integer _tmpSubcategoryid;
    if (_cursorIndexOfSubcategoryid == -1) {
      _tmpSubcategoryid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSubcategoryid)) {
        _tmpSubcategoryid = null;
      } else {
        _tmpSubcategoryid = cursor.getInt(_cursorIndexOfSubcategoryid);
      }
    }
    final Integer _tmpViewId;
    if (_cursorIndexOfViewId == -1) {
      _tmpViewId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfViewId)) {
        _tmpViewId = null;
      } else {
        _tmpViewId = cursor.getInt(_cursorIndexOfViewId);
      }
    }
    final GifMessagesDetails _result = new GifMessagesDetails(_tmpMessageid,_tmpSubcategoryid,_tmpViewId);
    return _result;
  }

  /**
   * Maps gif_pageinfo rows. The two id columns become ints, and the name, url, category and
   * categoryid columns are read as strings.
   */
  private GifPageInfo __entityCursorConverter_comWafLovemessageforbfDataModelGifGifPageInfo(
      Cursor cursor) {
    final int _cursorIndexOfSubcategoryid;
    _cursorIndexOfSubcategoryid = cursor.getColumnIndex("subcategoryid");
    final int _cursorIndexOfSubcategoryname;
    _cursorIndexOfSubcategoryname = cursor.getColumnIndex("subcategoryname");
    final int _cursorIndexOfUrl;
    _cursorIndexOfUrl = cursor.getColumnIndex("url");
    final int _cursorIndexOfCategory;
    _cursorIndexOfCategory = cursor.getColumnIndex("category");
    final int _cursorIndexOfCategoryid;
    _cursorIndexOfCategoryid = cursor.getColumnIndex("categoryid");
    final int _cursorIndexOfViewId;
    _cursorIndexOfViewId = cursor.getColumnIndex("view_id");
    final int _tmpSubcategoryid;
    if (_cursorIndexOfSubcategoryid == -1) {
      _tmpSubcategoryid = 0;
    } else {
      _tmpSubcategoryid = cursor.getInt(_cursorIndexOfSubcategoryid);
    }
    final String _tmpSubcategoryname;
    if (_cursorIndexOfSubcategoryname == -1) {
      _tmpSubcategoryname = null;
    } else {
      _tmpSubcategoryname = cursor.getString(_cursorIndexOfSubcategoryname);
    }
    final String _tmpUrl;
    if (_cursorIndexOfUrl == -1) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final String _tmpCategory;
    if (_cursorIndexOfCategory == -1) {
      _tmpCategory = null;
    } else {
      _tmpCategory = cursor.getString(_cursorIndexOfCategory);
    }
    // categoryid is read as a String even though subcategoryid is an int. A missing column gives
    // null here and 0 for the int fields.
    final String _tmpCategoryid;
    if (_cursorIndexOfCategoryid == -1) {
      _tmpCategoryid = null;
    } else {
      _tmpCategoryid = cursor.getString(_cursorIndexOfCategoryid);
    }
    // view_id is a plain int here, while the details converter keeps the same-named column as a
    // nullable Integer.
    final int _tmpViewId;
    if (_cursorIndexOfViewId == -1) {
      _tmpViewId = 0;
    } else {
      _tmpViewId = cursor.getInt(_cursorIndexOfViewId);
    }
    final GifPageInfo _result = new GifPageInfo(_tmpSubcategoryid,_tmpSubcategoryname,_tmpUrl,_tmpCategory,_tmpCategoryid,_tmpViewId);
    return _result;
  }

  /**
   * Converts a newgif row into gid, favorite and lock, each 0 when its column is missing from the
   * cursor.
   */
  private NewGif __entityCursorConverter_comWafLovemessageforbfDataModelGifNewGif(Cursor cursor) {
    final int _cursorIndexOfGid;
    _cursorIndexOfGid = cursor.getColumnIndex("gid");
    final int _cursorIndexOfFavorite;
    _cursorIndexOfFavorite = cursor.getColumnIndex("favorite");
    final int _cursorIndexOfLock;
    _cursorIndexOfLock = cursor.getColumnIndex("lock");
    final int _tmpGid;
    if (_cursorIndexOfGid == -1) {
      _tmpGid = 0;
    } else {
      _tmpGid = cursor.getInt(_cursorIndexOfGid);
    }
    final int _tmpFavorite;
    if (_cursorIndexOfFavorite == -1) {
      _tmpFavorite = 0;
    } else {
      _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
    }
    final int _tmpLock;
    if (_cursorIndexOfLock == -1) {
      _tmpLock = 0;
    } else {
      _tmpLock = cursor.getInt(_cursorIndexOfLock);
    }
    final NewGif _result = new NewGif(_tmpGid,_tmpFavorite,_tmpLock);
    return _result;
  }

  /**
   * Same field mapping as the newgif converter but builds NewGifs, whose columns match the update
   * adapter for newgifs.
   */
  private NewGifs __entityCursorConverter_comWafLovemessageforbfDataModelGifNewGifs(Cursor cursor) {
    final int _cursorIndexOfGid;
    _cursorIndexOfGid = cursor.getColumnIndex("gid");
    final int _cursorIndexOfFavorite;
    _cursorIndexOfFavorite = cursor.getColumnIndex("favorite");
    final int _cursorIndexOfLock;
    _cursorIndexOfLock = cursor.getColumnIndex("lock");
    final int _tmpGid;
    if (_cursorIndexOfGid == -1) {
      _tmpGid = 0;
    } else {
      _tmpGid = cursor.getInt(_cursorIndexOfGid);
    }
    final int _tmpFavorite;
    if (_cursorIndexOfFavorite == -1) {
      _tmpFavorite = 0;
    } else {
      _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
    }
    final int _tmpLock;
    if (_cursorIndexOfLock == -1) {
      _tmpLock = 0;
    } else {
      _tmpLock = cursor.getInt(_cursorIndexOfLock);
    }
    final NewGifs _result = new NewGifs(_tmpGid,_tmpFavorite,_tmpLock);
    return _result;
  }

  /**
   * Converts a newgifscat row into an int id and a name; a missing catname column becomes null.
   */
  private NewGifsCategory __entityCursorConverter_comWafLovemessageforbfDataModelGifNewGifsCategory(
      Cursor cursor) {
    final int _cursorIndexOfCatid;
    _cursorIndexOfCatid = cursor.getColumnIndex("catid");
    final int _cursorIndexOfCatname;
    _cursorIndexOfCatname = cursor.getColumnIndex("catname");
    final int _tmpCatid;
    if (_cursorIndexOfCatid == -1) {
      _tmpCatid = 0;
    } else {
      _tmpCatid = cursor.getInt(_cursorIndexOfCatid);
    }
    final String _tmpCatname;
    if (_cursorIndexOfCatname == -1) {
      _tmpCatname = null;
    } else {
      _tmpCatname = cursor.getString(_cursorIndexOfCatname);
    }
    final NewGifsCategory _result = new NewGifsCategory(_tmpCatid,_tmpCatname);
    return _result;
  }

  /**
   * Reads subcatid, isNew and viewId as plain ints, so an absent column becomes 0 rather than
   * null.
   */
  private NewGifsCategoryDetail __entityCursorConverter_comWafLovemessageforbfDataModelGifNewGifsCategoryDetail(
      Cursor cursor) {
    final int _cursorIndexOfSubcatid;
    _cursorIndexOfSubcatid = cursor.getColumnIndex("subcatid");
    final int _cursorIndexOfIsNew;
    _cursorIndexOfIsNew = cursor.getColumnIndex("isNew");
    final int _cursorIndexOfViewId;
    // This table's column is named viewId, while the other converters look up view_id.
    _cursorIndexOfViewId = cursor.getColumnIndex("viewId");
    final int _tmpSubcatid;
    if (_cursorIndexOfSubcatid == -1) {
      _tmpSubcatid = 0;
    } else {
      _tmpSubcatid = cursor.getInt(_cursorIndexOfSubcatid);
    }
    final int _tmpIsNew;
    if (_cursorIndexOfIsNew == -1) {
      _tmpIsNew = 0;
    } else {
      _tmpIsNew = cursor.getInt(_cursorIndexOfIsNew);
    }
    final int _tmpViewId;
    if (_cursorIndexOfViewId == -1) {
      _tmpViewId = 0;
    } else {
      _tmpViewId = cursor.getInt(_cursorIndexOfViewId);
    }
    final NewGifsCategoryDetail _result = new NewGifsCategoryDetail(_tmpSubcatid,_tmpIsNew,_tmpViewId);
    return _result;
  }

  /**
   * Converts a newgifsdetails row into its gid and catid, both 0 when their column is missing.
   */
  private NewGifsDetail __entityCursorConverter_comWafLovemessageforbfDataModelGifNewGifsDetail(
      Cursor cursor) {
    final int _cursorIndexOfGid;
    _cursorIndexOfGid = cursor.getColumnIndex("gid");
    final int _cursorIndexOfCatid;
    _cursorIndexOfCatid = cursor.getColumnIndex("catid");
    final int _tmpGid;
    if (_cursorIndexOfGid == -1) {
      _tmpGid = 0;
    } else {
      _tmpGid = cursor.getInt(_cursorIndexOfGid);
    }
    final int _tmpCatid;
    if (_cursorIndexOfCatid == -1) {
      _tmpCatid = 0;
    } else {
      _tmpCatid = cursor.getInt(_cursorIndexOfCatid);
    }
    final NewGifsDetail _result = new NewGifsDetail(_tmpGid,_tmpCatid);
    return _result;
  }
}
