/*
 * Keeps GIF favorites when the GIF database is replaced. Two process-wide ID lists are used, one
 * for newgifs rows and one for the older GIF rows. They are filled either by the Room 1-to-2
 * migration from the open database or by backupGifsFavoritesFromOldDb from a legacy gifs.db file,
 * which is deleted afterwards. copyDatabase then overwrites the target with the bundled asset and
 * sets favorite = 1 for every collected ID, so collection has to finish before it is called.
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
 * Replayed against gif_messages.messageid, whether the values came from gif_messages.messageid or
 * from the legacy messages.mid column.
 */
val oldFavoriteGif = mutableListOf<Int>()
/**
 * Replayed against newgifs.gid.
 */
val newFavoriteGif = mutableListOf<Int>()

/**
 * Version 1 to 2: favorites from both tables are gathered first. Then the "gifs" asset is copied
 * to GifsDatabase and both lists are replayed.
 */
val GIF_DB_MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The favorites are read before copyDatabase replaces the file, so it can mark them again.
        run {
            try {
                val cursor = database.query(
                    "Select gid From newgifs where favorite = 1"
                )

                while (cursor.moveToNext()) {
                    val msgId = cursor.getInt(0)
                    newFavoriteGif.add(msgId)
                }

                Log.i("MyDbTag", newFavoriteGif.toString())
                cursor.close()

                // This second query is in the same try block, so if the newgifs read throws, the
                // old favorites are never read and copyDatabase restores only what was already
                // gathered.
                val cursor1 = database.query(
                    "Select messageid From gif_messages where favorite = 1"
                )

                while (cursor1.moveToNext()) {
                    val msgId = cursor1.getInt(0)
                    oldFavoriteGif.add(msgId)
                }

                Log.i("MyDbTag", oldFavoriteGif.toString())
                cursor1.close()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        Log.i("MyDbTag", database.path)

        copyDatabase()


    }
}

fun backupGifsFavoritesFromOldDb(){
    try {
        val oldPath = "${BaseApplication.DB_PATH}gifs.db"

        if (File(oldPath).exists()) {
            SQLiteDatabase.openOrCreateDatabase(oldPath, null).use { oldDB ->
                oldDB.rawQuery("Select gid From newgifs where favorite = 1", null).use { cursor ->
                    while (cursor.moveToNext()) {
                        val msgId = cursor.getInt(0)
                        newFavoriteGif.add(msgId)
                    }
                    Log.i("MyDbTag", newFavoriteGif.toString())
                }

                //Now old Gifs Favorites

                oldDB.rawQuery("Select mid From messages where favorite = 1", null).use { cursor1 ->
                    while (cursor1.moveToNext()) {
                        val msgId = cursor1.getInt(0)
                        oldFavoriteGif.add(msgId)
                    }

                    Log.i("MyDbTag", oldFavoriteGif.toString())
                }
            }


            // Reached only if both reads succeed; any exception jumps to the catch and keeps
            // gifs.db on disk. The logged value is the true/false result of delete().
            Log.i("MyDbTag", File(oldPath).delete().toString())
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private fun copyDatabase() {
    try {
        Log.i("MyDbTag", "Database copying")
        val inputStream: InputStream = BaseApplication.myApplicationContext.assets.open("gifs")
        val outputPath = "${BaseApplication.DB_PATH}GifsDatabase"
        // Removes any existing target first; if there is none, delete() returns false and the copy
        // goes ahead.
        File(outputPath).delete()
        val outputStream: OutputStream = FileOutputStream(outputPath)
        val buffer = ByteArray(1024)
        var length: Int
        // Copies in 1024-byte chunks until read returns -1, so a 3000-byte asset is written as
        // 1024, 1024 and 952 bytes.
        while ((inputStream.read(buffer).also { length = it }) > 0) {
            outputStream.write(buffer, 0, length)
        }
        outputStream.flush()
        outputStream.close()
        inputStream.close()

        // The copied file is opened directly with the framework SQLite API, outside Room, after
        // both streams are closed so the copy is complete on disk.
        val oldDB = SQLiteDatabase.openOrCreateDatabase(outputPath, null)

        // An empty list leaves the flags as they come in the asset; a repeated ID just sets the
        // same flag again.
        for (msgId in newFavoriteGif) {

            Log.i("MyDbTag", msgId.toString())

            oldDB.execSQL(
                "Update " +
                        "newgifs SET favorite = 1 "
                        + "Where gid = ${msgId}"
            )
        }

        for (msgId in oldFavoriteGif) {

            Log.i("MyDbTag", msgId.toString())

            oldDB.execSQL(
                "Update " +
                        "gif_messages SET favorite = 1 "
                        + "Where messageid = ${msgId}"
            )
        }

        oldDB.close()

    } catch (e: Exception) {
        Log.i("DBERROR", e.message.toString())
        e.printStackTrace()
    }
}
