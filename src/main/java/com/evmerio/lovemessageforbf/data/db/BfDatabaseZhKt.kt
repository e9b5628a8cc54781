/*
 * Keeps the user's favorite Chinese messages when the message database is replaced. Favorite
 * msg_id values go into one process-wide list. The Room migration fills it from the open database,
 * and backupFavoritesFromOldDbZh fills it from a legacy file that it then deletes. copyDatabase
 * writes the bundled asset over the target file and sets favorite = 1 for each listed ID, so the
 * IDs must be collected before it runs.
 */
package com.evmerio.lovemessageforbf.data.db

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
 * Shared by both readers and by copyDatabase, which replays whatever the list holds when it runs;
 * a repeated ID just runs the same UPDATE again with the same result.
 */
val favoriteMsgIdZh = mutableListOf<Int>()

/**
 * Version 1 to 2: favorites are read first. Then the bundled "bfmsg-zh" asset is copied to
 * bfmsg-zh1 and the list is replayed onto it.
 */
val MIGRATION_1_2_ZH = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The favorites are read before copyDatabase replaces the file, so it can mark them again.
        run {
            try {
                val cursor = database.query(
                    "Select msg_id From message where favorite = 1"
                )

                while (cursor.moveToNext()) {
                    val msgId = cursor.getInt(0)
                    favoriteMsgIdZh.add(msgId)
                }

                Log.i("MyDbTag", favoriteMsgIdZh.toString())
                cursor.close()

            } catch (e: Exception) {
                // A failed read is swallowed, so the copy below still runs and restores only the
                // IDs gathered before the failure.
                e.printStackTrace()
            }
        }

        Log.i("MyDbTag", database.path)

        copyDatabase()


    }
}


fun backupFavoritesFromOldDbZh(){
    try {
        val oldPath = "${BaseApplication.DB_PATH}bfmsg-zh"

        // The legacy file is read and deleted only when it exists; a missing file leaves the list
        // unchanged.
        if (File(oldPath).exists()) {
            SQLiteDatabase.openOrCreateDatabase(oldPath, null).use { oldDB ->
                oldDB.rawQuery("Select msg_id From message where favorite = 1", null).use { cursor ->

                    while (cursor.moveToNext()) {
                        // The value is read as text and then parsed, so a non-numeric value
                        // throws, skips the delete below and leaves the file on disk.
                        val msgId = cursor.getString(0)
                        favoriteMsgIdZh.add(msgId.toInt())
                    }
                    Log.i("MyDbTag", favoriteMsgIdZh.toString())
                }
            }


            Log.i("MyDbTag", File(oldPath).delete().toString())


        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private fun copyDatabase() {
    try {
        Log.i("MyDbTag", "Database copying")
        val inputStream: InputStream = BaseApplication.myApplicationContext.assets.open("bfmsg-zh")
        val outputPath = "${BaseApplication.DB_PATH}bfmsg-zh1"
        File(outputPath).delete()
        val outputStream: OutputStream = FileOutputStream(outputPath)
        val buffer = ByteArray(1024)
        var length: Int
        // read returns -1 at the end of the stream, so a 2500-byte asset is written as chunks of
        // 1024, 1024 and 452 bytes.
        while ((inputStream.read(buffer).also { length = it }) > 0) {
            outputStream.write(buffer, 0, length)
        }
        outputStream.flush()
        outputStream.close()
        inputStream.close()

        val oldDB = SQLiteDatabase.openOrCreateDatabase(outputPath, null)

        for (msgId in favoriteMsgIdZh) {
            Log.i("MyDbTag", favoriteMsgIdZh.toString())

            oldDB.execSQL(
                "Update " +
                        "message SET favorite = 1 "
                        + "Where msg_id = ${msgId}"
            )
        }

        oldDB.close()

    } catch (e: Exception) {
        Log.i("MyDbTag", e.message.toString())
        e.printStackTrace()
    }
}
