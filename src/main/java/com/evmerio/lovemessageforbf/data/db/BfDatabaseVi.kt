package com.evmerio.lovemessageforbf.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Same two entities and version as the other language databases, with no schema export.
 */
@Database(entities = [Message::class,CustomWords::class], version = 2, exportSchema = false)
abstract class BfDatabaseVi : RoomDatabase() {
    abstract val appDaoVi: AppDaoVi
}
