/*
 * Gives Room a three-table SQLite schema and the open helper, change tracker and DAO that work on
 * it. The tables are messages keyed by msg_id, categories keyed by c_id, and top50_pt rows that
 * point at message ids. Room calls createOpenHelper once while building the database. The
 * RoomOpenHelper made there drives the delegate: createAllTables for an empty file,
 * onValidateSchema after migrations or when adopting a file it did not create, and onOpen on every
 * open. Writes to the tables named in createInvalidationTracker notify observers, clearAllTables
 * empties those same tables, and getAppDaoPt hands out one DAO bound to this database.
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
 * Room implementation of BfDatabasePt: the `message_pt`, `category_pt` and `top50_pt` tables that
 * AppDaoPt_Impl reads. top50_pt lists the msg_id of the top messages.
 * The CREATE statements, the expected columns in onValidateSchema and the table list in
 * createInvalidationTracker describe the same schema, which the asset database must match.
 */
public final class BfDatabasePt_Impl extends BfDatabasePt {
  /**
   * Volatile so that threads reading it without the lock in getAppDaoPt see the DAO fully built
   * once it is published.
   */
  private volatile AppDaoPt _appDaoPt;

  /**
   * Returns the helper Room uses for every connection. The identity hash passed after the delegate
   * must equal the one createAllTables stores, or RoomOpenHelper throws when the database opens.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) sets schema version 2, which the asset's user_version must equal.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets these statements run on a file that already holds the tables without
        // failing. Because msg_id is the primary key, two messages cannot share an id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_pt` (`favorite` INTEGER NOT NULL, `msg_id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `cat_trans` TEXT NOT NULL, `cat` TEXT NOT NULL, `pg_url` TEXT NOT NULL, `image` INTEGER NOT NULL, PRIMARY KEY(`msg_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_pt` (`c_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `category_en` TEXT NOT NULL, PRIMARY KEY(`c_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `top50_pt` (`id` INTEGER NOT NULL, `msg_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; INSERT OR REPLACE overwrites an older value instead of
        // failing on the existing key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1db12e25473b7c8eaf54c69cb49f1195')");
      }

      // Used for destructive migration: the three data tables are dropped and then rebuilt by
      // createAllTables, so every row is lost, while room_master_table stays.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `message_pt`");
        _db.execSQL("DROP TABLE IF EXISTS `category_pt`");
        _db.execSQL("DROP TABLE IF EXISTS `top50_pt`");
        // mCallbacks is null when the builder registered no callbacks; otherwise each callback
        // hears of the drop in registration order.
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
        // mDatabase is set before the tracker is initialised and before callbacks run, because
        // both may reach the database through this object.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any leftover FTS content-sync triggers before migrations run; none of these tables
      // is an FTS table.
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
        // Each expected table is built from a column map plus foreign keys and indices, then
        // compared with what TableInfo.read finds in the file. The sets are empty because the
        // schema declares no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsMessagePt = new HashMap<String, TableInfo.Column>(7);
        _columnsMessagePt.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagePt.put("msg_id", new TableInfo.Column("msg_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagePt.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagePt.put("cat_trans", new TableInfo.Column("cat_trans", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagePt.put("cat", new TableInfo.Column("cat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagePt.put("pg_url", new TableInfo.Column("pg_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagePt.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessagePt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessagePt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessagePt = new TableInfo("message_pt", _columnsMessagePt, _foreignKeysMessagePt, _indicesMessagePt);
        final TableInfo _existingMessagePt = TableInfo.read(_db, "message_pt");
        // The first mismatching table ends validation, so a failure names only one table, and
        // RoomOpenHelper throws with this Expected/Found text. A missing table reads back with no
        // columns and also fails here. For example, an asset whose message_pt lacks pg_url fails
        // at this check before category_pt is looked at.
        if (! _infoMessagePt.equals(_existingMessagePt)) {
          return new RoomOpenHelper.ValidationResult(false, "message_pt(com.evmerio.lovemessageforbf.data.model.pt.MessageModelPt).\n"
                  + " Expected:\n" + _infoMessagePt + "\n"
                  + " Found:\n" + _existingMessagePt);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryPt = new HashMap<String, TableInfo.Column>(3);
        _columnsCategoryPt.put("c_id", new TableInfo.Column("c_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryPt.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryPt.put("category_en", new TableInfo.Column("category_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryPt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryPt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryPt = new TableInfo("category_pt", _columnsCategoryPt, _foreignKeysCategoryPt, _indicesCategoryPt);
        final TableInfo _existingCategoryPt = TableInfo.read(_db, "category_pt");
        if (! _infoCategoryPt.equals(_existingCategoryPt)) {
          return new RoomOpenHelper.ValidationResult(false, "category_pt(com.evmerio.lovemessageforbf.data.model.pt.CategoryModelPt).\n"
                  + " Expected:\n" + _infoCategoryPt + "\n"
                  + " Found:\n" + _existingCategoryPt);
        }
        final HashMap<String, TableInfo.Column> _columnsTop50Pt = new HashMap<String, TableInfo.Column>(2);
        _columnsTop50Pt.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTop50Pt.put("msg_id", new TableInfo.Column("msg_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTop50Pt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTop50Pt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTop50Pt = new TableInfo("top50_pt", _columnsTop50Pt, _foreignKeysTop50Pt, _indicesTop50Pt);
        final TableInfo _existingTop50Pt = TableInfo.read(_db, "top50_pt");
        if (! _infoTop50Pt.equals(_existingTop50Pt)) {
          return new RoomOpenHelper.ValidationResult(false, "top50_pt(com.evmerio.lovemessageforbf.data.model.pt.TopMsgModelPt).\n"
                  + " Expected:\n" + _infoTop50Pt + "\n"
                  + " Found:\n" + _existingTop50Pt);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1db12e25473b7c8eaf54c69cb49f1195", "12d00dd2eaa717cf366eac14c3b1685a");
    // configuration.name is the database file name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker reports changes only for the tables listed here, so a table added to the schema
   * must be added here too, or its writes will not refresh observers. The empty maps mean there
   * are no FTS shadow tables and no views to expand.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "message_pt", "category_pt", "top50_pt");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction, so an exception leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `message_pt`");
      _db.execSQL("DELETE FROM `category_pt`");
      _db.execSQL("DELETE FROM `top50_pt`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the write-ahead log so the deletions reach the main file. The cursor is closed
      // at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in an
      // outer one; otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppDaoPt getAppDaoPt() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // under the lock stops two threads from each creating a DAO, so every caller gets the same
    // instance.
    if (_appDaoPt != null) {
      return _appDaoPt;
    } else {
      synchronized(this) {
        if(_appDaoPt == null) {
          _appDaoPt = new AppDaoPt_Impl(this);
        }
        return _appDaoPt;
      }
    }
  }
}
