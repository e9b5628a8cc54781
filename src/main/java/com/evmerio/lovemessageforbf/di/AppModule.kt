/*
 * Builds the app's Room databases and hands their DAOs and repositories to Hilt as
 * application-wide singletons. Each chain runs in one direction: a database provider sets up a
 * Room database seeded from a prepackaged asset, a DAO provider takes the DAO from that database,
 * and a repository provider exposes an implementation object under its interface type. Every
 * provider is scoped to SingletonComponent, so each database file is reached through one Room
 * instance per process, and all DAOs and repositories built on it share that instance. Hilt works
 * out the order of construction from the provider parameters, so no provider here calls another
 * directly.
 */
package com.evmerio.lovemessageforbf.di

import android.content.Context
import androidx.room.Room
import com.evmerio.lovemessageforbf.data.db.AppDao
import com.evmerio.lovemessageforbf.data.db.AppDaoAr
import com.evmerio.lovemessageforbf.data.db.AppDaoEs
import com.evmerio.lovemessageforbf.data.db.AppDaoFa
import com.evmerio.lovemessageforbf.data.db.AppDaoFr
import com.evmerio.lovemessageforbf.data.db.AppDaoIn
import com.evmerio.lovemessageforbf.data.db.AppDaoIw
import com.evmerio.lovemessageforbf.data.db.AppDaoMs
import com.evmerio.lovemessageforbf.data.db.AppDaoPt
import com.evmerio.lovemessageforbf.data.db.AppDaoRu
import com.evmerio.lovemessageforbf.data.db.AppDaoTl
import com.evmerio.lovemessageforbf.data.db.AppDaoVi
import com.evmerio.lovemessageforbf.data.db.AppDaoZh
import com.evmerio.lovemessageforbf.data.db.BfDatabaseAr
import com.evmerio.lovemessageforbf.data.db.BfDatabaseEs
import com.evmerio.lovemessageforbf.data.db.BfDatabaseFa
import com.evmerio.lovemessageforbf.data.db.BfDatabaseFr
import com.evmerio.lovemessageforbf.data.db.BfDatabaseIn
import com.evmerio.lovemessageforbf.data.db.BfDatabaseIw
import com.evmerio.lovemessageforbf.data.db.BfDatabaseMs
import com.evmerio.lovemessageforbf.data.db.BfDatabasePt
import com.evmerio.lovemessageforbf.data.db.BfDatabaseRu
import com.evmerio.lovemessageforbf.data.db.BfDatabaseTl
import com.evmerio.lovemessageforbf.data.db.BfDatabaseVi
import com.evmerio.lovemessageforbf.data.db.BfDatabaseZh
import com.evmerio.lovemessageforbf.data.db.GifDao
import com.evmerio.lovemessageforbf.data.db.GifDatabase
import com.evmerio.lovemessageforbf.data.db.GIF_DB_MIGRATION_1_2
import com.evmerio.lovemessageforbf.data.db.LLGeneratorDao
import com.evmerio.lovemessageforbf.data.db.LLGeneratorDatabase
import com.evmerio.lovemessageforbf.data.db.MIGRATION_1_2_ES
import com.evmerio.lovemessageforbf.data.db.MIGRATION_1_2_IW
import com.evmerio.lovemessageforbf.data.db.MIGRATION_1_2_PT
import com.evmerio.lovemessageforbf.data.db.MIGRATION_1_2_TL
import com.evmerio.lovemessageforbf.data.db.MIGRATION_1_2_ZH
import com.evmerio.lovemessageforbf.data.db.MyDatabase
import com.evmerio.lovemessageforbf.data.db.ValentineDao
import com.evmerio.lovemessageforbf.data.db.ValentineDatabase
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
import com.evmerio.lovemessageforbf.domain.repository.AppRepository
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryAr
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryEs
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryFa
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryFr
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryIn
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryIw
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryMs
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryPt
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryRu
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryTl
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryVi
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryZh
import com.evmerio.lovemessageforbf.domain.repository.GifRepository
import com.evmerio.lovemessageforbf.domain.repository.LLGeneratorRepository
import com.evmerio.lovemessageforbf.domain.repository.ValentineRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun provideMyDatabase(@ApplicationContext context: Context): MyDatabase {
        // The on-device file "wafbf" is copied from the "waf" asset the first time Room opens the
        // database; build() itself does not open it. fallbackToDestructiveMigration means that
        // when the file's version no longer matches MyDatabase's declared version and no migration
        // covers the step, Room recreates the database instead of throwing, so rows written on the
        // device are lost.
        return Room.databaseBuilder(
            context,
            MyDatabase::class.java,
            "wafbf"
        ).createFromAsset("waf").fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideValentineDatabase(@ApplicationContext context: Context): ValentineDatabase {
        // No migrations and no destructive fallback are registered here. Raising
        // ValentineDatabase's version without adding a migration makes Room throw when the
        // database is first opened.
        return Room.databaseBuilder(context, ValentineDatabase::class.java, "valentine")
            .createFromAsset("valentine.db")
            .build()
    }

    @Provides
    @Singleton
    fun provideLLGeneratorDatabase(@ApplicationContext context: Context): LLGeneratorDatabase {
        // Seeded from the same "waf" asset as MyDatabase but stored under its own file name, so
        // the device keeps two independent copies, and writes through one DAO are not seen by the
        // other. The destructive fallback acts as it does for MyDatabase.
        return Room.databaseBuilder(context, LLGeneratorDatabase::class.java, "waf-llgenerator")
            .createFromAsset("waf").fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideBFDatabaseEs(@ApplicationContext context: Context): BfDatabaseEs {
        // Copies the "bfmsg-es" asset into "bfmsg-es1". For example, a device holding a version 1
        // file while the schema declares 2 runs MIGRATION_1_2_ES once at open. If the schema
        // declared 3, opening would fail, because there is neither a 2-to-3 migration nor a
        // fallback.
        return Room.databaseBuilder(
            context,
            BfDatabaseEs::class.java,
            "bfmsg-es1"
        ).createFromAsset(
            "bfmsg-es"
        ).addMigrations(MIGRATION_1_2_ES).build()
    }

    @Provides
    @Singleton
    fun provideBFDatabaseIw(@ApplicationContext context: Context): BfDatabaseIw {
        // Same pattern as the Es builder: "bfmsg-iw" is copied to "bfmsg-iw1", and
        // MIGRATION_1_2_IW performs the only upgrade this builder knows.
        return Room.databaseBuilder(
            context,
            BfDatabaseIw::class.java,
            "bfmsg-iw1"
        ).createFromAsset(
            "bfmsg-iw"
        ).addMigrations(MIGRATION_1_2_IW).build()
    }

    @Provides
    @Singleton
    fun provideBFDatabasePt(@ApplicationContext context: Context): BfDatabasePt {
        // "bfmsg-pt" is copied to "bfmsg-pt1"; MIGRATION_1_2_PT is the only upgrade path
        // registered.
        return Room.databaseBuilder(
            context,
            BfDatabasePt::class.java,
            "bfmsg-pt1"
        ).createFromAsset(
            "bfmsg-pt"
        ).addMigrations(MIGRATION_1_2_PT).build()
    }

    @Provides
    @Singleton
    fun provideBFDatabaseTl(@ApplicationContext context: Context): BfDatabaseTl {
        // "bfmsg-tl" is copied to "bfmsg-tl1"; MIGRATION_1_2_TL is the only upgrade path
        // registered.
        return Room.databaseBuilder(
            context,
            BfDatabaseTl::class.java,
            "bfmsg-tl1"
        ).createFromAsset(
            "bfmsg-tl"
        ).addMigrations(MIGRATION_1_2_TL).build()
    }

    @Provides
    @Singleton
    fun provideBFDatabaseZh(@ApplicationContext context: Context): BfDatabaseZh {
        // "bfmsg-zh" is copied to "bfmsg-zh1"; MIGRATION_1_2_ZH is the only upgrade path
        // registered.
        return Room.databaseBuilder(
            context,
            BfDatabaseZh::class.java,
            "bfmsg-zh1"
        ).createFromAsset(
            "bfmsg-zh"
        ).addMigrations(MIGRATION_1_2_ZH).build()
    }

    @Provides
    @Singleton
    fun provideBFDatabaseFr(@ApplicationContext context: Context): BfDatabaseFr {
        // From here through the Fa builder, the asset names carry a ".db" extension and no
        // migrations or fallback are passed. Any mismatch between a file's version and the
        // declared schema version therefore fails when that database opens.
        return Room.databaseBuilder(context, BfDatabaseFr::class.java, "bfmsg-fr1")
            .createFromAsset("bfmsg-fr.db").build()
    }

    @Provides
    @Singleton
    fun provideBFDatabaseIn(@ApplicationContext context: Context): BfDatabaseIn {
        // The asset "bfmsg-in.db" and the device file "bfmsg-in1" are separate names; changing the
        // second leaves the old copy on devices and seeds a fresh one.
        return Room.databaseBuilder(context, BfDatabaseIn::class.java, "bfmsg-in1")
            .createFromAsset("bfmsg-in.db").build()
    }

    @Provides
    @Singleton
    fun provideBFDatabaseMs(@ApplicationContext context: Context): BfDatabaseMs {
        return Room.databaseBuilder(context, BfDatabaseMs::class.java, "bfmsg-ms1")
            .createFromAsset("bfmsg-ms.db").build()
    }

    @Provides
    @Singleton
    fun provideBFDatabaseRu(@ApplicationContext context: Context): BfDatabaseRu {
        return Room.databaseBuilder(context, BfDatabaseRu::class.java, "bfmsg-ru1")
            .createFromAsset("bfmsg-ru.db").build()
    }

    @Provides
    @Singleton
    fun provideBFDatabaseVi(@ApplicationContext context: Context): BfDatabaseVi {
        return Room.databaseBuilder(context, BfDatabaseVi::class.java, "bfmsg-vi1")
            .createFromAsset("bfmsg-vi.db").build()
    }

    @Provides
    @Singleton
    fun provideBFDatabaseAr(@ApplicationContext context: Context): BfDatabaseAr {
        // As with the other builders, the asset is only read when the device file does not yet
        // exist, so later edits to the asset do not reach installs that already hold the file.
        return Room.databaseBuilder(context, BfDatabaseAr::class.java, "bfmsg-ar1")
            .createFromAsset("bfmsg-ar.db").build()
    }

    @Provides
    @Singleton
    fun provideBFDatabaseFa(@ApplicationContext context: Context): BfDatabaseFa {
        return Room.databaseBuilder(context, BfDatabaseFa::class.java, "bfmsg-fa1")
            .createFromAsset("bfmsg-fa.db").build()
    }

    @Provides
    @Singleton
    fun provideAppDao(myDatabase: MyDatabase): AppDao {
        // The DAO comes from the singleton database, so requesting AppDao makes Hilt run
        // provideMyDatabase first, and queries through this DAO go to that one instance.
        return myDatabase.getAppDao()
    }

    @Provides
    @Singleton
    fun provideValentineDao(valentineDatabase: ValentineDatabase): ValentineDao {
        // Depends on provideValentineDatabase, so the first injection of ValentineDao is also what
        // creates that database object.
        return valentineDatabase.getValentineDao()
    }

    @Provides
    @Singleton
    fun provideLLGeneratorDao(llGeneratorDatabase: LLGeneratorDatabase): LLGeneratorDao {
        // Returns the DAO of the "waf-llgenerator" copy, not of MyDatabase's "wafbf" copy.
        return llGeneratorDatabase.getDaoLLGenerator()
    }

    @Provides
    @Singleton
    fun provideAppDaoEs(bfDatabaseEs: BfDatabaseEs): AppDaoEs = bfDatabaseEs.getAppDaoEs()

    @Provides
    @Singleton
    fun provideAppDaoIw(bfDatabaseIw: BfDatabaseIw): AppDaoIw = bfDatabaseIw.getAppDaoIw()

    @Provides
    @Singleton
    fun provideAppDaoPt(bfDatabasePt: BfDatabasePt): AppDaoPt = bfDatabasePt.getAppDaoPt()

    @Provides
    @Singleton
    fun provideAppDaoTl(bfDatabaseTl: BfDatabaseTl): AppDaoTl = bfDatabaseTl.getAppDaoTl()

    @Provides
    @Singleton
    fun provideAppDaoZh(bfDatabaseZh: BfDatabaseZh): AppDaoZh = bfDatabaseZh.getAppDaoZh()

    @Provides
    @Singleton
    fun provideAppDaoFr(bfDatabaseFr: BfDatabaseFr): AppDaoFr = bfDatabaseFr.getAppDaoFr()

    @Provides
    @Singleton
    fun provideAppDaoIn(bfDatabaseIn: BfDatabaseIn): AppDaoIn = bfDatabaseIn.getAppDaoIn()

    @Provides
    @Singleton
    fun provideAppDaoMs(bfDatabaseMs: BfDatabaseMs): AppDaoMs = bfDatabaseMs.getAppDaoMs()

    @Provides
    @Singleton
    fun provideAppDaoRu(bfDatabaseRu: BfDatabaseRu): AppDaoRu = bfDatabaseRu.getAppDaoRu()

    @Provides
    @Singleton
    fun provideAppDaoVi(bfDatabaseVi: BfDatabaseVi): AppDaoVi = bfDatabaseVi.getAppDaoVi()

    @Provides
    @Singleton
    fun provideAppDaoAr(bfDatabaseAr: BfDatabaseAr): AppDaoAr = bfDatabaseAr.getAppDaoAr()

    @Provides
    @Singleton
    fun provideAppDaoFa(bfDatabaseFa: BfDatabaseFa): AppDaoFa = bfDatabaseFa.getAppDaoFa()

    @Provides
    @Singleton
    fun provideAppRepository(appRepositoryImpl: AppRepositoryImpl): AppRepository {
        // Binds the interface to its implementation by returning the injected object unchanged.
        // AppRepositoryImpl is not constructed in this module, so Hilt must be able to build it
        // from elsewhere, and its own dependencies are resolved from the same graph.
        return appRepositoryImpl
    }

    @Provides
    @Singleton
    fun provideValentineRepository(valentineRepositoryImpl: ValentineRepositoryImpl): ValentineRepository {
        // Same binding pattern: consumers that ask for ValentineRepository get this single
        // ValentineRepositoryImpl object.
        return valentineRepositoryImpl
    }

    @Provides
    @Singleton
    fun provideLLGeneratorRepository(llGeneratorRepositoryImpl: LLGeneratorRepositoryImpl): LLGeneratorRepository {
        // Consumers that ask for LLGeneratorRepository share one LLGeneratorRepositoryImpl object
        // for the whole process.
        return llGeneratorRepositoryImpl
    }

    @Provides
    @Singleton
    fun provideAppRepositoryEs(appRepositoryEsImpl: AppRepositoryEsImpl): AppRepositoryEs =
        appRepositoryEsImpl

    @Provides
    @Singleton
    fun provideAppRepositoryIw(appRepositoryIwImpl: AppRepositoryIwImpl): AppRepositoryIw =
        appRepositoryIwImpl

    @Provides
    @Singleton
    fun provideAppRepositoryPt(appRepositoryPtImpl: AppRepositoryPtImpl): AppRepositoryPt =
        appRepositoryPtImpl

    @Provides
    @Singleton
    fun provideAppRepositoryZh(appRepositoryZhImpl: AppRepositoryZhImpl): AppRepositoryZh =
        appRepositoryZhImpl

    @Provides
    @Singleton
    fun provideAppRepositoryTl(appRepositoryTlImpl: AppRepositoryTlImpl): AppRepositoryTl =
        appRepositoryTlImpl

    @Provides
    @Singleton
    fun provideAppRepositoryFr(appRepositoryFrImpl: AppRepositoryFrImpl): AppRepositoryFr =
        appRepositoryFrImpl

    @Provides
    @Singleton
    fun provideAppRepositoryIn(appRepositoryInImpl: AppRepositoryInImpl): AppRepositoryIn =
        appRepositoryInImpl

    @Provides
    @Singleton
    fun provideAppRepositoryMs(appRepositoryMsImpl: AppRepositoryMsImpl): AppRepositoryMs =
        appRepositoryMsImpl

    @Provides
    @Singleton
    fun provideAppRepositoryRu(appRepositoryRuImpl: AppRepositoryRuImpl): AppRepositoryRu =
        appRepositoryRuImpl

    @Provides
    @Singleton
    fun provideAppRepositoryVi(appRepositoryViImpl: AppRepositoryViImpl): AppRepositoryVi =
        appRepositoryViImpl

    @Provides
    @Singleton
    fun provideAppRepositoryAr(appRepositoryArImpl: AppRepositoryArImpl): AppRepositoryAr =
        appRepositoryArImpl

    @Provides
    @Singleton
    fun provideAppRepositoryFa(appRepositoryFaImpl: AppRepositoryFaImpl): AppRepositoryFa =
        appRepositoryFaImpl

    @Provides
    @Singleton
    fun provideGifDatabase(@ApplicationContext context: Context): GifDatabase {
        // The gif store is copied from the "gifs" asset into "GifsDatabase" and upgraded in place
        // from version 1 to 2 by GIF_DB_MIGRATION_1_2. Any later version needs its own migration,
        // since no fallback is set.
        return Room.databaseBuilder(context, GifDatabase::class.java, "GifsDatabase")
            .createFromAsset("gifs").addMigrations(GIF_DB_MIGRATION_1_2).build()
    }

    @Provides
    @Singleton
    fun provideGifDao(gifDatabase: GifDatabase): GifDao {
        // Requesting GifDao forces provideGifDatabase to run first; the DAO shares that single
        // database instance.
        return gifDatabase.getGifDao()
    }

    @Provides
    @Singleton
    fun provideGifRepository(gifRepositoryImpl: GifRepositoryImpl): GifRepository {
        // Exposes the single GifRepositoryImpl object under the GifRepository interface.
        return gifRepositoryImpl
    }

    @Provides
    @Singleton
    fun provideApplicationContext(@ApplicationContext context: Context): Context {
        // Re-exposes the application Context as an unqualified Context binding, so classes can
        // inject plain Context without the @ApplicationContext qualifier. Because the value is the
        // application context, holding it in a singleton does not keep an Activity alive.
        return context
    }
}
