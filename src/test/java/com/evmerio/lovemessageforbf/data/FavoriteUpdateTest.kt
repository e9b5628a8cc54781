/*
 * Takes an unfavourited English message from category 2 and sets its favorite field to 1 in
 * memory. It writes the message through UpdateMessageUseCase inside runBlocking, then expects it
 * in the surprise-message list read back from Room.
 */
package com.evmerio.lovemessageforbf.data

import android.app.Application
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryImpl
import com.evmerio.lovemessageforbf.di.AppModule
import com.evmerio.lovemessageforbf.domain.usecase.UpdateMessageUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A message marked favourite through the update use case is read back as favourite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteUpdateTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val module = AppModule()

    @Test
    fun favoriteIsStored() {
        val repository = AppRepositoryImpl(module.provideAppDao(module.provideMyDatabase(context)))
        // first throws if every message in category 2 is already a favourite, failing the test.
        val message = repository.getMessagesCategoryWise(2).await().first { it.favorite == 0 }
        message.favorite = 1
        // execute suspends, so runBlocking waits for the write to finish; its result must be 1.
        assertEquals(1, runBlocking { UpdateMessageUseCase(repository).execute(message) })
        assertTrue(repository.getAllSurpriseMessages().await().any { it.msg_id == message.msg_id })
    }
}
