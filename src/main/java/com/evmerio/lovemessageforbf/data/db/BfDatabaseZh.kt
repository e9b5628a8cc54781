package com.evmerio.lovemessageforbf.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evmerio.lovemessageforbf.data.model.zh.CategoryModelZh
import com.evmerio.lovemessageforbf.data.model.zh.MessageModelZh

/**
 * Version 2, with the Chinese message and category entities and no schema export.
 */
@Database(entities = [MessageModelZh::class, CategoryModelZh::class], version = 2, exportSchema = false)
abstract class BfDatabaseZh : RoomDatabase() {
    abstract fun getAppDaoZh(): AppDaoZh
}
