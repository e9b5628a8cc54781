package com.evmerio.lovemessageforbf.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelPt
import com.evmerio.lovemessageforbf.data.model.pt.MessageModelPt

/**
 * Version 2, with the Portuguese message and category entities and no exported schema.
 */
@Database(entities = [MessageModelPt::class, CategoryModelPt::class], version = 2, exportSchema = false)
abstract class BfDatabasePt : RoomDatabase() {
    abstract fun getAppDaoPt(): AppDaoPt
}
