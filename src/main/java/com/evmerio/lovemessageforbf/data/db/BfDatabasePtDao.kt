package com.evmerio.lovemessageforbf.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Version 2, with the shared Message and CustomWords entities and no exported schema.
 */
@Database(entities = [Message::class,CustomWords::class], version = 2, exportSchema = false)
abstract class BfDatabasePt : RoomDatabase() {
    abstract val appDaoPt: AppDaoPt
}
