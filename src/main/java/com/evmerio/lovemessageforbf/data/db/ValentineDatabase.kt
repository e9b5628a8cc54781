/*
 * Room database at version 1 over two entity tables; Room generates the concrete class behind the
 * abstract DAO getter, and any schema change needs a higher version.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evmerio.lovemessageforbf.data.model.ValentineCategory
import com.evmerio.lovemessageforbf.data.model.ValentineMessageModel

@Database(
    entities = [
        ValentineCategory::class,
        ValentineMessageModel::class
    ],
    version = 1
)
/**
 * The Valentine days and their messages, reached through ValentineDao.
 */
abstract class ValentineDatabase : RoomDatabase() {
    abstract fun getValentineDao(): ValentineDao
}
