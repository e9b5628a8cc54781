/*
 * Sets up the Room database used through AppDaoFa, with the same two-table layout as
 * BfDatabaseAr_Impl. createOpenHelper supplies a RoomOpenHelper delegate. The delegate creates
 * `messages` and `Category` for a new file, drops them on destructive migration, and checks the
 * tables it finds against the expected columns. createInvalidationTracker registers the two tables
 * for LiveData refreshes. getAppDaoFa creates AppDaoFa_Impl once and shares it.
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
 * Room implementation of BfDatabaseFa: the `messages` and `Category` tables that
 * AppDaoFa_Impl reads.
 * The CREATE statements, the expected columns in onValidateSchema and the table list in
 * createInvalidationTracker describe the same schema, which the asset database must match.
 */
public final class BfDatabaseFa_Impl extends BfDatabaseFa {
  /**
   * volatile is needed so the lock-free first read in getAppDaoFa never sees a partly built DAO.
   */
  private volatile AppDaoFa _appDaoFa;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1, which the asset's user_version must equal.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key is msg_id. c_id is an ordinary NOT NULL integer with no foreign key declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`msg_id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `c_id` INTEGER NOT NULL, PRIMARY KEY(`msg_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`c_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `category_en` TEXT NOT NULL, PRIMARY KEY(`c_id`))");
        // RoomOpenHelper reads the identity string back from this table on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e598173bad9cf11d50e86e8e743b499f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // These drops precede createAllTables when Room migrates destructively. room_master_table
        // is kept and overwritten.
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        // Guarded because mCallbacks is null when the builder got no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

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
        // The connection is kept and the tracker is initialised on it before user onOpen callbacks
        // run.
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
        // FTS sync triggers are removed before a migration; no FTS tables are declared in this
        // schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Column arguments are name, type, notNull and primary-key position (0 = not in the key).
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Four expected columns, all notNull, with msg_id alone at key position 1.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(4);
        _columnsMessages.put("msg_id", new TableInfo.Column("msg_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("c_id", new TableInfo.Column("c_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        // TableInfo.read returns the live definition. A single differing column, for example msg
        // typed INTEGER, makes this check fail.
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(com.evmerio.lovemessageforbf.data.model.fa.MessageModelFa).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsCategory.put("c_id", new TableInfo.Column("c_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_en", new TableInfo.Column("category_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(com.evmerio.lovemessageforbf.data.model.fa.CategoryModelFa).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Reached once both `messages` and `Category` match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e598173bad9cf11d50e86e8e743b499f", "3972a7df1aed621f3f9f46ec8027eed0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The builder's factory creates the helper around this callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist here, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two names are accepted by createLiveData for this database.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "messages", "Category");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so they take effect together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `Category`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL is checkpointed after the transaction ends. VACUUM waits for no enclosing
      // transaction, since SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppDaoFa getAppDaoFa() {
    // The lock is taken only while no DAO exists, and the re-check inside it means one instance is
    // built.
    if (_appDaoFa != null) {
      return _appDaoFa;
    } else {
      synchronized(this) {
        if(_appDaoFa == null) {
          _appDaoFa = new AppDaoFa_Impl(this);
        }
        return _appDaoFa;
      }
    }
  }
}
