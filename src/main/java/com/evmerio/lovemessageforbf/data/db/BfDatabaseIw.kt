package com.evmerio.lovemessageforbf.data.db

import androidx.room.RoomDatabase
import com.evmerio.lovemessageforbf.data.model.iw.CategoryModelIw
import com.evmerio.lovemessageforbf.data.model.iw.MessageModelIw

/**
 * With exportSchema = false, Room writes no schema file for this version 1 database.
 */
@androidx.room.Database(entities =[MessageModelIw::class, CategoryModelIw::class], version = 1, exportSchema = false)
abstract class BfDatabaseIw : RoomDatabase(){
    abstract fun getAppDaoIw(): AppDaoIw
}
