package com.evmerio.lovemessageforbf.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evmerio.lovemessageforbf.data.model.ms.CategoryModelMs
import com.evmerio.lovemessageforbf.data.model.ms.MessageModelMs

/**
 * The Malay messages and categories at version 2, with no schema export.
 */
@Database(entities = [MessageModelMs::class, CategoryModelMs::class], version = 2, exportSchema = false)
abstract class BfDatabaseMs : RoomDatabase() {
    abstract fun getAppDaoMs(): AppDaoMs
}
