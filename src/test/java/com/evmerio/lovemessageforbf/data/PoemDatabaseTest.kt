/*
 * Copies poem.db into place with createDatabse. It then checks that each distinct category named
 * by the URL list's positions has a message for every letter a–z and a non-empty set of lines.
 */
package com.evmerio.lovemessageforbf.data

import android.app.Application
import com.evmerio.lovemessageforbf.other_sections.namepoem.DatabaseHelperNamePoem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** poem.db opens through DatabaseHelperNamePoem and gives a line for every letter of a name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PoemDatabaseTest {
    @Test
    fun linePerLetter() {
        val helper = DatabaseHelperNamePoem(RuntimeEnvironment.getApplication())
        helper.createDatabse()
        val urls = helper.geturl()
        // There must be at least 36 URLs. getCategory is called for each index, and distinct
        // collapses repeated categories.
        assertTrue(urls.size >= 36)
        (0 until urls.size).map { helper.getCategory(it) }.distinct().forEach { category ->
            ('a'..'z').forEach { letter -> assertTrue("$category $letter", helper.getMessage(letter, category).isNotEmpty()) }
            assertTrue(helper.getLines(category).isNotEmpty())
        }
        // Index 0 must map to the category love.
        assertEquals("love", helper.getCategory(0))
    }
}
