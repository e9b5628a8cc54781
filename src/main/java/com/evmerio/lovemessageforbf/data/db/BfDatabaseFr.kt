/*
 * Room database class for the MessageModelFr and CategoryModelFr entities at schema version 1,
 * exposing getAppDaoFr.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.room.RoomDatabase
import com.evmerio.lovemessageforbf.data.model.fr.CategoryModelFr
import com.evmerio.lovemessageforbf.data.model.fr.MessageModelFr

@androidx.room.Database(entities =[MessageModelFr::class, CategoryModelFr::class], version = 1, exportSchema = false)
abstract class BfDatabaseFr : RoomDatabase(){
    abstract fun getAppDaoFr(): AppDaoFr
}
