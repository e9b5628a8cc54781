package com.evmerio.lovemessageforbf.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Shares entities and schema version 2 with the other language databases.
 */
@Database(entities = [Message::class,CustomWords::class], version = 2, exportSchema = false)
abstract class BfDatabaseRu : RoomDatabase() {
    abstract val appDaoRu: AppDaoRu
}
