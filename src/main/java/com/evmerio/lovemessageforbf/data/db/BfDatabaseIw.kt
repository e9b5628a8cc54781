package com.evmerio.lovemessageforbf.data.db

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.data.model.iw.CategoryModelIw
import com.evmerio.lovemessageforbf.data.model.iw.MessageModelIw
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * With exportSchema = false, Room writes no schema file for this version 1 database.
 */
@androidx.room.Database(entities =[MessageModelIw::class, CategoryModelIw::class], version = 1, exportSchema = false)
abstract class BfDatabaseIw : RoomDatabase(){
    abstract fun getAppDaoIw(): AppDaoIw
}

/**
 * Filled by the migration and by backupFavoritesFromOldDbIw, and never cleared here. A repeated id
 * only reruns the same UPDATE.
 */
val favoriteMsgIdIw = mutableListOf<Int>()  // To maintain ids of favorite Hebrew messages

// On upgrade, favorite ids are collected and a fresh copy of the database is taken from the assets
val MIGRATION_1_2_IW : Migration = object : Migration(1, 2) {
    @SuppressLint("Recycle")
    override fun migrate(database: SupportSQLiteDatabase) {
        // This query runs before copyDatabase, so the list is filled by the time it is read.
        run {
            try {
                val cursor = database.query("Select msg_id From message where favorite = 1")
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(0)
                    favoriteMsgIdIw.add(id)    // Storing only favorite message ids
                }
                Log.i("MyDbTag", favoriteMsgIdIw.toString())
                cursor.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        Log.i("MyDbTag", database.path)
        copyDatabase()   // Copy database from assets folder to database
    }
}

/**
 * Reads favorites from the old bfmsg-iw file, then deletes it. If anything throws, the file is
 * kept.
 */
fun backupFavoritesFromOldDbIw() {
    try {
        val dbName = "bfmsg-iw"
        val path = BaseApplication.DB_PATH + dbName
        val dbFile = File(path)
        val dbExist = dbFile.exists()
        if (dbExist) {
            SQLiteDatabase.openOrCreateDatabase(path, null).use { oldOpenHelper ->
                oldOpenHelper.rawQuery("Select msg_id From message where favorite = 1",null).use { cursor ->
                    while (cursor.moveToNext()) {
                        val id=cursor.getString(0)
                        favoriteMsgIdIw.add(id.toInt())
                    }
                    Log.i("MyDbTag", favoriteMsgIdIw.toString())
                }
            }

            Log.i("MyDbTag",dbFile.delete().toString())
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * File-private, so each language file has its own copy. Errors are only logged, so migrate still
 * completes.
 */
private fun copyDatabase() {
    try {
        Log.i("MyDbTag", "Database copying")
        val ip: InputStream = BaseApplication.myApplicationContext.assets.open("bfmsg-iw")
        val file = File(BaseApplication.DB_PATH + "bfmsg-iw1")
        file.delete()   // Drop any earlier copy before writing the new one
        val op: OutputStream = FileOutputStream(BaseApplication.DB_PATH + "bfmsg-iw1")
        val buffer = ByteArray(1024)
        var length: Int
        // read gives -1 at the end. A 2500-byte asset is copied as 1024, 1024 and 452 bytes.
        while (ip.read(buffer).also { length = it } > 0) {
            op.write(buffer, 0, length)
        }
        op.flush()
        op.close()
        ip.close()
        val newOpenHelper = SQLiteDatabase.openOrCreateDatabase(BaseApplication.DB_PATH + "bfmsg-iw1", null)
        for (id in favoriteMsgIdIw) {
            Log.i("MyDbTag", favoriteMsgIdIw.toString())
            // id is an Int, so only digits reach the SQL. An empty list leaves the asset's
            // favorite flags unchanged.
            newOpenHelper.execSQL("Update message SET favorite = 1 Where msg_id = $id")   // Updating the favorites in new db file
        }
        newOpenHelper.close()
    } catch (e: Exception) {
        Log.i("MyDbTag", e.message.toString())
        e.printStackTrace()
    }
}
