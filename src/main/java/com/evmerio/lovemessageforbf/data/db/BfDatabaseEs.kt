/*
 * Declares the Es Room database and carries favorite marks over to a fresh copy of the database
 * bundled in assets. Favorite ids go into the shared favoriteMsgIdEs list, read from the old file
 * by backupFavoritesFromOldDbEs or from the database under migration by MIGRATION_1_2_ES. The
 * migration then calls copyDatabase, which writes the asset to bfmsg-es1 and sets favorite = 1 for
 * each collected id.
 */
package com.evmerio.lovemessageforbf.data.db

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.data.model.es.CategoryModelEs
import com.evmerio.lovemessageforbf.data.model.es.MessageModelEs
import java.io.File
import java.io.FileOutputStream

@androidx.room.Database(entities =[MessageModelEs::class, CategoryModelEs::class], version = 1, exportSchema = false)
abstract class BfDatabaseEs : RoomDatabase(){
    abstract fun getAppDaoEs(): AppDaoEs
}



/**
 * Filled by both collectors and read by copyDatabase. Nothing here clears it, so a second
 * collection appends the same ids again, which only repeats an update to the same value.
 */
val favoriteMsgIdEs : MutableList<Int> = mutableListOf()
fun backupFavoritesFromOldDbEs(){
    try {
        val dbPath = BaseApplication.DB_PATH + "bfmsg-es"
        if (File(dbPath).exists()) {
            SQLiteDatabase.openOrCreateDatabase(dbPath, null).use { db ->
                db.rawQuery("Select msg_id From message where favorite = 1", null).use { cursor ->
                    while (cursor.moveToNext()) {
                        val msgId = cursor.getString(0)
                        favoriteMsgIdEs.add(msgId.toInt())
                    }
                    Log.i("MyDbTag", favoriteMsgIdEs.toString())
                }
            }
            // Runs only after the use blocks have closed the cursor and database. If the query
            // throws, the catch skips this line and the old file stays.
            Log.i("MyDbTag", File(dbPath).delete().toString())
        }
    }
    catch (e : Exception){
        e.printStackTrace()
    }
}

// Copies the bundled database from assets and marks the collected favorites in it.
 private fun copyDatabase(){
    try {
        Log.i("MyDbTag", "Database copying")
        val inputStream = BaseApplication.myApplicationContext.assets.open("bfmsg-es")
        val outputPath = BaseApplication.DB_PATH + "bfmsg-es1"
        File(outputPath).delete()
        val fileOutputStream = FileOutputStream(outputPath)
        val myBuffer = ByteArray(1024)
        while (true) {
            val length = inputStream.read(myBuffer)
            // read returns -1 at the end of the asset; for example, a 2500-byte file is written as
            // 1024, 1024 and 452 bytes.
            if (length <= 0) {
                break
            }
            fileOutputStream.write(myBuffer, 0, length)
        }
        fileOutputStream.flush()
        fileOutputStream.close()
        inputStream.close()
        val db = SQLiteDatabase.openOrCreateDatabase(outputPath, null)
        for (id in favoriteMsgIdEs) {
            Log.i("MyDbTag", favoriteMsgIdEs.toString())
            val myQuery = "Update message SET favorite = 1 Where msg_id = $id"
            db.execSQL(myQuery)
        }
        db.close()
    }catch (e : Exception){
        Log.i("MyDbTag",e.message.toString())
        e.printStackTrace()
    }
}

val MIGRATION_1_2_ES = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        run {
            try {
                val cursor = database.query("Select msg_id From message where favorite = 1")
                while (cursor.moveToNext()) {
                    val msgId = cursor.getInt(0)
                    favoriteMsgIdEs.add(msgId)
                }
                Log.i("MyDbTag", favoriteMsgIdEs.toString())
                cursor.close()
            }
            catch (e : Exception){
                e.printStackTrace()
            }
        }
        Log.i("MyDbTag", database.path)
        // Called after the query so copyDatabase sees the ids just read. A failed query still
        // leads to a copy, marked with whatever ids were gathered.
        copyDatabase()
    }
}
