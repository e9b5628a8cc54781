/*
 * Opens each bundled database through AppModule's provider methods and reads it through its
 * repository. Every LiveData read goes through await, which idles the main looper until Room's
 * posted value arrives. Each chain runs in one order: the database first, then the DAO from it,
 * then the repository around the DAO. The English test covers the main, letter-generator,
 * Valentine and GIF databases; the localized test runs one shared three-part check over twelve
 * language repositories. The assertions are lower bounds and id subsets, so extra seeded rows do
 * not fail them.
 */
package com.evmerio.lovemessageforbf.data

import android.app.Application
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryArImpl
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryEsImpl
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryFaImpl
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryFrImpl
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryImpl
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryInImpl
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryIwImpl
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryMsImpl
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryPtImpl
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryRuImpl
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryTlImpl
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryViImpl
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryZhImpl
import com.evmerio.lovemessageforbf.data.repository.GifRepositoryImpl
import com.evmerio.lovemessageforbf.data.repository.LLGeneratorRepositoryImpl
import com.evmerio.lovemessageforbf.data.repository.ValentineRepositoryImpl
import com.evmerio.lovemessageforbf.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every database opens from its asset through AppModule's builder and its repository returns the seeded rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabasesTest {
    /**
     * A getter, so each use fetches the Robolectric application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * AppModule is built by hand with no dependency-injection container, so only its provider
     * methods are exercised.
     */
    private val module = AppModule()

    @Test
    fun englishMessagesLetterGeneratorValentineAndGifs() {
        val english = AppRepositoryImpl(module.provideAppDao(module.provideMyDatabase(context)))
        // Category ids are collected to check that 0 and 15, which other tests tie to Love Gifs
        // and Name On Cake, are among them. containsAll ignores order and any extra ids.
        val ids = english.getAllCategory().await().map { it.c_id }
        assertTrue(ids.containsAll(listOf(0, 8, 15, 29, 30, 31, 32)))
        // Category 1 must hold at least five messages.
        assertTrue(english.getMessagesCategoryWise(1).await().size >= 5)
        // Every top message must have an id below 51. Since all is true for an empty list, this
        // checks the id bound, not that rows exist.
        assertTrue(english.getAllTopMessages().await().all { it.msg_id < 51 })
        // A search for "morning" across all categories must match at least one message.
        assertTrue(english.searchMessagesFromAllCategories("morning").await().isNotEmpty())

        val letters = LLGeneratorRepositoryImpl(module.provideLLGeneratorDao(module.provideLLGeneratorDatabase(context)))
        // first() throws if the letter database has no categories, failing the test.
        val category = letters.getAllCategory().await().first()
        // Every message of that first category must contain the __1 marker.
        assertTrue(letters.getAllMessages(category.cat_id).await().all { "__1" in it.msgs })

        val valentine = ValentineRepositoryImpl(module.provideValentineDao(module.provideValentineDatabase(context)))
        // This is list equality: exactly eight Valentine categories, with dates 7 to 14 in this
        // order.
        assertEquals((7..14).toList(), valentine.getAllCategory().await().map { it.date })
        assertTrue(valentine.getMessages(1).await().isNotEmpty())

        val gifs = GifRepositoryImpl(module.provideGifDao(module.provideGifDatabase(context)))
        // The GIF database must yield categories, new GIFs and page info, each non-empty.
        assertTrue(gifs.getNewGifsCategory().await().isNotEmpty())
        assertTrue(gifs.getNewGifs().await().isNotEmpty())
        assertTrue(gifs.getGifPageInfo().await().isNotEmpty())
    }

    @Test
    fun localizedMessages() {
        // The shared check requires category ids to include 0 and both message counts to be at
        // least five. Each caller decides which queries feed the top and ordinary counts.
        fun seen(categories: List<Int>, top: Int, ordinary: Int) {
            assertTrue(categories.contains(0))
            assertTrue(top >= 5)
            assertTrue(ordinary >= 5)
        }
        // The Spanish, Hebrew (iw), Portuguese, Tagalog and Chinese repositories have a dedicated
        // top-message query and look categories up by the name Good Morning.
        AppRepositoryEsImpl(module.provideAppDaoEs(module.provideBFDatabaseEs(context))).let {
            seen(it.getCategoriesEs().await().map { c -> c.c_id }, it.getAllTopMessagesEs().await().size, it.getMessagesCategoryWiseEs("Good Morning").await().size)
        }
        AppRepositoryIwImpl(module.provideAppDaoIw(module.provideBFDatabaseIw(context))).let {
            seen(it.getCategoriesIw().await().map { c -> c.c_id }, it.getAllTopMessagesIw().await().size, it.getMessagesCategoryWiseIw("Good Morning").await().size)
        }
        AppRepositoryPtImpl(module.provideAppDaoPt(module.provideBFDatabasePt(context))).let {
            seen(it.getCategoriesPt().await().map { c -> c.c_id }, it.getAllTopMessagesPt().await().size, it.getMessagesCategoryWisePt("Good Morning").await().size)
        }
        AppRepositoryTlImpl(module.provideAppDaoTl(module.provideBFDatabaseTl(context))).let {
            seen(it.getCategoriesTl().await().map { c -> c.c_id }, it.getAllTopMessagesTl().await().size, it.getMessagesCategoryWiseTl("Good Morning").await().size)
        }
        AppRepositoryZhImpl(module.provideAppDaoZh(module.provideBFDatabaseZh(context))).let {
            seen(it.getCategoriesZh().await().map { c -> c.c_id }, it.getAllTopMessagesZh().await().size, it.getMessagesCategoryWiseZh("Good Morning").await().size)
        }
        // The French, Indonesian (in), Malay, Russian, Vietnamese, Arabic and Persian repositories
        // look categories up by integer id. Here the size of category 0 is passed as the top count
        // and the size of category 1 as the ordinary count.
        AppRepositoryFrImpl(module.provideAppDaoFr(module.provideBFDatabaseFr(context))).let {
            seen(it.getCategoriesFr().await().map { c -> c.c_id }, it.getMessagesCategoryWiseFr(0).await().size, it.getMessagesCategoryWiseFr(1).await().size)
        }
        AppRepositoryInImpl(module.provideAppDaoIn(module.provideBFDatabaseIn(context))).let {
            seen(it.getCategoriesIn().await().map { c -> c.c_id }, it.getMessagesCategoryWiseIn(0).await().size, it.getMessagesCategoryWiseIn(1).await().size)
        }
        AppRepositoryMsImpl(module.provideAppDaoMs(module.provideBFDatabaseMs(context))).let {
            seen(it.getCategoriesMs().await().map { c -> c.c_id }, it.getMessagesCategoryWiseMs(0).await().size, it.getMessagesCategoryWiseMs(1).await().size)
        }
        AppRepositoryRuImpl(module.provideAppDaoRu(module.provideBFDatabaseRu(context))).let {
            seen(it.getCategoriesRu().await().map { c -> c.c_id }, it.getMessagesCategoryWiseRu(0).await().size, it.getMessagesCategoryWiseRu(1).await().size)
        }
        AppRepositoryViImpl(module.provideAppDaoVi(module.provideBFDatabaseVi(context))).let {
            seen(it.getCategoriesVi().await().map { c -> c.c_id }, it.getMessagesCategoryWiseVi(0).await().size, it.getMessagesCategoryWiseVi(1).await().size)
        }
        AppRepositoryArImpl(module.provideAppDaoAr(module.provideBFDatabaseAr(context))).let {
            seen(it.getCategoriesAr().await().map { c -> c.c_id }, it.getMessagesCategoryWiseAr(0).await().size, it.getMessagesCategoryWiseAr(1).await().size)
        }
        AppRepositoryFaImpl(module.provideAppDaoFa(module.provideBFDatabaseFa(context))).let {
            seen(it.getCategoriesFa().await().map { c -> c.c_id }, it.getMessagesCategoryWiseFa(0).await().size, it.getMessagesCategoryWiseFa(1).await().size)
        }
    }
}
