/*
 * Room database class for the MessageModelAr and CategoryModelAr entities at schema version 1,
 * reached through getAppDaoAr.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.room.RoomDatabase
import com.evmerio.lovemessageforbf.data.model.ar.CategoryModelAr
import com.evmerio.lovemessageforbf.data.model.ar.MessageModelAr

@androidx.room.Database(entities =[MessageModelAr::class, CategoryModelAr::class], version = 1, exportSchema = false)
abstract class BfDatabaseAr : RoomDatabase(){
    abstract fun getAppDaoAr(): AppDaoAr
}
