/*
 * Declares a Room database over the Russian entity pair and exposes one DAO accessor.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evmerio.lovemessageforbf.data.model.ru.CategoryModelRu
import com.evmerio.lovemessageforbf.data.model.ru.MessageModelRu

/**
 * The Russian messages and categories at schema version 2.
 */
@Database(entities = [MessageModelRu::class, CategoryModelRu::class], version = 2, exportSchema = false)
abstract class BfDatabaseRu : RoomDatabase() {
    /**
     * Room generates this method's implementation when it builds the database.
     */
    abstract fun getAppDaoRu(): AppDaoRu
}
