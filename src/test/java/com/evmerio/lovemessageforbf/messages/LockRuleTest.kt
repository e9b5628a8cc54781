package com.evmerio.lovemessageforbf.messages

import android.database.sqlite.SQLiteDatabase
import android.view.View
import com.evmerio.lovemessageforbf.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Every 4th message of a premium category is locked; the rewarded ad never rewards, so it stays locked. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LockRuleTest {
    private fun lockedRows(): List<Int> = (0 until listed().size).filter { row(it).part<View>("lockImage").isShown }

    /** Every 4th position of the list shown. */
    private fun everyFourth(): List<Int> = (3 until listed().size step 4).toList().also { assertTrue(it.isNotEmpty()) }

    @Test
    fun englishPremiumCategoriesLockEveryFourth() {
        val app = home()
        open("Sweet Love Messages")
        assertEquals(emptyList<Int>(), lockedRows())
        app.get().onBackPressed(); Screen.idle(1000)

        open("Top 50 Messages")
        assertEquals(everyFourth(), lockedRows())

        // a finger on the locked card reaches the lock, not the card under it
        Screen.touch(row(3).part("msg_textView"))
        assertEquals(Screen.context.getString(com.evmerio.lovemessageforbf.R.string.retry), ShadowToast.getTextOfLatestToast())
        app.pause().resume(); Screen.idle(500)
        assertEquals(everyFourth(), lockedRows())
    }

    @Test
    @Config(qualifiers = "es")
    fun localizedLocksOnlyTopMessages() {
        val app = home()
        open("Buenos días")
        // the Spanish list comes from the Spanish database
        val spanish = SQLiteDatabase.openDatabase(Screen.context.getDatabasePath("bfmsg-es1").path, null, SQLiteDatabase.OPEN_READONLY).use {
            it.rawQuery("SELECT msg FROM message WHERE cat = 'Good Morning'", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        }
        assertEquals(spanish.sorted(), listed().sorted())
        assertEquals(emptyList<Int>(), lockedRows())
        app.get().onBackPressed(); Screen.idle(1000)

        open("Mensajes destacados")
        assertEquals(everyFourth(), lockedRows())
    }
}
