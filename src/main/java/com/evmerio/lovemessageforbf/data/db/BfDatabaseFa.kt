/*
 * Room database class for the MessageModelFa and CategoryModelFa entities at schema version 1,
 * exposing getAppDaoFa.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.room.RoomDatabase
import com.evmerio.lovemessageforbf.data.model.fa.CategoryModelFa
import com.evmerio.lovemessageforbf.data.model.fa.MessageModelFa

@androidx.room.Database(entities =[MessageModelFa::class, CategoryModelFa::class], version = 1, exportSchema = false)
abstract class BfDatabaseFa : RoomDatabase(){
    abstract fun getAppDaoFa(): AppDaoFa
}
