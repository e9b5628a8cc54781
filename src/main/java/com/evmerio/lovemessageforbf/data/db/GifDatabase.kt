/*
 * Declares the Room database for the eight GIF tables at schema version 2; Room generates the
 * implementation behind its single DAO getter.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evmerio.lovemessageforbf.data.model.gif.GifMessages
import com.evmerio.lovemessageforbf.data.model.gif.GifMessagesDetails
import com.evmerio.lovemessageforbf.data.model.gif.GifPageInfo
import com.evmerio.lovemessageforbf.data.model.gif.NewGif
import com.evmerio.lovemessageforbf.data.model.gif.NewGifs
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategory
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategoryDetail
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsDetail

/**
 * An existing version-1 file reaches version 2 through GIF_DB_MIGRATION_1_2 once that migration is
 * given to the builder; exportSchema = false means no schema file is written.
 */
@Database(
    entities = [
        GifMessages::class,
        GifMessagesDetails::class,
        GifPageInfo::class,
        NewGif::class,
        NewGifs::class,
        NewGifsCategory::class,
        NewGifsCategoryDetail::class,
        NewGifsDetail::class
    ],
    version = 2,
    exportSchema = false
)

abstract class GifDatabase : RoomDatabase() {
    abstract fun getGifDao(): GifDao
}
