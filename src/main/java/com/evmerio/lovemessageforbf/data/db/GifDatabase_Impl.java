/*
 * Implements the Room database for eight GIF tables. createOpenHelper hands Room a delegate that
 * creates, drops and validates the version 1 schema. createInvalidationTracker registers the same
 * tables so observers learn of writes, clearAllTables empties them in one transaction, and
 * getGifDao lazily builds one DAO bound to this instance. The table list is repeated in five
 * places (create, drop, validate, tracker, delete), and all of them must change together when a
 * table is added or renamed. Callbacks held in mCallbacks are relayed on create, open and
 * destructive migration.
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
 * The RoomDatabase base class calls createOpenHelper and createInvalidationTracker while it is
 * being initialised, so both must work before any DAO is requested.
 */
public final class GifDatabase_Impl extends GifDatabase {
    /**
     * Volatile so the double-checked lock in getGifDao publishes a fully constructed DAO to other
     * threads.
     */
    private volatile GifDao _gifDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1. The two hash strings passed after the delegate
        // are what RoomOpenHelper compares with the value stored in room_master_table to decide
        // whether the file needs validation or migration.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs only when the database is first created or rebuilt after a destructive
                // migration. IF NOT EXISTS makes a repeated run harmless.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `newgifscat` (`catid` INTEGER NOT NULL, `catname` TEXT NOT NULL, PRIMARY KEY(`catid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `gif_messages` (`messageid` INTEGER NOT NULL, `message` TEXT NOT NULL, `isImage` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`messageid`))");
                // Unlike the other tables, every column here, including the primary key, is
                // nullable, and the validation for this table below uses notNull false to match.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `gif_messagesdetails` (`messageid` INTEGER, `subcategoryid` INTEGER, `view_id` INTEGER, PRIMARY KEY(`messageid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `gif_pageinfo` (`subcategoryid` INTEGER NOT NULL, `subcategoryname` TEXT NOT NULL, `url` TEXT NOT NULL, `category` TEXT NOT NULL, `categoryid` TEXT NOT NULL, `view_id` INTEGER NOT NULL, PRIMARY KEY(`subcategoryid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `newgif` (`gid` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `lock` INTEGER NOT NULL, PRIMARY KEY(`gid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `newgifs` (`gid` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `lock` INTEGER NOT NULL, PRIMARY KEY(`gid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `newgifscatdetail` (`subcatid` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `viewId` INTEGER NOT NULL, PRIMARY KEY(`subcatid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `newgifsdetails` (`gid` INTEGER NOT NULL, `catid` INTEGER NOT NULL, PRIMARY KEY(`gid`))");
                // Room's bookkeeping table keeps a single row under the fixed id 42, and INSERT OR
                // REPLACE overwrites it rather than adding a second row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the identity hash passed to RoomOpenHelper at the end of
                // this call, or the next open will treat the schema as changed.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ecb5cdc6724b11b1e7bd24cfa2c7590b')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration: only the eight entity tables are dropped, and
                // room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `newgifscat`");
                _db.execSQL("DROP TABLE IF EXISTS `gif_messages`");
                _db.execSQL("DROP TABLE IF EXISTS `gif_messagesdetails`");
                _db.execSQL("DROP TABLE IF EXISTS `gif_pageinfo`");
                _db.execSQL("DROP TABLE IF EXISTS `newgif`");
                _db.execSQL("DROP TABLE IF EXISTS `newgifs`");
                _db.execSQL("DROP TABLE IF EXISTS `newgifscatdetail`");
                _db.execSQL("DROP TABLE IF EXISTS `newgifsdetails`");
                // mCallbacks is null when no callback was added to the builder; otherwise each one
                // is told about the destructive migration after the tables are gone.
                if (GifDatabase_Impl.this.mCallbacks != null) {
                    int _size = GifDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) GifDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Relays first-time creation to every registered callback, in the order they were
                // added.
                if (GifDatabase_Impl.this.mCallbacks != null) {
                    int _size = GifDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) GifDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before internalInitInvalidationTracker runs, because the
                // tracker prepares its state on this connection. Callbacks run last, so they see a
                // fully initialised database.
                GifDatabase_Impl.this.mDatabase = _db;
                GifDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (GifDatabase_Impl.this.mCallbacks != null) {
                    int _size = GifDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) GifDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before migrations run. None of the tables declared
                // here are FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // No work is needed after a migration.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Builds the expected TableInfo for each table and compares it with what
            // TableInfo.read finds in the file. The first mismatch returns a failure naming the
            // table, its entity class, and the expected and found shapes. Column arguments are
            // name, SQL type, notNull, primary-key position (1 for the key column, 0 otherwise)
            // and default value (none).
            @Override // androidx.room.RoomOpenHelper.Delegate
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsNewgifscat = new HashMap<>(2);
                // For example, catid is INTEGER, notNull true and primary-key position 1, which
                // matches `catid INTEGER NOT NULL ... PRIMARY KEY(catid)` in createAllTables.
                _columnsNewgifscat.put("catid", new TableInfo.Column("catid", "INTEGER", true, 1, null, 1));
                _columnsNewgifscat.put("catname", new TableInfo.Column("catname", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNewgifscat = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNewgifscat = new HashSet<>(0);
                TableInfo _infoNewgifscat = new TableInfo("newgifscat", _columnsNewgifscat, _foreignKeysNewgifscat, _indicesNewgifscat);
                TableInfo _existingNewgifscat = TableInfo.read(_db, "newgifscat");
                // equals compares columns, foreign keys and indices. A table missing from the file
                // reads back with no columns, so it also fails here.
                if (!_infoNewgifscat.equals(_existingNewgifscat)) {
                    return new RoomOpenHelper.ValidationResult(false, "newgifscat(com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategory).\n Expected:\n" + _infoNewgifscat + "\n Found:\n" + _existingNewgifscat);
                }
                HashMap<String, TableInfo.Column> _columnsGifMessages = new HashMap<>(4);
                _columnsGifMessages.put("messageid", new TableInfo.Column("messageid", "INTEGER", true, 1, null, 1));
                _columnsGifMessages.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                _columnsGifMessages.put("isImage", new TableInfo.Column("isImage", "INTEGER", true, 0, null, 1));
                _columnsGifMessages.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGifMessages = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGifMessages = new HashSet<>(0);
                TableInfo _infoGifMessages = new TableInfo("gif_messages", _columnsGifMessages, _foreignKeysGifMessages, _indicesGifMessages);
                TableInfo _existingGifMessages = TableInfo.read(_db, "gif_messages");
                if (!_infoGifMessages.equals(_existingGifMessages)) {
                    return new RoomOpenHelper.ValidationResult(false, "gif_messages(com.evmerio.lovemessageforbf.data.model.gif.GifMessages).\n Expected:\n" + _infoGifMessages + "\n Found:\n" + _existingGifMessages);
                }
                HashMap<String, TableInfo.Column> _columnsGifMessagesDetails = new HashMap<>(3);
                // notNull is false for all three columns, including the key, matching the nullable
                // columns in the CREATE statement for gif_messagesdetails.
                _columnsGifMessagesDetails.put("messageid", new TableInfo.Column("messageid", "INTEGER", false, 1, null, 1));
                _columnsGifMessagesDetails.put("subcategoryid", new TableInfo.Column("subcategoryid", "INTEGER", false, 0, null, 1));
                _columnsGifMessagesDetails.put("view_id", new TableInfo.Column("view_id", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGifMessagesDetails = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGifMessagesDetails = new HashSet<>(0);
                TableInfo _infoGifMessagesDetails = new TableInfo("gif_messagesdetails", _columnsGifMessagesDetails, _foreignKeysGifMessagesDetails, _indicesGifMessagesDetails);
                TableInfo _existingGifMessagesDetails = TableInfo.read(_db, "gif_messagesdetails");
                if (!_infoGifMessagesDetails.equals(_existingGifMessagesDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "gif_messagesdetails(com.evmerio.lovemessageforbf.data.model.gif.GifMessagesDetails).\n Expected:\n" + _infoGifMessagesDetails + "\n Found:\n" + _existingGifMessagesDetails);
                }
                HashMap<String, TableInfo.Column> _columnsGifPageinfo = new HashMap<>(6);
                _columnsGifPageinfo.put("subcategoryid", new TableInfo.Column("subcategoryid", "INTEGER", true, 1, null, 1));
                _columnsGifPageinfo.put("subcategoryname", new TableInfo.Column("subcategoryname", "TEXT", true, 0, null, 1));
                _columnsGifPageinfo.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsGifPageinfo.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                // categoryid is TEXT both here and in the CREATE statement. Changing one side
                // without the other makes every open fail validation.
                _columnsGifPageinfo.put("categoryid", new TableInfo.Column("categoryid", "TEXT", true, 0, null, 1));
                _columnsGifPageinfo.put("view_id", new TableInfo.Column("view_id", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGifPageinfo = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGifPageinfo = new HashSet<>(0);
                TableInfo _infoGifPageinfo = new TableInfo("gif_pageinfo", _columnsGifPageinfo, _foreignKeysGifPageinfo, _indicesGifPageinfo);
                TableInfo _existingGifPageinfo = TableInfo.read(_db, "gif_pageinfo");
                if (!_infoGifPageinfo.equals(_existingGifPageinfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "gif_pageinfo(com.evmerio.lovemessageforbf.data.model.gif.GifPageInfo).\n Expected:\n" + _infoGifPageinfo + "\n Found:\n" + _existingGifPageinfo);
                }
                HashMap<String, TableInfo.Column> _columnsNewgif = new HashMap<>(3);
                // newgif and newgifs have the same three columns but are distinct tables, each
                // created, validated, tracked and cleared on its own.
                _columnsNewgif.put("gid", new TableInfo.Column("gid", "INTEGER", true, 1, null, 1));
                _columnsNewgif.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
                _columnsNewgif.put("lock", new TableInfo.Column("lock", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNewgif = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNewgif = new HashSet<>(0);
                TableInfo _infoNewgif = new TableInfo("newgif", _columnsNewgif, _foreignKeysNewgif, _indicesNewgif);
                TableInfo _existingNewgif = TableInfo.read(_db, "newgif");
                if (!_infoNewgif.equals(_existingNewgif)) {
                    return new RoomOpenHelper.ValidationResult(false, "newgif(com.evmerio.lovemessageforbf.data.model.gif.NewGif).\n Expected:\n" + _infoNewgif + "\n Found:\n" + _existingNewgif);
                }
                HashMap<String, TableInfo.Column> _columnsNewgifs = new HashMap<>(3);
                _columnsNewgifs.put("gid", new TableInfo.Column("gid", "INTEGER", true, 1, null, 1));
                _columnsNewgifs.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
                _columnsNewgifs.put("lock", new TableInfo.Column("lock", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNewgifs = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNewgifs = new HashSet<>(0);
                TableInfo _infoNewgifs = new TableInfo("newgifs", _columnsNewgifs, _foreignKeysNewgifs, _indicesNewgifs);
                TableInfo _existingNewgifs = TableInfo.read(_db, "newgifs");
                if (!_infoNewgifs.equals(_existingNewgifs)) {
                    return new RoomOpenHelper.ValidationResult(false, "newgifs(com.evmerio.lovemessageforbf.data.model.gif.NewGifs).\n Expected:\n" + _infoNewgifs + "\n Found:\n" + _existingNewgifs);
                }
                HashMap<String, TableInfo.Column> _columnsNewgifscatdetail = new HashMap<>(3);
                _columnsNewgifscatdetail.put("subcatid", new TableInfo.Column("subcatid", "INTEGER", true, 1, null, 1));
                _columnsNewgifscatdetail.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
                _columnsNewgifscatdetail.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNewgifscatdetail = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNewgifscatdetail = new HashSet<>(0);
                TableInfo _infoNewgifscatdetail = new TableInfo("newgifscatdetail", _columnsNewgifscatdetail, _foreignKeysNewgifscatdetail, _indicesNewgifscatdetail);
                TableInfo _existingNewgifscatdetail = TableInfo.read(_db, "newgifscatdetail");
                if (!_infoNewgifscatdetail.equals(_existingNewgifscatdetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "newgifscatdetail(com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategoryDetail).\n Expected:\n" + _infoNewgifscatdetail + "\n Found:\n" + _existingNewgifscatdetail);
                }
                HashMap<String, TableInfo.Column> _columnsNewgifsdetails = new HashMap<>(2);
                _columnsNewgifsdetails.put("gid", new TableInfo.Column("gid", "INTEGER", true, 1, null, 1));
                _columnsNewgifsdetails.put("catid", new TableInfo.Column("catid", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNewgifsdetails = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNewgifsdetails = new HashSet<>(0);
                TableInfo _infoNewgifsdetails = new TableInfo("newgifsdetails", _columnsNewgifsdetails, _foreignKeysNewgifsdetails, _indicesNewgifsdetails);
                TableInfo _existingNewgifsdetails = TableInfo.read(_db, "newgifsdetails");
                if (!_infoNewgifsdetails.equals(_existingNewgifsdetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "newgifsdetails(com.evmerio.lovemessageforbf.data.model.gif.NewGifsDetail).\n Expected:\n" + _infoNewgifsdetails + "\n Found:\n" + _existingNewgifsdetails);
                }
                // Reached only after all eight tables have matched their expected shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ecb5cdc6724b11b1e7bd24cfa2c7590b", "8f9701d81e6439e3a899174650314592")).build());
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables or views, so the tracker
        // watches just the eight named tables.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "newgifscat", "gif_messages", "gif_messagesdetails", "gif_pageinfo", "newgif", "newgifs", "newgifscatdetail", "newgifsdetails");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room rejects this call on the main thread unless the builder allowed main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All eight deletes commit together or, if any one fails, none of them do.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `newgifscat`");
            _db.execSQL("DELETE FROM `gif_messages`");
            _db.execSQL("DELETE FROM `gif_messagesdetails`");
            _db.execSQL("DELETE FROM `gif_pageinfo`");
            _db.execSQL("DELETE FROM `newgif`");
            _db.execSQL("DELETE FROM `newgifs`");
            _db.execSQL("DELETE FROM `newgifscatdetail`");
            _db.execSQL("DELETE FROM `newgifsdetails`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction in finally rolls back when setTransactionSuccessful was never
            // reached. The WAL checkpoint then copies logged pages into the main file, and its
            // cursor is closed at once.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // com.evmerio.lovemessageforbf.data.db.GifDatabase
    public GifDao getGifDao() {
        // Double-checked locking: the unsynchronised read serves the common case, and the check
        // inside the lock ensures only one GifDao_Impl is created per database.
        GifDao _gifDao;
        if (this._gifDao != null) {
            return this._gifDao;
        }
        synchronized (this) {
            if (this._gifDao == null) {
                this._gifDao = new GifDao_Impl(this);
            }
            _gifDao = this._gifDao;
        }
        return _gifDao;
    }
}
