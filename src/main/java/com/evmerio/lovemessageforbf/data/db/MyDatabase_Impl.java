/*
 * Builds the SQLite open helper for the English message database, validates both tables when the
 * file opens and provides one shared AppDao. createOpenHelper's RoomOpenHelper delegate creates,
 * drops and checks category and message and notifies the registered callbacks.
 * createInvalidationTracker lists the same two tables so observing queries refresh after writes.
 * clearAllTables removes all rows from both, and getAppDao creates its DAO on first use.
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
 * Room implementation of MyDatabase: the English `category` and `message` tables that AppDao
 * reads. category.cat_order orders the categories and message.category_id files each message;
 * MessageModel.msg is kept in the column `message`.
 * The CREATE statements, the expected columns in onValidateSchema and the table list in
 * createInvalidationTracker describe the same schema, which the asset database must match.
 */
public final class MyDatabase_Impl extends MyDatabase {
  /**
   * Volatile, so the lock-free check in getAppDao only ever sees a fully built DAO.
   */
  private volatile AppDao _appDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1, which the asset's user_version must equal.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // cat_order is a NOT NULL integer, so every category row must carry an order value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`c_id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `cat_order` INTEGER NOT NULL, PRIMARY KEY(`c_id`))");
        // category_id has no foreign key, so nothing in the schema stops a message from naming a
        // missing category.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`msg_id` INTEGER NOT NULL, `message` TEXT NOT NULL, `image` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, PRIMARY KEY(`msg_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room checks this hash against the first string passed to RoomOpenHelper when the file is
        // opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13417db56d748fd9f384c8cdf662f11f')");
      }

      // Called on destructive migration. It drops the two data tables, then runs each callback's
      // onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        // The callback list may be absent, so it is checked for null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables for a newly created file.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the connection for the base class and starts change tracking before the callbacks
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
        // Drops full-text-search sync triggers ahead of migration steps. This schema has no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Column arguments are name, type, notNull and primary-key position (0 = not in the key).
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // category is validated before message, and the first mismatch ends the check. The
        // capacity of 3 matches its columns.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsCategory.put("c_id", new TableInfo.Column("c_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("cat_order", new TableInfo.Column("cat_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        // Built with no foreign keys and no indices, so the file must have none on this table
        // either.
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        // Describes the table as it exists in the file. A missing table leaves no columns and
        // fails equals.
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.evmerio.lovemessageforbf.data.model.CategoryModel).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Five entries, checked only once category has passed. The column is named message here
        // even though the model field differs.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(5);
        _columnsMessage.put("msg_id", new TableInfo.Column("msg_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        // Compared the same way as category. Any difference in type, nullability or key position
        // is a mismatch.
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.evmerio.lovemessageforbf.data.model.MessageModel).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Both tables are valid.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "13417db56d748fd9f384c8cdf662f11f", "63051601ad5c205c9f884bf933424143");
    // Passes only the name and callback. A null name yields an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The file is not opened here. Opening, creation and validation wait for the first database
    // access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so only category and message writes invalidate observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category", "message");
  }

  @Override
  public void clearAllTables() {
    // Disallowed on the main thread because all steps here block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Executes even when a delete throws. The checkpoint flushes the write-ahead log into the
      // main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Skipped when an outer transaction is still open, since VACUUM fails inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppDao getAppDao() {
    // The fast path avoids locking after the first call. The re-check under the lock keeps
    // concurrent first calls to a single AppDao_Impl.
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }
}
