package com.evmerio.lovemessageforbf.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Version 2, with the same entities as the other language databases and no schema export.
 */
@Database(entities = [Message::class,CustomWords::class], version = 2, exportSchema = false)
abstract class BfDatabaseZh : RoomDatabase() {
    abstract val appDaoZh: AppDaoZh
}
