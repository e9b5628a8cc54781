/*
 * Room database at version 1 holding the generator categories and their messages, read through its
 * one DAO getter; Room supplies the implementation.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evmerio.lovemessageforbf.data.model.CategoryLLGenerator
import com.evmerio.lovemessageforbf.data.model.LLGeneratorModel

@Database(
    entities = [
        CategoryLLGenerator::class,
        LLGeneratorModel::class
    ],
    version = 1
)
abstract class LLGeneratorDatabase : RoomDatabase() {
    abstract fun getDaoLLGenerator(): LLGeneratorDao
}
