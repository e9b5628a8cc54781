/*
 * Builds the Room open helper for schema version 1, which creates, checks and drops the
 * valentineCategory and valentinemodels tables, and hands out one shared ValentineDao. Room calls
 * createOpenHelper when the database is built. The RoomOpenHelper it wraps runs createAllTables on
 * a new file and uses onValidateSchema to compare the tables it finds with the expected ones.
 * onOpen runs last: it stores the database and starts the invalidation tracker, which is built by
 * createInvalidationTracker over both tables so DAO observers hear of writes. clearAllTables
 * empties both tables in one transaction, then checkpoints and compacts the file.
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
 * Room implementation of ValentineDatabase: the Valentine days and their messages. In
 * valentinemodels, ValentineMessageModel.msg_id is kept in `mid` and c_id in `cid`.
 * The CREATE statements, the expected columns in onValidateSchema and the table list in
 * createInvalidationTracker describe the same schema, which the asset database must match.
 */
public final class ValentineDatabase_Impl extends ValentineDatabase {
  /**
   * Volatile so that the unlocked read in getValentineDao sees a fully built DAO once another
   * thread has published it.
   */
  private volatile ValentineDao _valentineDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1, which the asset's user_version must equal.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and c_id is the only key column; these must agree with the
        // notNull flags and key positions checked in onValidateSchema, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `valentineCategory` (`c_id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`c_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `valentinemodels` (`mid` INTEGER NOT NULL, `msg` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `cid` INTEGER NOT NULL, PRIMARY KEY(`mid`))");
        // Room keeps its identity hash in this table as a single row with id 42.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same hash is passed as the expected identity at the end of the delegate. When Room
        // opens the file later, it compares this stored row with that value and refuses to open on
        // a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c2b016b19d344455bd962a2179489184')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table is left for Room to rewrite
        // when it creates the tables again.
        _db.execSQL("DROP TABLE IF EXISTS `valentineCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `valentinemodels`");
        // mCallbacks is null when the builder registered no callback, so each loop is guarded.
        // Callbacks hear of the destructive migration only after both tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables exist, so callbacks may seed or query them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker is set up before the user callbacks run, so
        // queries made from those callbacks go through a ready RoomDatabase.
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
        // Clears FTS sync triggers before a migration runs. This schema has no FTS table, as the
        // empty shadow-table map in createInvalidationTracker shows.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Column arguments are name, type, notNull and primary-key position (0 = not in the key).
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map keys are the column names. TableInfo equality compares these entries with what it
        // reads from the live table.
        final HashMap<String, TableInfo.Column> _columnsValentineCategory = new HashMap<String, TableInfo.Column>(3);
        // Key position 1 marks c_id as the first and only primary-key column. The null is the
        // expected default value.
        _columnsValentineCategory.put("c_id", new TableInfo.Column("c_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValentineCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValentineCategory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysValentineCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesValentineCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoValentineCategory = new TableInfo("valentineCategory", _columnsValentineCategory, _foreignKeysValentineCategory, _indicesValentineCategory);
        // TableInfo.read builds the same kind of description from the table that actually exists
        // in the file.
        final TableInfo _existingValentineCategory = TableInfo.read(_db, "valentineCategory");
        // Any difference in columns, types, nullability, key positions, foreign keys or indices
        // gives an invalid result. Room turns that into an error whose message lists both the
        // Expected and the Found descriptions.
        if (! _infoValentineCategory.equals(_existingValentineCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "valentineCategory(com.evmerio.lovemessageforbf.data.model.ValentineCategory).\n"
                  + " Expected:\n" + _infoValentineCategory + "\n"
                  + " Found:\n" + _existingValentineCategory);
        }
        // Same check for valentinemodels, where mid is the only key column and cid is a plain NOT
        // NULL integer.
        final HashMap<String, TableInfo.Column> _columnsValentinemodels = new HashMap<String, TableInfo.Column>(4);
        _columnsValentinemodels.put("mid", new TableInfo.Column("mid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValentinemodels.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValentinemodels.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValentinemodels.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysValentinemodels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesValentinemodels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoValentinemodels = new TableInfo("valentinemodels", _columnsValentinemodels, _foreignKeysValentinemodels, _indicesValentinemodels);
        final TableInfo _existingValentinemodels = TableInfo.read(_db, "valentinemodels");
        if (! _infoValentinemodels.equals(_existingValentinemodels)) {
          return new RoomOpenHelper.ValidationResult(false, "valentinemodels(com.evmerio.lovemessageforbf.data.model.ValentineMessageModel).\n"
                  + " Expected:\n" + _infoValentinemodels + "\n"
                  + " Found:\n" + _existingValentinemodels);
        }
        // Both tables matched, so opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c2b016b19d344455bd962a2179489184", "b4b33bc1a75c768059c88a3b43b7257b");
    // configuration.name is the database name from the builder, and the callback is the
    // RoomOpenHelper built above, so create, validate and open all pass through this delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so it decides which SupportSQLiteOpenHelper is actually
    // used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can watch only the tables named here; an observer that names any other table is
    // rejected.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "valentineCategory", "valentinemodels");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so the two tables are cleared together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `valentineCategory`");
      _db.execSQL("DELETE FROM `valentinemodels`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so a failed delete rolls back instead of leaving the
      // transaction open.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM compacts it. The
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one. The deletes stand either way.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ValentineDao getValentineDao() {
    // Fast path: once set, the DAO is returned without taking the lock.
    if (_valentineDao != null) {
      return _valentineDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads racing past the first check still create
        // only one ValentineDao_Impl.
        if(_valentineDao == null) {
          _valentineDao = new ValentineDao_Impl(this);
        }
        return _valentineDao;
      }
    }
  }
}
