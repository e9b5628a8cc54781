package com.evmerio.lovemessageforbf.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evmerio.lovemessageforbf.data.model.ValentineCategory
import com.evmerio.lovemessageforbf.data.model.ValentineMessageModel

/**
 * Same entities and version as ValentineDatabase, but reached through AppDao.
 */
@Database(
    entities = [
        ValentineCategory::class,
        ValentineMessageModel::class
    ],
    version = 1
)
abstract class MyDatabase : RoomDatabase() {
    abstract val appDao: AppDao
}
