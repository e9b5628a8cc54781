/*
 * Room database class for the MessageModelIn and CategoryModelIn entities at schema version 1,
 * exposing getAppDaoIn.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.room.RoomDatabase
import com.evmerio.lovemessageforbf.data.model.`in`.CategoryModelIn
import com.evmerio.lovemessageforbf.data.model.`in`.MessageModelIn

@androidx.room.Database(entities =[MessageModelIn::class, CategoryModelIn::class], version = 1, exportSchema = false)
abstract class BfDatabaseIn : RoomDatabase(){
    abstract fun getAppDaoIn(): AppDaoIn
}
