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
 * Same two entities as MyDatabase, reached through ValentineDao.
 */
abstract class ValentineDatabase : RoomDatabase() {
    abstract val valentineDao: ValentineDao
}
