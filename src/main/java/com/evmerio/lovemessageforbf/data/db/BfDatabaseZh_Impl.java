/*
 * Builds the SQLite open helper for the Chinese-language message database and checks on every open
 * that both tables have exactly the expected columns. It also hands out one shared AppDaoZh.
 * createOpenHelper wires a RoomOpenHelper callback whose delegate creates, drops, validates and
 * reports the tables. createInvalidationTracker names the same two tables, so observers of them
 * are notified after writes. clearAllTables empties both tables in one transaction, and
 * getAppDaoZh builds its DAO lazily against this instance.
 */
package com.evmerio.lovemessageforbf.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of BfDatabaseZh: the `message_zh` and `category_zh` tables that
 * AppDaoZh_Impl reads. message_zh.category_name selects a category's messages and
 * top_message_state = 1 marks the top messages.
 * The CREATE statements, the expected columns in onValidateSchema and the table list in
 * createInvalidationTracker describe the same schema, which the asset database must match.
 */
public final class BfDatabaseZh_Impl extends BfDatabaseZh {
  /**
   * Cached DAO. It is volatile so that the unlocked null check in getAppDaoZh sees an instance
   * fully published by another thread.
   */
  private volatile AppDaoZh _appDaoZh;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) sets schema version 2, which the asset's user_version must equal.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // msg_id is the only key column, and no column allows NULL, so every insert must supply
        // all nine values, including favorite and top_message_state.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_zh` (`favorite` INTEGER NOT NULL, `msg_id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `cat_trans` TEXT NOT NULL, `cat` TEXT NOT NULL, `pg_url` TEXT NOT NULL, `image` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `top_message_state` INTEGER NOT NULL, PRIMARY KEY(`msg_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_zh` (`c_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `category_en` TEXT NOT NULL, PRIMARY KEY(`c_id`))");
        // room_master_table keeps one row with id 42, and INSERT OR REPLACE overwrites that row
        // rather than adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first string passed to RoomOpenHelper below. On
        // open, Room compares the stored value with it before it trusts the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad103cb062925b69cd6968a5d22b87e8')");
      }

      // Runs when Room falls back to a destructive migration. It drops only the two data tables
      // and leaves room_master_table, then lets each registered callback react.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `message_zh`");
        _db.execSQL("DROP TABLE IF EXISTS `category_zh`");
        // mCallbacks may be null, so each loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a new file, so callbacks already see
      // the tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection for the base class and starts change tracking before any callback
        // can run a query.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migration steps run. No FTS table is
        // declared in this schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Column arguments are name, type, notNull and primary-key position (0 = not in the key).
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // message_zh is checked first and the method returns at the first mismatch, so a bad
        // category_zh is reported only once message_zh passes. The initial capacity of 9 matches
        // the column count.
        final HashMap<String, TableInfo.Column> _columnsMessageZh = new HashMap<String, TableInfo.Column>(9);
        _columnsMessageZh.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageZh.put("msg_id", new TableInfo.Column("msg_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageZh.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageZh.put("cat_trans", new TableInfo.Column("cat_trans", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageZh.put("cat", new TableInfo.Column("cat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageZh.put("pg_url", new TableInfo.Column("pg_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageZh.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageZh.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageZh.put("top_message_state", new TableInfo.Column("top_message_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageZh = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageZh = new HashSet<TableInfo.Index>(0);
        // No foreign keys or indices are expected. An index present in the file would make equals
        // fail.
        final TableInfo _infoMessageZh = new TableInfo("message_zh", _columnsMessageZh, _foreignKeysMessageZh, _indicesMessageZh);
        // TableInfo.read builds the same description from the file itself. A missing table gives
        // an empty column list and fails the comparison.
        final TableInfo _existingMessageZh = TableInfo.read(_db, "message_zh");
        if (! _infoMessageZh.equals(_existingMessageZh)) {
          // The message names the table and model class and prints expected before found. Room
          // raises it as an error when the result is invalid.
          return new RoomOpenHelper.ValidationResult(false, "message_zh(com.evmerio.lovemessageforbf.data.model.zh.MessageModelZh).\n"
                  + " Expected:\n" + _infoMessageZh + "\n"
                  + " Found:\n" + _existingMessageZh);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryZh = new HashMap<String, TableInfo.Column>(3);
        _columnsCategoryZh.put("c_id", new TableInfo.Column("c_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryZh.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryZh.put("category_en", new TableInfo.Column("category_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryZh = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryZh = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryZh = new TableInfo("category_zh", _columnsCategoryZh, _foreignKeysCategoryZh, _indicesCategoryZh);
        final TableInfo _existingCategoryZh = TableInfo.read(_db, "category_zh");
        if (! _infoCategoryZh.equals(_existingCategoryZh)) {
          return new RoomOpenHelper.ValidationResult(false, "category_zh(com.evmerio.lovemessageforbf.data.model.zh.CategoryModelZh).\n"
                  + " Expected:\n" + _infoCategoryZh + "\n"
                  + " Found:\n" + _existingCategoryZh);
        }
        // Both tables matched, so opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ad103cb062925b69cd6968a5d22b87e8", "81903dcdf50a4ecfe5cff3f7a355211a");
    // Only the file name and this callback go into the helper configuration. A null name from an
    // in-memory builder gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder creates the helper. Nothing is opened or validated until the
    // first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the two listed
    // tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "message_zh", "category_zh");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread because the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `message_zh`");
      _db.execSQL("DELETE FROM `category_zh`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it runs even when a delete throws. The checkpoint moves
      // write-ahead-log pages into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppDaoZh getAppDaoZh() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // check inside synchronized keeps two first callers from building two AppDaoZh_Impl instances.
    if (_appDaoZh != null) {
      return _appDaoZh;
    } else {
      synchronized(this) {
        if(_appDaoZh == null) {
          _appDaoZh = new AppDaoZh_Impl(this);
        }
        return _appDaoZh;
      }
    }
  }
}
