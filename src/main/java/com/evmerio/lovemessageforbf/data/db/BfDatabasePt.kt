package com.evmerio.lovemessageforbf.data.db

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evmerio.lovemessageforbf.BaseApplication
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Shared by the migration and backupFavoritesFromOldDbPt, and never cleared here. Duplicate ids
 * repeat an identical UPDATE.
 */
val favoriteMsgIdPt = mutableListOf<Int>()  // To maintain ids of favorite messages

// On upgrade, favorite ids are collected and a fresh copy of the database is taken from the assets
val MIGRATION_1_2_PT : Migration = object : Migration(1, 2) {
    @SuppressLint("Recycle")
    override fun migrate(database: SupportSQLiteDatabase) {
        // The favorites are read before copyDatabase replaces the file, so it can mark them again.
        run {
            try {
                val cursor = database.query("Select msg_id From message_pt where favorite = 1")
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(0)
                    favoriteMsgIdPt.add(id)    // Storing only favorite message ids
                }
                Log.i("MyDbTag", favoriteMsgIdPt.toString())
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
 * Does nothing if bfmsg-pt is missing. It deletes the old file only after the cursor and the
 * connection are closed.
 */
fun backupFavoritesFromOldDbPt() {
    try {
        val dbName = "bfmsg-pt"
        val path = BaseApplication.DB_PATH + dbName
        val dbFile = File(path)
        val dbExist = dbFile.exists()
        if (dbExist) {
            SQLiteDatabase.openOrCreateDatabase(path, null).use { oldOpenHelper ->
                oldOpenHelper.rawQuery("Select msg_id From message where favorite = 1",null).use { cursor ->
                    while (cursor.moveToNext()) {
                        val id=cursor.getString(0)
                        favoriteMsgIdPt.add(id.toInt())
                    }
                    Log.i("MyDbTag", favoriteMsgIdPt.toString())
                }
            }

            Log.i("MyDbTag",dbFile.delete().toString())
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Private to this file, separate from the other languages' copyDatabase. Exceptions are swallowed,
 * so migrate returns normally.
 */
private fun copyDatabase() {
    try {
        Log.i("MyDbTag", "Database copying")
        val ip: InputStream = BaseApplication.myApplicationContext.assets.open("bfmsg-pt")
        val file = File(BaseApplication.DB_PATH + "bfmsg-pt1")
        file.delete()   // Drop any earlier copy before writing the new one
        val op: OutputStream = FileOutputStream(BaseApplication.DB_PATH + "bfmsg-pt1")
        val buffer = ByteArray(1024)
        var length: Int
        // The loop stops when read returns -1. For example, 3000 bytes are copied as 1024, 1024
        // and 952.
        while (ip.read(buffer).also { length = it } > 0) {
            op.write(buffer, 0, length)
        }
        op.flush()
        op.close()
        ip.close()
        val newOpenHelper = SQLiteDatabase.openOrCreateDatabase(BaseApplication.DB_PATH + "bfmsg-pt1", null)
        for (id in favoriteMsgIdPt) {
            Log.i("MyDbTag", favoriteMsgIdPt.toString())
            // Only Int ids are interpolated. With no ids, the fresh copy keeps the favorites it
            // shipped with.
            newOpenHelper.execSQL("Update message_pt SET favorite = 1 Where msg_id = $id")   // Updating the favorites in new db file
        }
        newOpenHelper.close()
    } catch (e: Exception) {
        Log.i("MyDbTag", e.message.toString())
        e.printStackTrace()
    }
}
