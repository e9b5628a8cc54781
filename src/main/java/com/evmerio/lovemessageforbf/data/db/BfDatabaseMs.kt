package com.evmerio.lovemessageforbf.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Same entities and version 2 as the other language databases, with no schema export.
 */
@Database(entities = [Message::class,CustomWords::class], version = 2, exportSchema = false)
abstract class BfDatabaseMs : RoomDatabase() {
    abstract val appDaoMs: AppDaoMs
}
