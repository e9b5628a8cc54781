/*
 * Plants a copy of the Portuguese asset where the provider opens it, marks message 4 favourite and
 * sets the file's version to 1. It then opens the database through AppModule, so Room migrates the
 * file before the read.
 */
package com.evmerio.lovemessageforbf.data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryPtImpl
import com.evmerio.lovemessageforbf.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An install whose Portuguese database is at version 1 opens at version 2 through MIGRATION_1_2_PT with its favourites. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun migration1To2KeepsFavorites() {
        // What BaseApplication.onCreate sets, which the migration's copy reads.
        BaseApplication.DB_PATH = context.applicationInfo.dataDir + "/databases/"
        // The test runs on a plain Application, so BaseApplication.onCreate never runs and both
        // statics must be set here by hand.
        BaseApplication.myApplicationContext = context
        // bfmsg-pt1 is the file read as the Portuguese database, the same bfmsg-<language>1 naming
        // that HomeTest reads.
        val file = context.getDatabasePath("bfmsg-pt1")
        file.parentFile!!.mkdirs()
        context.assets.open("bfmsg-pt").use { input -> file.outputStream().use { input.copyTo(it) } }
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("UPDATE message_pt SET favorite = 1 WHERE msg_id = ?", arrayOf(4))
            // user_version 1 makes Room see the file as older than its schema, so MIGRATION_1_2_PT
            // is applied when the provider opens it.
            version = 1
            close()
        }

        val module = AppModule()
        val repository = AppRepositoryPtImpl(module.provideAppDaoPt(module.provideBFDatabasePt(context)))
        val favorites = repository.getAllMessagesPt().await().filter { it.favorite == 1 }.map { it.msg_id }
        // The result must be exactly [4]: message 4 keeps its favourite through the migration and
        // no other message is favourite.
        assertEquals(listOf(4), favorites)
    }
}
