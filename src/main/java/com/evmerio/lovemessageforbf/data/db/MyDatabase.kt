/*
 * Room generates the concrete class; the version number has to be raised, together with a
 * migration, whenever either entity's schema changes.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evmerio.lovemessageforbf.data.model.CategoryModel
import com.evmerio.lovemessageforbf.data.model.MessageModel

/**
 * The English categories and messages, reached through AppDao.
 */
@Database(
    entities = [
        CategoryModel::class,
        MessageModel::class
    ],
    version = 1
)
abstract class MyDatabase : RoomDatabase() {
    abstract fun getAppDao(): AppDao
}
