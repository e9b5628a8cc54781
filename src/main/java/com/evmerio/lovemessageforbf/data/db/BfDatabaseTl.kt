/*
 * Keeps favorite marks when the tl message store is replaced by a fresh copy from the app assets.
 * Favorite ids are gathered into the shared favoriteMsgIdTl list in one of two ways: during the 1
 * to 2 migration from the open Room database, or from a legacy bfmsg-tl file that is then deleted.
 * copyDatabase writes the asset out as bfmsg-tl1 and sets favorite = 1 for each gathered id, so
 * the ids must be gathered before it runs.
 */
package com.evmerio.lovemessageforbf.data.db

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelTl
import com.evmerio.lovemessageforbf.data.model.tl.MessageModelTl
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Version 2 is the end version of MIGRATION_1_2_TL below.
 */
@Database(entities = [MessageModelTl::class, CategoryModelTl::class], version = 2, exportSchema = false)
abstract class BfDatabaseTl : RoomDatabase() {
    abstract fun getAppDaoTl(): AppDaoTl
}

/**
 * Filled by the migration or by backupFavoritesFromOldDbTl and read by copyDatabase; a duplicate
 * id only repeats the same UPDATE.
 */
val favoriteMsgIdTl = mutableListOf<Int>()  // To maintain ids of favorite messages

// On upgrade, favorite ids are collected and a fresh copy of the database is taken from the assets
val MIGRATION_1_2_TL : Migration = object : Migration(1, 2) {
    @SuppressLint("Recycle")
    override fun migrate(database: SupportSQLiteDatabase) {
        // The favorites are read before copyDatabase replaces the file, so it can mark them again.
        run {
            // A failed query is only logged, so the copy still runs with whatever ids were
            // gathered.
            try {
                // Reads from the version 1 table through Room's connection.
                val cursor = database.query("Select msg_id From message where favorite = 1")
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(0)
                    favoriteMsgIdTl.add(id)    // Storing only favorite message ids
                }
                Log.i("MyDbTag", favoriteMsgIdTl.toString())
                cursor.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        Log.i("MyDbTag", database.path)
        copyDatabase()   // Copy database from assets folder to database
    }
}

fun backupFavoritesFromOldDbTl() {
    try {
        val dbName = "bfmsg-tl"
        val path = BaseApplication.DB_PATH + dbName
        val dbFile = File(path)
        val dbExist = dbFile.exists()
        if (dbExist) {
            SQLiteDatabase.openOrCreateDatabase(path, null).use { oldOpenHelper ->
                oldOpenHelper.rawQuery("Select msg_id From message where favorite = 1",null).use { cursor ->
                    while (cursor.moveToNext()) {
                        // The id is read as text and parsed; a non-numeric value throws, and the
                        // catch below ends the backup before the old file is deleted.
                        val id=cursor.getString(0)
                        favoriteMsgIdTl.add(id.toInt())
                    }
                    Log.i("MyDbTag", favoriteMsgIdTl.toString())
                }
            }

            // Runs after the cursor and database are closed; true or false is only logged.
            Log.i("MyDbTag",dbFile.delete().toString())
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private fun copyDatabase() {
    try {
        Log.i("MyDbTag", "Database copying")
        val ip: InputStream = BaseApplication.myApplicationContext.assets.open("bfmsg-tl")
        val file = File(BaseApplication.DB_PATH + "bfmsg-tl1")
        file.delete()   // Drop any earlier copy before writing the new one
        val op: OutputStream = FileOutputStream(BaseApplication.DB_PATH + "bfmsg-tl1")
        val buffer = ByteArray(1024)
        var length: Int
        // read returns -1 at the end of the stream, which ends the loop; a 2500-byte asset is
        // written as 1024, 1024, then 452 bytes.
        while (ip.read(buffer).also { length = it } > 0) {
            op.write(buffer, 0, length)
        }
        op.flush()
        op.close()
        ip.close()
        // Plain SQLite, not Room, applies the favorite marks to the fresh copy.
        val newOpenHelper = SQLiteDatabase.openOrCreateDatabase(BaseApplication.DB_PATH + "bfmsg-tl1", null)
        for (id in favoriteMsgIdTl) {
            Log.i("MyDbTag", favoriteMsgIdTl.toString())
            // The id is an Int, so it goes into the SQL as a bare number; an id absent from the
            // new copy matches no row.
            newOpenHelper.execSQL("Update message SET favorite = 1 Where msg_id = $id")   // Updating the favorites in new db file
        }
        newOpenHelper.close()
    } catch (e: Exception) {
        Log.i("MyDbTag", e.message.toString())
        e.printStackTrace()
    }
}
