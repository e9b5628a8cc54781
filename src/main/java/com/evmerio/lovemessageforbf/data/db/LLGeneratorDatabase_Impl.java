/*
 * Builds the SQLite open helper for the letter-generator database, validates its two tables on
 * open and lazily provides one LLGeneratorDao. createOpenHelper supplies a RoomOpenHelper delegate
 * that creates, drops and checks ll_generator_cats and ll_generator_msgs.
 * createInvalidationTracker watches those same tables so observing queries rerun after writes.
 * clearAllTables empties both tables together, and getDaoLLGenerator shares one DAO bound to this
 * instance.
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
 * Room implementation of LLGeneratorDatabase: the letter-generator categories and letters that
 * LLGeneratorDao reads.
 * The CREATE statements, the expected columns in onValidateSchema and the table list in
 * createInvalidationTracker describe the same schema, which the asset database must match.
 */
public final class LLGeneratorDatabase_Impl extends LLGeneratorDatabase {
  /**
   * Volatile so that a DAO set inside the synchronized block is fully visible to threads taking
   * the unlocked fast path.
   */
  private volatile LLGeneratorDao _lLGeneratorDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1, which the asset's user_version must equal.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // cat_id is the key, and every column is NOT NULL, so a category row needs a name, a
        // question and a hint text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ll_generator_cats` (`cat_id` INTEGER NOT NULL, `cat_name` TEXT NOT NULL, `question` TEXT NOT NULL, `hint_text` TEXT NOT NULL, PRIMARY KEY(`cat_id`))");
        // cat_id here is a plain integer with no foreign key, so a letter can point at a category
        // id that does not exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ll_generator_msgs` (`id` INTEGER NOT NULL, `msgs` TEXT NOT NULL, `cat_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must equal the first hash string given to RoomOpenHelper. Room compares the two on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fbdef57d103c8e9ab9f2138ccc33d2c2')");
      }

      // Used for destructive migration. Only the data tables are dropped, and the callbacks are
      // told afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ll_generator_cats`");
        _db.execSQL("DROP TABLE IF EXISTS `ll_generator_msgs`");
        // Guarded because mCallbacks may be null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Reached after createAllTables for a new file, so callbacks see both tables in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the connection and starts change tracking before callbacks can query.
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
        // Clears full-text-search sync triggers before migration. This schema defines no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Column arguments are name, type, notNull and primary-key position (0 = not in the key).
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // ll_generator_cats is validated first, and the method returns at the first table that
        // differs. The capacity of 4 equals its column count.
        final HashMap<String, TableInfo.Column> _columnsLlGeneratorCats = new HashMap<String, TableInfo.Column>(4);
        _columnsLlGeneratorCats.put("cat_id", new TableInfo.Column("cat_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLlGeneratorCats.put("cat_name", new TableInfo.Column("cat_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLlGeneratorCats.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLlGeneratorCats.put("hint_text", new TableInfo.Column("hint_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLlGeneratorCats = new HashSet<TableInfo.ForeignKey>(0);
        // No indices or foreign keys are expected. Adding either to the file makes the comparison
        // fail.
        final HashSet<TableInfo.Index> _indicesLlGeneratorCats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLlGeneratorCats = new TableInfo("ll_generator_cats", _columnsLlGeneratorCats, _foreignKeysLlGeneratorCats, _indicesLlGeneratorCats);
        // Reads the actual columns of the open file. An absent table yields no columns and so does
        // not match.
        final TableInfo _existingLlGeneratorCats = TableInfo.read(_db, "ll_generator_cats");
        if (! _infoLlGeneratorCats.equals(_existingLlGeneratorCats)) {
          // Reports the table and model class with the expected and found descriptions.
          return new RoomOpenHelper.ValidationResult(false, "ll_generator_cats(com.evmerio.lovemessageforbf.data.model.CategoryLLGenerator).\n"
                  + " Expected:\n" + _infoLlGeneratorCats + "\n"
                  + " Found:\n" + _existingLlGeneratorCats);
        }
        // ll_generator_msgs is checked only when the category table has passed. Its capacity of 3
        // matches its three columns.
        final HashMap<String, TableInfo.Column> _columnsLlGeneratorMsgs = new HashMap<String, TableInfo.Column>(3);
        _columnsLlGeneratorMsgs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLlGeneratorMsgs.put("msgs", new TableInfo.Column("msgs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Non-key column, so position 0. Declaring an index on cat_id in the file would break
        // validation.
        _columnsLlGeneratorMsgs.put("cat_id", new TableInfo.Column("cat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLlGeneratorMsgs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLlGeneratorMsgs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLlGeneratorMsgs = new TableInfo("ll_generator_msgs", _columnsLlGeneratorMsgs, _foreignKeysLlGeneratorMsgs, _indicesLlGeneratorMsgs);
        final TableInfo _existingLlGeneratorMsgs = TableInfo.read(_db, "ll_generator_msgs");
        if (! _infoLlGeneratorMsgs.equals(_existingLlGeneratorMsgs)) {
          return new RoomOpenHelper.ValidationResult(false, "ll_generator_msgs(com.evmerio.lovemessageforbf.data.model.LLGeneratorModel).\n"
                  + " Expected:\n" + _infoLlGeneratorMsgs + "\n"
                  + " Found:\n" + _existingLlGeneratorMsgs);
        }
        // Both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fbdef57d103c8e9ab9f2138ccc33d2c2", "aca84db97711ea00eab37af8f8ca9b13");
    // The helper configuration carries only the file name and the callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Creating the helper does not open the file. Creation, migration and validation happen on
    // first access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps mean there are no shadow tables and no views, so only the two named tables
    // trigger invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ll_generator_cats", "ll_generator_msgs");
  }

  @Override
  public void clearAllTables() {
    // Rejects main-thread calls because this work blocks on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // A single transaction covers both deletes, so a failure in the second also restores the
      // first.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ll_generator_cats`");
      _db.execSQL("DELETE FROM `ll_generator_msgs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it runs whether or not the deletes committed. Checkpointing first lets
      // VACUUM shrink the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is illegal inside a transaction, so it runs only when no outer transaction remains
      // on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LLGeneratorDao getDaoLLGenerator() {
    // The unlocked read returns the cached DAO. The locked second check makes sure concurrent
    // first calls still build only one LLGeneratorDao_Impl.
    if (_lLGeneratorDao != null) {
      return _lLGeneratorDao;
    } else {
      synchronized(this) {
        if(_lLGeneratorDao == null) {
          _lLGeneratorDao = new LLGeneratorDao_Impl(this);
        }
        return _lLGeneratorDao;
      }
    }
  }
}
