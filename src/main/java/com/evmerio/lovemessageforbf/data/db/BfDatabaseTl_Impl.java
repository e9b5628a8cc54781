/*
 * Gives Room a three-table SQLite schema and the open helper, change tracker and DAO built on it.
 * The tables are message keyed by msg_id, category keyed by c_id, and top50 rows holding a msg_id.
 * Room calls createOpenHelper once while building the database. RoomOpenHelper then uses the
 * delegate to create an empty schema, to validate a file it did not create or has just migrated,
 * and to start change tracking on open. The same three table names recur in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, and getAppDaoTl
 * returns a single shared DAO.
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
 * Room implementation of BfDatabaseTl: the `message`, `category` and `top50` tables that
 * AppDaoTl_Impl reads. top50 lists the msg_id of the top messages.
 * The CREATE statements, the expected columns in onValidateSchema and the table list in
 * createInvalidationTracker describe the same schema, which the asset database must match.
 */
public final class BfDatabaseTl_Impl extends BfDatabaseTl {
  /**
   * Volatile so that threads reading the DAO outside the lock in getAppDaoTl see it fully built.
   */
  private volatile AppDaoTl _appDaoTl;

  /**
   * Returns the helper through which Room opens every connection. The identity hash passed after
   * the delegate must equal the one stored by createAllTables, or opening throws.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) sets schema version 2, which the asset's user_version must equal.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps this from failing when the table is already present; msg_id is the
        // primary key, so message ids are unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`favorite` INTEGER NOT NULL, `msg_id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `cat_trans` TEXT NOT NULL, `cat` TEXT NOT NULL, `pg_url` TEXT NOT NULL, `image` INTEGER NOT NULL, PRIMARY KEY(`msg_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`c_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `category_en` TEXT NOT NULL, PRIMARY KEY(`c_id`))");
        // top50 is keyed by its own id, so a msg_id may appear in several rows, and no foreign key
        // ties it to message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `top50` (`id` INTEGER NOT NULL, `msg_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row 42 holding the identity hash that RoomOpenHelper
        // checks on every open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3535fb3f659cdd8c8d1b033da2f5849e')");
      }

      // Destructive migration drops the three data tables, leaving room_master_table in place.
      // createAllTables then rebuilds them empty, so all rows are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `top50`");
        // Builder callbacks, if any were registered, are told of the drop one by one in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new database only, so callbacks can seed or inspect it.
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
        // mDatabase must be set before the tracker is initialised and before callbacks run, since
        // both may use it through this object.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any leftover FTS sync triggers ahead of migration; none of these three tables is
      // an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Column arguments are name, type, notNull and primary-key position (0 = not in the key).
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table's expected layout is built from columns, foreign keys and indices, then
        // compared with what TableInfo.read reports for the file. Both sets stay empty because the
        // schema declares neither.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(7);
        _columnsMessage.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("msg_id", new TableInfo.Column("msg_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("cat_trans", new TableInfo.Column("cat_trans", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("cat", new TableInfo.Column("cat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("pg_url", new TableInfo.Column("pg_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        // A mismatch returns at once, so one failure names only one table, and RoomOpenHelper
        // throws with this text. A missing table reads back with no columns and fails the same
        // way. For example, an asset whose message table stores image as TEXT fails here before
        // category and top50 are checked.
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.evmerio.lovemessageforbf.data.model.tl.MessageModelTl).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsCategory.put("c_id", new TableInfo.Column("c_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_en", new TableInfo.Column("category_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.evmerio.lovemessageforbf.data.model.pt.CategoryModelTl).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsTop50 = new HashMap<String, TableInfo.Column>(2);
        _columnsTop50.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTop50.put("msg_id", new TableInfo.Column("msg_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTop50 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTop50 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTop50 = new TableInfo("top50", _columnsTop50, _foreignKeysTop50, _indicesTop50);
        final TableInfo _existingTop50 = TableInfo.read(_db, "top50");
        if (! _infoTop50.equals(_existingTop50)) {
          return new RoomOpenHelper.ValidationResult(false, "top50(com.evmerio.lovemessageforbf.data.model.tl.TopMsgModelTl).\n"
                  + " Expected:\n" + _infoTop50 + "\n"
                  + " Found:\n" + _existingTop50);
        }
        // Reached only when message, category and top50 all match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3535fb3f659cdd8c8d1b033da2f5849e", "abdb71d972615ee614f3795aa0f8eb30");
    // configuration.name is the database file name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Writes to the three listed tables notify observers; a table left off this list would change
   * without refreshing them. The empty maps mean there are no FTS shadow tables or views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "message", "category", "top50");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs run in one transaction, so an exception part-way leaves every table
      // untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `top50`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the write-ahead log so the deletes reach the main file; the cursor is closed
      // at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so it runs only when this call is not nested
      // in an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppDaoTl getAppDaoTl() {
    // Double-checked locking: the unlocked read handles the common case, and the recheck under the
    // lock stops two threads from each creating a DAO.
    if (_appDaoTl != null) {
      return _appDaoTl;
    } else {
      synchronized(this) {
        if(_appDaoTl == null) {
          _appDaoTl = new AppDaoTl_Impl(this);
        }
        return _appDaoTl;
      }
    }
  }
}
