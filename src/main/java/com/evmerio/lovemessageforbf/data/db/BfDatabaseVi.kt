package com.evmerio.lovemessageforbf.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evmerio.lovemessageforbf.data.model.vi.CategoryModelVi
import com.evmerio.lovemessageforbf.data.model.vi.MessageModelVi

/**
 * The Vietnamese messages and categories at version 2, with no schema export.
 */
@Database(entities = [MessageModelVi::class, CategoryModelVi::class], version = 2, exportSchema = false)
abstract class BfDatabaseVi : RoomDatabase() {
    abstract fun getAppDaoVi(): AppDaoVi
}
