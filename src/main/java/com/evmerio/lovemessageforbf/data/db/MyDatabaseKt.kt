/*
 * Collects favorite msg_id values from two English message database files into one process-wide
 * list. The older waf file is read and then deleted, while the current wafbf file is read and
 * kept. Both functions append, so calling both can list the same ID twice.
 */
package com.evmerio.lovemessageforbf.data.db

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.evmerio.lovemessageforbf.BaseApplication
import java.io.File

val favoriteMsgId = mutableListOf<Int>()


fun backupFavoritesFromOldDb(){
    try {
        val oldPath = "${BaseApplication.DB_PATH}waf"

        if (File(oldPath).exists()) {
            SQLiteDatabase.openOrCreateDatabase(oldPath, null).use { oldDB ->
                oldDB.rawQuery("Select msg_id From message where favorite = 1", null).use { cursor ->

                    while (cursor.moveToNext()) {
                        // The value is parsed from text, so a non-numeric value throws, which
                        // skips the delete below and keeps waf.
                        val msgId = cursor.getString(0)
                        favoriteMsgId.add(msgId.toInt())
                    }
                    Log.i("MyDbTag", favoriteMsgId.toString())
                }
            }


            Log.i("MyDbTag", File(oldPath).delete().toString())


        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun backupFavoritesFromCurrentDB(){
    try {
        val oldPath = "${BaseApplication.DB_PATH}wafbf"

        if (File(oldPath).exists()) {
            // openOrCreateDatabase runs only after the exists check, so no empty file is created
            // here.
            SQLiteDatabase.openOrCreateDatabase(oldPath, null).use { oldDB ->
                oldDB.rawQuery("Select msg_id From message where favorite = 1", null).use { cursor ->

                    while (cursor.moveToNext()) {
                        val msgId = cursor.getString(0)
                        favoriteMsgId.add(msgId.toInt())
                    }
                    Log.i("MyDbTag", favoriteMsgId.toString())
                }
            }

        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
