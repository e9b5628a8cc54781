/*
 * Builds and wires the app's object graph as a Dagger/Hilt component tree. A root singleton
 * component creates sixteen database, DAO and repository chains, each cached once behind a
 * DoubleCheck-wrapped SwitchingProvider numbered 0 to 47. Nested builder and implementation pairs
 * then create retained, activity, fragment, view, ViewModel and service components, each holding a
 * reference back to the root. ViewModel providers are not cached, so each get() builds a fresh
 * ViewModel from new use cases and the shared singleton repositories. Callers go through
 * builder(), supply an ApplicationContextModule and call build(); the constructor assigns every
 * provider before anything can call get().
 */
package com.evmerio.lovemessageforbf;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.evmerio.lovemessageforbf.data.db.AppDao;
import com.evmerio.lovemessageforbf.data.db.AppDaoAr;
import com.evmerio.lovemessageforbf.data.db.AppDaoEs;
import com.evmerio.lovemessageforbf.data.db.AppDaoFa;
import com.evmerio.lovemessageforbf.data.db.AppDaoFr;
import com.evmerio.lovemessageforbf.data.db.AppDaoIn;
import com.evmerio.lovemessageforbf.data.db.AppDaoIw;
import com.evmerio.lovemessageforbf.data.db.AppDaoMs;
import com.evmerio.lovemessageforbf.data.db.AppDaoPt;
import com.evmerio.lovemessageforbf.data.db.AppDaoRu;
import com.evmerio.lovemessageforbf.data.db.AppDaoTl;
import com.evmerio.lovemessageforbf.data.db.AppDaoVi;
import com.evmerio.lovemessageforbf.data.db.AppDaoZh;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseAr;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseEs;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseFa;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseFr;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseIn;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseIw;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseMs;
import com.evmerio.lovemessageforbf.data.db.BfDatabasePt;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseRu;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseTl;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseVi;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseZh;
import com.evmerio.lovemessageforbf.data.db.GifDao;
import com.evmerio.lovemessageforbf.data.db.GifDatabase;
import com.evmerio.lovemessageforbf.data.db.LLGeneratorDao;
import com.evmerio.lovemessageforbf.data.db.LLGeneratorDatabase;
import com.evmerio.lovemessageforbf.data.db.MyDatabase;
import com.evmerio.lovemessageforbf.data.db.ValentineDao;
import com.evmerio.lovemessageforbf.data.db.ValentineDatabase;
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryArImpl;
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryEsImpl;
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryFaImpl;
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryFrImpl;
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryImpl;
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryInImpl;
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryIwImpl;
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryMsImpl;
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryPtImpl;
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryRuImpl;
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryTlImpl;
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryViImpl;
import com.evmerio.lovemessageforbf.data.repository.AppRepositoryZhImpl;
import com.evmerio.lovemessageforbf.data.repository.GifRepositoryImpl;
import com.evmerio.lovemessageforbf.data.repository.LLGeneratorRepositoryImpl;
import com.evmerio.lovemessageforbf.data.repository.ValentineRepositoryImpl;
import com.evmerio.lovemessageforbf.di.AppModule;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppDaoArFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppDaoEsFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppDaoFaFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppDaoFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppDaoFrFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppDaoInFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppDaoIwFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppDaoMsFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppDaoPtFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppDaoRuFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppDaoTlFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppDaoViFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppDaoZhFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppRepositoryArFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppRepositoryEsFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppRepositoryFaFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppRepositoryFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppRepositoryFrFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppRepositoryInFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppRepositoryIwFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppRepositoryMsFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppRepositoryPtFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppRepositoryRuFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppRepositoryTlFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppRepositoryViFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideAppRepositoryZhFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideBFDatabaseArFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideBFDatabaseEsFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideBFDatabaseFaFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideBFDatabaseFrFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideBFDatabaseInFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideBFDatabaseIwFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideBFDatabaseMsFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideBFDatabasePtFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideBFDatabaseRuFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideBFDatabaseTlFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideBFDatabaseViFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideBFDatabaseZhFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideGifDaoFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideGifDatabaseFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideGifRepositoryFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideLLGeneratorDaoFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideLLGeneratorDatabaseFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideLLGeneratorRepositoryFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideMyDatabaseFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideValentineDaoFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideValentineDatabaseFactory;
import com.evmerio.lovemessageforbf.di.AppModule_ProvideValentineRepositoryFactory;
import com.evmerio.lovemessageforbf.domain.repository.AppRepository;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryAr;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryEs;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryFa;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryFr;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryIn;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryIw;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryMs;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryPt;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryRu;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryTl;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryVi;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryZh;
import com.evmerio.lovemessageforbf.domain.repository.GifRepository;
import com.evmerio.lovemessageforbf.domain.repository.LLGeneratorRepository;
import com.evmerio.lovemessageforbf.domain.repository.ValentineRepository;
import com.evmerio.lovemessageforbf.domain.usecase.GetAllCategoryUseCase;
import com.evmerio.lovemessageforbf.domain.usecase.GetAllMessagesUseCase;
import com.evmerio.lovemessageforbf.domain.usecase.GetAllTopMessagesUseCase;
import com.evmerio.lovemessageforbf.domain.usecase.GetMessagesCatWiseUseCase;
import com.evmerio.lovemessageforbf.domain.usecase.GetSearchMessagesFromAllCategories;
import com.evmerio.lovemessageforbf.domain.usecase.GetSearchMessagesFromTop50UseCase;
import com.evmerio.lovemessageforbf.domain.usecase.GetSearchMessagesUseCase;
import com.evmerio.lovemessageforbf.domain.usecase.UpdateMessageUseCase;
import com.evmerio.lovemessageforbf.domain.usecase.UpdateMessageUsingMsgIdUseCase;
import com.evmerio.lovemessageforbf.presentation.ui.activity.MainActivity;
import com.evmerio.lovemessageforbf.presentation.ui.activity.MainActivity_MembersInjector;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.DaysFragment;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.FavoriteFragment;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.FavoriteGifFragment;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.GeneratedLoveLetterFragment;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.GifCategoryFragment;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.GifViewFragment;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.HomeFragment;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.LetterGeneratorCatFragment;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.LetterGeneratorQuestion;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.LoveNoteFragment;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.MessageFragment;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.SplashFragment;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.SurpriseFragment;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.ValentineMessageFragment;
import com.evmerio.lovemessageforbf.presentation.viewmodel.GifCategoryViewModel;
import com.evmerio.lovemessageforbf.presentation.viewmodel.GifCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evmerio.lovemessageforbf.presentation.viewmodel.GifViewFragmentViewModel;
import com.evmerio.lovemessageforbf.presentation.viewmodel.GifViewFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evmerio.lovemessageforbf.presentation.viewmodel.HomeFragmentViewModel;
import com.evmerio.lovemessageforbf.presentation.viewmodel.HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evmerio.lovemessageforbf.presentation.viewmodel.MessageFragmentViewModel;
import com.evmerio.lovemessageforbf.presentation.viewmodel.MessageFragmentViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component of the tree. It owns both modules and one Provider field per singleton binding.
 * Its private factory methods each build one object, while the cached providers hand out a single
 * shared instance. The suppressed "unchecked" and "rawtypes" warnings come from the (T) casts in
 * each SwitchingProvider and the raw Provider casts in the ViewModel map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerBaseApplication_HiltComponents_SingletonC extends BaseApplication_HiltComponents.SingletonC {
  // Module instance passed as the first argument to every AppModule factory call below;
  // Builder.build() supplies a default one when the caller set none.
  private final AppModule appModule;

  // Source of the Context handed to each of the sixteen database creators, and of the Application
  // passed to the ViewModel factory in ActivityCImpl.
  private final ApplicationContextModule applicationContextModule;

  // Self reference handed to the nested static classes and SwitchingProviders so they can reach
  // this component's private providers and factory methods.
  private final DaggerBaseApplication_HiltComponents_SingletonC singletonC = this;

  // The provider fields from here down come in triples per data source: database, DAO, repository.
  // Each is assigned once in initialize() and wrapped by DoubleCheck, so the first get() creates
  // the object and every later get() returns that same instance.
  private Provider<MyDatabase> provideMyDatabaseProvider;

  // Its get() resolves MyDatabase through the field above, so the DAO and anything else asking for
  // MyDatabase share one database object.
  private Provider<AppDao> provideAppDaoProvider;

  // Singleton AppRepository shared by every use case built in ActivityCImpl and in the ViewModel
  // SwitchingProvider, so all of them read and write through one DAO.
  private Provider<AppRepository> provideAppRepositoryProvider;

  // Gif chain, ids 5, 4 and 3 (database, DAO, repository); the two gif ViewModels both receive the
  // repository at the end of it.
  private Provider<GifDatabase> provideGifDatabaseProvider;

  private Provider<GifDao> provideGifDaoProvider;

  private Provider<GifRepository> provideGifRepositoryProvider;

  // First of twelve per-suffix chains (Es, Iw, Pt, Tl, Zh, Fr, In, Ms, Ru, Vi, Ar, Fa) with
  // identical structure; each chain's repository is passed to both HomeFragmentViewModel and
  // MessageFragmentViewModel.
  private Provider<BfDatabaseEs> provideBFDatabaseEsProvider;

  private Provider<AppDaoEs> provideAppDaoEsProvider;

  private Provider<AppRepositoryEs> provideAppRepositoryEsProvider;

  private Provider<BfDatabaseIw> provideBFDatabaseIwProvider;

  private Provider<AppDaoIw> provideAppDaoIwProvider;

  private Provider<AppRepositoryIw> provideAppRepositoryIwProvider;

  private Provider<BfDatabasePt> provideBFDatabasePtProvider;

  private Provider<AppDaoPt> provideAppDaoPtProvider;

  private Provider<AppRepositoryPt> provideAppRepositoryPtProvider;

  private Provider<BfDatabaseTl> provideBFDatabaseTlProvider;

  private Provider<AppDaoTl> provideAppDaoTlProvider;

  private Provider<AppRepositoryTl> provideAppRepositoryTlProvider;

  private Provider<BfDatabaseZh> provideBFDatabaseZhProvider;

  private Provider<AppDaoZh> provideAppDaoZhProvider;

  private Provider<AppRepositoryZh> provideAppRepositoryZhProvider;

  private Provider<BfDatabaseFr> provideBFDatabaseFrProvider;

  private Provider<AppDaoFr> provideAppDaoFrProvider;

  private Provider<AppRepositoryFr> provideAppRepositoryFrProvider;

  private Provider<BfDatabaseIn> provideBFDatabaseInProvider;

  private Provider<AppDaoIn> provideAppDaoInProvider;

  private Provider<AppRepositoryIn> provideAppRepositoryInProvider;

  private Provider<BfDatabaseMs> provideBFDatabaseMsProvider;

  private Provider<AppDaoMs> provideAppDaoMsProvider;

  private Provider<AppRepositoryMs> provideAppRepositoryMsProvider;

  private Provider<BfDatabaseRu> provideBFDatabaseRuProvider;

  private Provider<AppDaoRu> provideAppDaoRuProvider;

  private Provider<AppRepositoryRu> provideAppRepositoryRuProvider;

  private Provider<BfDatabaseVi> provideBFDatabaseViProvider;

  private Provider<AppDaoVi> provideAppDaoViProvider;

  private Provider<AppRepositoryVi> provideAppRepositoryViProvider;

  private Provider<BfDatabaseAr> provideBFDatabaseArProvider;

  private Provider<AppDaoAr> provideAppDaoArProvider;

  private Provider<AppRepositoryAr> provideAppRepositoryArProvider;

  private Provider<BfDatabaseFa> provideBFDatabaseFaProvider;

  private Provider<AppDaoFa> provideAppDaoFaProvider;

  private Provider<AppRepositoryFa> provideAppRepositoryFaProvider;

  // LLGenerator chain, ids 44, 43 and 42; only the ViewModel providers consume its repository.
  private Provider<LLGeneratorDatabase> provideLLGeneratorDatabaseProvider;

  private Provider<LLGeneratorDao> provideLLGeneratorDaoProvider;

  private Provider<LLGeneratorRepository> provideLLGeneratorRepositoryProvider;

  // Valentine chain, ids 47, 46 and 45, the last three ids the root SwitchingProvider handles.
  private Provider<ValentineDatabase> provideValentineDatabaseProvider;

  private Provider<ValentineDao> provideValentineDaoProvider;

  private Provider<ValentineRepository> provideValentineRepositoryProvider;

  // Private, so Builder.build() is the only way in. The modules are stored before initialize()
  // runs because the factory methods read appModule and applicationContextModule once a provider
  // is first resolved.
  private DaggerBaseApplication_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    // Only assigns provider fields; nothing is created here. Databases and repositories come into
    // being on the first get() of the matching provider.
    initialize(appModuleParam, applicationContextModuleParam);

  }

  // Entry point: create a Builder, set at least the ApplicationContextModule, then call build().
  public static Builder builder() {
    return new Builder();
  }

  // Creates a new database on each call. Uniqueness comes only from provideMyDatabaseProvider (id
  // 2) caching the first result, so other code should go through that provider rather than call
  // this method directly.
  private MyDatabase myDatabase() {
    return AppModule_ProvideMyDatabaseFactory.provideMyDatabase(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Takes the database from the cached provider instead of calling myDatabase(), so repeated DAO
  // creation would still share one database object.
  private AppDao appDao() {
    return AppModule_ProvideAppDaoFactory.provideAppDao(appModule, provideMyDatabaseProvider.get());
  }

  // Builds the concrete repository around the singleton DAO; appRepository() then hands it to the
  // module, which returns it as the AppRepository interface.
  private AppRepositoryImpl appRepositoryImpl() {
    return new AppRepositoryImpl(provideAppDaoProvider.get());
  }

  // Worked trace of the first provideAppRepositoryProvider.get(): id 0 calls this, which calls
  // appRepositoryImpl(), which calls provideAppDaoProvider.get() (id 1). That calls appDao(),
  // which calls provideMyDatabaseProvider.get() (id 2), and myDatabase() finally runs. Each of the
  // three results is cached by its DoubleCheck.
  private AppRepository appRepository() {
    return AppModule_ProvideAppRepositoryFactory.provideAppRepository(appModule, appRepositoryImpl());
  }

  // Gif chain: the same three steps as the MyDatabase chain, with the database cached at id 5, the
  // DAO at id 4 and the repository at id 3.
  private GifDatabase gifDatabase() {
    return AppModule_ProvideGifDatabaseFactory.provideGifDatabase(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private GifDao gifDao() {
    return AppModule_ProvideGifDaoFactory.provideGifDao(appModule, provideGifDatabaseProvider.get());
  }

  // The DAO comes from the cached provider, so every GifRepositoryImpl would share one GifDao; in
  // practice only one is made, because id 3 is cached.
  private GifRepositoryImpl gifRepositoryImpl() {
    return new GifRepositoryImpl(provideGifDaoProvider.get());
  }

  private GifRepository gifRepository() {
    return AppModule_ProvideGifRepositoryFactory.provideGifRepository(appModule, gifRepositoryImpl());
  }

  // Es chain, ids 8 (database), 7 (DAO), 6 (repository). Like every database method here, it gets
  // the Context from applicationContextModule on each call.
  private BfDatabaseEs bfDatabaseEs() {
    return AppModule_ProvideBFDatabaseEsFactory.provideBFDatabaseEs(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AppDaoEs appDaoEs() {
    return AppModule_ProvideAppDaoEsFactory.provideAppDaoEs(appModule, provideBFDatabaseEsProvider.get());
  }

  // Uses provideAppDaoEsProvider rather than appDaoEs(), so the repository never triggers a second
  // DAO or database creation.
  private AppRepositoryEsImpl appRepositoryEsImpl() {
    return new AppRepositoryEsImpl(provideAppDaoEsProvider.get());
  }

  private AppRepositoryEs appRepositoryEs() {
    return AppModule_ProvideAppRepositoryEsFactory.provideAppRepositoryEs(appModule, appRepositoryEsImpl());
  }

  // Iw chain, ids 11, 10 and 9, built the same way as Es.
  private BfDatabaseIw bfDatabaseIw() {
    return AppModule_ProvideBFDatabaseIwFactory.provideBFDatabaseIw(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AppDaoIw appDaoIw() {
    return AppModule_ProvideAppDaoIwFactory.provideAppDaoIw(appModule, provideBFDatabaseIwProvider.get());
  }

  private AppRepositoryIwImpl appRepositoryIwImpl() {
    return new AppRepositoryIwImpl(provideAppDaoIwProvider.get());
  }

  private AppRepositoryIw appRepositoryIw() {
    return AppModule_ProvideAppRepositoryIwFactory.provideAppRepositoryIw(appModule, appRepositoryIwImpl());
  }

  // Pt chain, ids 14, 13 and 12.
  private BfDatabasePt bfDatabasePt() {
    return AppModule_ProvideBFDatabasePtFactory.provideBFDatabasePt(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AppDaoPt appDaoPt() {
    return AppModule_ProvideAppDaoPtFactory.provideAppDaoPt(appModule, provideBFDatabasePtProvider.get());
  }

  private AppRepositoryPtImpl appRepositoryPtImpl() {
    return new AppRepositoryPtImpl(provideAppDaoPtProvider.get());
  }

  private AppRepositoryPt appRepositoryPt() {
    return AppModule_ProvideAppRepositoryPtFactory.provideAppRepositoryPt(appModule, appRepositoryPtImpl());
  }

  // Tl chain, ids 17, 16 and 15.
  private BfDatabaseTl bfDatabaseTl() {
    return AppModule_ProvideBFDatabaseTlFactory.provideBFDatabaseTl(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AppDaoTl appDaoTl() {
    return AppModule_ProvideAppDaoTlFactory.provideAppDaoTl(appModule, provideBFDatabaseTlProvider.get());
  }

  private AppRepositoryTlImpl appRepositoryTlImpl() {
    return new AppRepositoryTlImpl(provideAppDaoTlProvider.get());
  }

  private AppRepositoryTl appRepositoryTl() {
    return AppModule_ProvideAppRepositoryTlFactory.provideAppRepositoryTl(appModule, appRepositoryTlImpl());
  }

  // Zh chain, ids 20, 19 and 18.
  private BfDatabaseZh bfDatabaseZh() {
    return AppModule_ProvideBFDatabaseZhFactory.provideBFDatabaseZh(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AppDaoZh appDaoZh() {
    return AppModule_ProvideAppDaoZhFactory.provideAppDaoZh(appModule, provideBFDatabaseZhProvider.get());
  }

  private AppRepositoryZhImpl appRepositoryZhImpl() {
    return new AppRepositoryZhImpl(provideAppDaoZhProvider.get());
  }

  private AppRepositoryZh appRepositoryZh() {
    return AppModule_ProvideAppRepositoryZhFactory.provideAppRepositoryZh(appModule, appRepositoryZhImpl());
  }

  // Fr chain, ids 23, 22 and 21.
  private BfDatabaseFr bfDatabaseFr() {
    return AppModule_ProvideBFDatabaseFrFactory.provideBFDatabaseFr(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AppDaoFr appDaoFr() {
    return AppModule_ProvideAppDaoFrFactory.provideAppDaoFr(appModule, provideBFDatabaseFrProvider.get());
  }

  private AppRepositoryFrImpl appRepositoryFrImpl() {
    return new AppRepositoryFrImpl(provideAppDaoFrProvider.get());
  }

  private AppRepositoryFr appRepositoryFr() {
    return AppModule_ProvideAppRepositoryFrFactory.provideAppRepositoryFr(appModule, appRepositoryFrImpl());
  }

  // In chain, ids 26, 25 and 24.
  private BfDatabaseIn bfDatabaseIn() {
    return AppModule_ProvideBFDatabaseInFactory.provideBFDatabaseIn(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AppDaoIn appDaoIn() {
    return AppModule_ProvideAppDaoInFactory.provideAppDaoIn(appModule, provideBFDatabaseInProvider.get());
  }

  private AppRepositoryInImpl appRepositoryInImpl() {
    return new AppRepositoryInImpl(provideAppDaoInProvider.get());
  }

  private AppRepositoryIn appRepositoryIn() {
    return AppModule_ProvideAppRepositoryInFactory.provideAppRepositoryIn(appModule, appRepositoryInImpl());
  }

  // Ms chain, ids 29, 28 and 27.
  private BfDatabaseMs bfDatabaseMs() {
    return AppModule_ProvideBFDatabaseMsFactory.provideBFDatabaseMs(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AppDaoMs appDaoMs() {
    return AppModule_ProvideAppDaoMsFactory.provideAppDaoMs(appModule, provideBFDatabaseMsProvider.get());
  }

  private AppRepositoryMsImpl appRepositoryMsImpl() {
    return new AppRepositoryMsImpl(provideAppDaoMsProvider.get());
  }

  private AppRepositoryMs appRepositoryMs() {
    return AppModule_ProvideAppRepositoryMsFactory.provideAppRepositoryMs(appModule, appRepositoryMsImpl());
  }

  // Ru chain, ids 32, 31 and 30.
  private BfDatabaseRu bfDatabaseRu() {
    return AppModule_ProvideBFDatabaseRuFactory.provideBFDatabaseRu(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AppDaoRu appDaoRu() {
    return AppModule_ProvideAppDaoRuFactory.provideAppDaoRu(appModule, provideBFDatabaseRuProvider.get());
  }

  private AppRepositoryRuImpl appRepositoryRuImpl() {
    return new AppRepositoryRuImpl(provideAppDaoRuProvider.get());
  }

  private AppRepositoryRu appRepositoryRu() {
    return AppModule_ProvideAppRepositoryRuFactory.provideAppRepositoryRu(appModule, appRepositoryRuImpl());
  }

  // Vi chain, ids 35, 34 and 33.
  private BfDatabaseVi bfDatabaseVi() {
    return AppModule_ProvideBFDatabaseViFactory.provideBFDatabaseVi(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AppDaoVi appDaoVi() {
    return AppModule_ProvideAppDaoViFactory.provideAppDaoVi(appModule, provideBFDatabaseViProvider.get());
  }

  private AppRepositoryViImpl appRepositoryViImpl() {
    return new AppRepositoryViImpl(provideAppDaoViProvider.get());
  }

  private AppRepositoryVi appRepositoryVi() {
    return AppModule_ProvideAppRepositoryViFactory.provideAppRepositoryVi(appModule, appRepositoryViImpl());
  }

  // Ar chain, ids 38, 37 and 36.
  private BfDatabaseAr bfDatabaseAr() {
    return AppModule_ProvideBFDatabaseArFactory.provideBFDatabaseAr(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AppDaoAr appDaoAr() {
    return AppModule_ProvideAppDaoArFactory.provideAppDaoAr(appModule, provideBFDatabaseArProvider.get());
  }

  private AppRepositoryArImpl appRepositoryArImpl() {
    return new AppRepositoryArImpl(provideAppDaoArProvider.get());
  }

  private AppRepositoryAr appRepositoryAr() {
    return AppModule_ProvideAppRepositoryArFactory.provideAppRepositoryAr(appModule, appRepositoryArImpl());
  }

  // Fa chain, ids 41, 40 and 39, the last of the twelve suffix chains.
  private BfDatabaseFa bfDatabaseFa() {
    return AppModule_ProvideBFDatabaseFaFactory.provideBFDatabaseFa(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AppDaoFa appDaoFa() {
    return AppModule_ProvideAppDaoFaFactory.provideAppDaoFa(appModule, provideBFDatabaseFaProvider.get());
  }

  private AppRepositoryFaImpl appRepositoryFaImpl() {
    return new AppRepositoryFaImpl(provideAppDaoFaProvider.get());
  }

  private AppRepositoryFa appRepositoryFa() {
    return AppModule_ProvideAppRepositoryFaFactory.provideAppRepositoryFa(appModule, appRepositoryFaImpl());
  }

  // LLGenerator chain: database id 44, DAO id 43, repository id 42, following the same
  // database-to-DAO-to-repository order.
  private LLGeneratorDatabase lLGeneratorDatabase() {
    return AppModule_ProvideLLGeneratorDatabaseFactory.provideLLGeneratorDatabase(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private LLGeneratorDao lLGeneratorDao() {
    return AppModule_ProvideLLGeneratorDaoFactory.provideLLGeneratorDao(appModule, provideLLGeneratorDatabaseProvider.get());
  }

  private LLGeneratorRepositoryImpl lLGeneratorRepositoryImpl() {
    return new LLGeneratorRepositoryImpl(provideLLGeneratorDaoProvider.get());
  }

  private LLGeneratorRepository lLGeneratorRepository() {
    return AppModule_ProvideLLGeneratorRepositoryFactory.provideLLGeneratorRepository(appModule, lLGeneratorRepositoryImpl());
  }

  // Valentine chain: database id 47, DAO id 46, repository id 45.
  private ValentineDatabase valentineDatabase() {
    return AppModule_ProvideValentineDatabaseFactory.provideValentineDatabase(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private ValentineDao valentineDao() {
    return AppModule_ProvideValentineDaoFactory.provideValentineDao(appModule, provideValentineDatabaseProvider.get());
  }

  private ValentineRepositoryImpl valentineRepositoryImpl() {
    return new ValentineRepositoryImpl(provideValentineDaoProvider.get());
  }

  // The module receives a fresh ValentineRepositoryImpl, but this method only runs once because
  // provider id 45 caches its result.
  private ValentineRepository valentineRepository() {
    return AppModule_ProvideValentineRepositoryFactory.provideValentineRepository(appModule, valentineRepositoryImpl());
  }

  // The parameters go unread because the factory methods use the stored fields. Assignment order
  // between fields is free, since a SwitchingProvider reads the provider fields only when get()
  // runs. What matters is that all 48 are set before any get(), which holds because the
  // constructor calls this before returning.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam) {
    // Ids follow a pattern: a chain starting at n has repository n, DAO n+1 and database n+2. For
    // example, the Gif chain starts at 3, giving repository 3, DAO 4 and database 5. A new chain
    // must take the next unused triple and add matching cases to the root SwitchingProvider.
    this.provideMyDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MyDatabase>(singletonC, 2));
    this.provideAppDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppDao>(singletonC, 1));
    this.provideAppRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppRepository>(singletonC, 0));
    this.provideGifDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<GifDatabase>(singletonC, 5));
    this.provideGifDaoProvider = DoubleCheck.provider(new SwitchingProvider<GifDao>(singletonC, 4));
    this.provideGifRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GifRepository>(singletonC, 3));
    this.provideBFDatabaseEsProvider = DoubleCheck.provider(new SwitchingProvider<BfDatabaseEs>(singletonC, 8));
    this.provideAppDaoEsProvider = DoubleCheck.provider(new SwitchingProvider<AppDaoEs>(singletonC, 7));
    this.provideAppRepositoryEsProvider = DoubleCheck.provider(new SwitchingProvider<AppRepositoryEs>(singletonC, 6));
    this.provideBFDatabaseIwProvider = DoubleCheck.provider(new SwitchingProvider<BfDatabaseIw>(singletonC, 11));
    this.provideAppDaoIwProvider = DoubleCheck.provider(new SwitchingProvider<AppDaoIw>(singletonC, 10));
    this.provideAppRepositoryIwProvider = DoubleCheck.provider(new SwitchingProvider<AppRepositoryIw>(singletonC, 9));
    this.provideBFDatabasePtProvider = DoubleCheck.provider(new SwitchingProvider<BfDatabasePt>(singletonC, 14));
    this.provideAppDaoPtProvider = DoubleCheck.provider(new SwitchingProvider<AppDaoPt>(singletonC, 13));
    this.provideAppRepositoryPtProvider = DoubleCheck.provider(new SwitchingProvider<AppRepositoryPt>(singletonC, 12));
    this.provideBFDatabaseTlProvider = DoubleCheck.provider(new SwitchingProvider<BfDatabaseTl>(singletonC, 17));
    this.provideAppDaoTlProvider = DoubleCheck.provider(new SwitchingProvider<AppDaoTl>(singletonC, 16));
    this.provideAppRepositoryTlProvider = DoubleCheck.provider(new SwitchingProvider<AppRepositoryTl>(singletonC, 15));
    this.provideBFDatabaseZhProvider = DoubleCheck.provider(new SwitchingProvider<BfDatabaseZh>(singletonC, 20));
    this.provideAppDaoZhProvider = DoubleCheck.provider(new SwitchingProvider<AppDaoZh>(singletonC, 19));
    this.provideAppRepositoryZhProvider = DoubleCheck.provider(new SwitchingProvider<AppRepositoryZh>(singletonC, 18));
    this.provideBFDatabaseFrProvider = DoubleCheck.provider(new SwitchingProvider<BfDatabaseFr>(singletonC, 23));
    this.provideAppDaoFrProvider = DoubleCheck.provider(new SwitchingProvider<AppDaoFr>(singletonC, 22));
    this.provideAppRepositoryFrProvider = DoubleCheck.provider(new SwitchingProvider<AppRepositoryFr>(singletonC, 21));
    this.provideBFDatabaseInProvider = DoubleCheck.provider(new SwitchingProvider<BfDatabaseIn>(singletonC, 26));
    this.provideAppDaoInProvider = DoubleCheck.provider(new SwitchingProvider<AppDaoIn>(singletonC, 25));
    this.provideAppRepositoryInProvider = DoubleCheck.provider(new SwitchingProvider<AppRepositoryIn>(singletonC, 24));
    this.provideBFDatabaseMsProvider = DoubleCheck.provider(new SwitchingProvider<BfDatabaseMs>(singletonC, 29));
    this.provideAppDaoMsProvider = DoubleCheck.provider(new SwitchingProvider<AppDaoMs>(singletonC, 28));
    this.provideAppRepositoryMsProvider = DoubleCheck.provider(new SwitchingProvider<AppRepositoryMs>(singletonC, 27));
    this.provideBFDatabaseRuProvider = DoubleCheck.provider(new SwitchingProvider<BfDatabaseRu>(singletonC, 32));
    this.provideAppDaoRuProvider = DoubleCheck.provider(new SwitchingProvider<AppDaoRu>(singletonC, 31));
    this.provideAppRepositoryRuProvider = DoubleCheck.provider(new SwitchingProvider<AppRepositoryRu>(singletonC, 30));
    this.provideBFDatabaseViProvider = DoubleCheck.provider(new SwitchingProvider<BfDatabaseVi>(singletonC, 35));
    this.provideAppDaoViProvider = DoubleCheck.provider(new SwitchingProvider<AppDaoVi>(singletonC, 34));
    this.provideAppRepositoryViProvider = DoubleCheck.provider(new SwitchingProvider<AppRepositoryVi>(singletonC, 33));
    this.provideBFDatabaseArProvider = DoubleCheck.provider(new SwitchingProvider<BfDatabaseAr>(singletonC, 38));
    this.provideAppDaoArProvider = DoubleCheck.provider(new SwitchingProvider<AppDaoAr>(singletonC, 37));
    this.provideAppRepositoryArProvider = DoubleCheck.provider(new SwitchingProvider<AppRepositoryAr>(singletonC, 36));
    this.provideBFDatabaseFaProvider = DoubleCheck.provider(new SwitchingProvider<BfDatabaseFa>(singletonC, 41));
    this.provideAppDaoFaProvider = DoubleCheck.provider(new SwitchingProvider<AppDaoFa>(singletonC, 40));
    this.provideAppRepositoryFaProvider = DoubleCheck.provider(new SwitchingProvider<AppRepositoryFa>(singletonC, 39));
    // DoubleCheck makes each of these providers create its object at most once; without the
    // wrapper, each get() would open another database and build another DAO and repository.
    this.provideLLGeneratorDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<LLGeneratorDatabase>(singletonC, 44));
    this.provideLLGeneratorDaoProvider = DoubleCheck.provider(new SwitchingProvider<LLGeneratorDao>(singletonC, 43));
    this.provideLLGeneratorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LLGeneratorRepository>(singletonC, 42));
    this.provideValentineDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ValentineDatabase>(singletonC, 47));
    this.provideValentineDaoProvider = DoubleCheck.provider(new SwitchingProvider<ValentineDao>(singletonC, 46));
    this.provideValentineRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ValentineRepository>(singletonC, 45));
  }

  // Empty body: the application receives no member values from this component.
  @Override
  public void injectBaseApplication(BaseApplication baseApplication) {
  }

  // Each call returns a new builder, and each build() on it makes a separate ActivityRetainedCImpl
  // with its own lifecycle provider, while all of them share this root's singletons.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // The service builder needs a Service before build(); the resulting component carries only the
  // root reference.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Collects the two modules for the root component. AppModule is optional and
  // ApplicationContextModule is required.
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException from checkNotNull. A second call replaces the
     * earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rejection. This module must be set before build(), or build() fails.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * If only the context module was set, build() creates a default AppModule and proceeds. If the
     * context module was never set, checkBuilderRequirement throws an IllegalStateException naming
     * ApplicationContextModule, and no component is created.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      if (appModule == null) {
        // Lets AppModule go unset, since it can be built with its no-argument constructor.
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerBaseApplication_HiltComponents_SingletonC(appModule, applicationContextModule);
    }
  }

  // Builder for a view component nested under a fragment. It carries the root, retained, activity
  // and fragment components so the result can reach all of them; only the View is supplied by the
  // caller.
  private static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null views are rejected here, and build() rejects a builder whose view was never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException when view() was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for a view component nested directly under an activity, without a fragment parent.
  private static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for one ViewModel component. It takes the parent retained component and a required
  // SavedStateHandle; ActivityCImpl returns a new instance of it from
  // getViewModelComponentBuilder() and passes one into the ViewModel factory.
  private static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws here; a missing one throws at build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Each build() makes a new ViewModelCImpl, so the four ViewModel providers are recreated per
      // component.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Builder for an activity component under a given retained component; the Activity must be
  // supplied before build().
  private static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Builder for a fragment component. The parent activity component is passed in so the fragment
  // can reuse its ViewModel factory and create view-with-fragment builders.
  private static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Fails with IllegalStateException if fragment() was never called.
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Component for a view inside a fragment. It stores its ancestor components and exposes no
  // bindings or inject methods of its own.
  private static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. It exposes the activity's ViewModel factory, builds
  // view-with-fragment components, and declares inject methods for the app's fragments.
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the parent activity so fragment-scoped ViewModels use the same Application, key
     * set and kind of ViewModel builder; each call still creates a new factory object through the
     * activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The current fragment component is passed along, so views built from here are tied to this
      // fragment and its activity.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This and the following thirteen inject methods have empty bodies, so those fragments receive
     * no member values from this component. Their ViewModels come through the factory instead.
     */
    @Override
    public void injectGeneratedLoveLetterFragment(
        GeneratedLoveLetterFragment generatedLoveLetterFragment) {
    }

    @Override
    public void injectLoveNoteFragment(LoveNoteFragment loveNoteFragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectDaysFragment(DaysFragment daysFragment) {
    }

    @Override
    public void injectGifCategoryFragment(GifCategoryFragment gifCategoryFragment) {
    }

    @Override
    public void injectLetterGeneratorCatFragment(
        LetterGeneratorCatFragment letterGeneratorCatFragment) {
    }

    @Override
    public void injectLetterGeneratorQuestion(LetterGeneratorQuestion letterGeneratorQuestion) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectSurpriseFragment(SurpriseFragment surpriseFragment) {
    }

    @Override
    public void injectGifViewFragment(GifViewFragment gifViewFragment) {
    }

    @Override
    public void injectFavoriteFragment(FavoriteFragment favoriteFragment) {
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
    }

    @Override
    public void injectValentineMessageFragment(ValentineMessageFragment valentineMessageFragment) {
    }

    @Override
    public void injectFavoriteGifFragment(FavoriteGifFragment favoriteGifFragment) {
    }
  }

  // Component for a view attached directly to an activity. Like the fragment-view variant, it only
  // stores ancestor references.
  private static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. It fills MainActivity's injected member, supplies the ViewModel
  // factory and key set, and builds fragment, view and ViewModel child components.
  private static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Forwards to injectMainActivity2, which sets the one member this component provides for
     * MainActivity.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on each call from three parts: the Application taken from the context
      // module, the four-entry key set from getViewModelKeys(), and a fresh ViewModelCBuilder
      // bound to this activity's retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Sets the use case on the activity through its members injector and returns the same
     * instance.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      // A new use case object is built on each injection, but it always wraps the one singleton
      // AppRepository.
      MainActivity_MembersInjector.injectUpdateMessageUsingMsgIdUseCase(instance, updateMessageUsingMsgIdUseCase());
      return instance;
    }

    /**
     * Collects the key of each of the four ViewModel types. The argument 4 is only an
     * expected-size hint. The four keys pair with the four entries in
     * ViewModelCImpl.getHiltViewModelMap(), so a ViewModel added to one should be added to the
     * other.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(4).add(GifCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GifViewFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MessageFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call; the caller must set a SavedStateHandle before build().
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Not cached: each call creates a new UpdateMessageUsingMsgIdUseCase over the cached
     * AppRepository (root id 0).
     */
    private UpdateMessageUsingMsgIdUseCase updateMessageUsingMsgIdUseCase() {
      return new UpdateMessageUsingMsgIdUseCase(singletonC.provideAppRepositoryProvider.get());
    }
  }

  // ViewModel component. It holds one uncached provider per ViewModel type and exposes them in a
  // map keyed by fully qualified class name.
  private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These four providers are plain SwitchingProviders with no DoubleCheck, so each get()
     * constructs a new ViewModel.
     */
    private Provider<GifCategoryViewModel> gifCategoryViewModelProvider;

    private Provider<GifViewFragmentViewModel> gifViewFragmentViewModelProvider;

    private Provider<HomeFragmentViewModel> homeFragmentViewModelProvider;

    private Provider<MessageFragmentViewModel> messageFragmentViewModelProvider;

    private ViewModelCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Assigns the four providers. The SavedStateHandle is taken as a parameter, but none of the
      // four providers below is given it.
      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids 0 to 3 here belong to this inner SwitchingProvider and are unrelated to the root's 0
      // to 47.
      this.gifCategoryViewModelProvider = new SwitchingProvider<GifCategoryViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.gifViewFragmentViewModelProvider = new SwitchingProvider<GifViewFragmentViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.homeFragmentViewModelProvider = new SwitchingProvider<HomeFragmentViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.messageFragmentViewModelProvider = new SwitchingProvider<MessageFragmentViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each class-name string to its provider. The raw (Provider) casts are needed because
      // Java generics do not treat Provider<GifCategoryViewModel> as a Provider<ViewModel>. The
      // map key must match the ViewModel's fully qualified name exactly, or that ViewModel cannot
      // be found by name.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(4).put("com.evmerio.lovemessageforbf.presentation.viewmodel.GifCategoryViewModel", ((Provider) gifCategoryViewModelProvider)).put("com.evmerio.lovemessageforbf.presentation.viewmodel.GifViewFragmentViewModel", ((Provider) gifViewFragmentViewModelProvider)).put("com.evmerio.lovemessageforbf.presentation.viewmodel.HomeFragmentViewModel", ((Provider) homeFragmentViewModelProvider)).put("com.evmerio.lovemessageforbf.presentation.viewmodel.MessageFragmentViewModel", ((Provider) messageFragmentViewModelProvider)).build();
    }

    /**
     * Chooses which ViewModel to construct by the id set in initialize(). It can reach the root
     * singletons and builds new use cases on each get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, id 2 builds a HomeFragmentViewModel: its two use cases are new objects,
        // while its fourteen repository arguments are the cached root singletons. Ids outside 0 to
        // 3 reach the default branch.
        switch (id) {
          case 0: // com.evmerio.lovemessageforbf.presentation.viewmodel.GifCategoryViewModel 
          // Ids 0 and 1 both receive the same singleton GifRepository (root id 3), so the two gif
          // ViewModels see one shared DAO.
          return (T) new GifCategoryViewModel(singletonC.provideGifRepositoryProvider.get());

          case 1: // com.evmerio.lovemessageforbf.presentation.viewmodel.GifViewFragmentViewModel 
          return (T) new GifViewFragmentViewModel(singletonC.provideGifRepositoryProvider.get());

          case 2: // com.evmerio.lovemessageforbf.presentation.viewmodel.HomeFragmentViewModel 
          // Sixteen arguments in constructor order: two use cases over AppRepository, then the
          // twelve suffix repositories from Es to Fa, then the LLGenerator and Valentine
          // repositories. Getting the first suffix repository opens its database if none has been
          // opened yet.
          return (T) new HomeFragmentViewModel(getAllCategoryUseCase(), getAllMessagesUseCase(), singletonC.provideAppRepositoryEsProvider.get(), singletonC.provideAppRepositoryIwProvider.get(), singletonC.provideAppRepositoryPtProvider.get(), singletonC.provideAppRepositoryTlProvider.get(), singletonC.provideAppRepositoryZhProvider.get(), singletonC.provideAppRepositoryFrProvider.get(), singletonC.provideAppRepositoryInProvider.get(), singletonC.provideAppRepositoryMsProvider.get(), singletonC.provideAppRepositoryRuProvider.get(), singletonC.provideAppRepositoryViProvider.get(), singletonC.provideAppRepositoryArProvider.get(), singletonC.provideAppRepositoryFaProvider.get(), singletonC.provideLLGeneratorRepositoryProvider.get(), singletonC.provideValentineRepositoryProvider.get());

          case 3: // com.evmerio.lovemessageforbf.presentation.viewmodel.MessageFragmentViewModel 
          // Twenty arguments: six use cases, each new and each wrapping the singleton
          // AppRepository, followed by the same fourteen repositories in the same order as
          // HomeFragmentViewModel.
          return (T) new MessageFragmentViewModel(updateMessageUseCase(), getMessagesCatWiseUseCase(), getSearchMessagesFromTop50UseCase(), getSearchMessagesUseCase(), getAllTopMessagesUseCase(), getSearchMessagesFromAllCategories(), singletonC.provideAppRepositoryEsProvider.get(), singletonC.provideAppRepositoryIwProvider.get(), singletonC.provideAppRepositoryPtProvider.get(), singletonC.provideAppRepositoryTlProvider.get(), singletonC.provideAppRepositoryZhProvider.get(), singletonC.provideAppRepositoryFrProvider.get(), singletonC.provideAppRepositoryInProvider.get(), singletonC.provideAppRepositoryMsProvider.get(), singletonC.provideAppRepositoryRuProvider.get(), singletonC.provideAppRepositoryViProvider.get(), singletonC.provideAppRepositoryArProvider.get(), singletonC.provideAppRepositoryFaProvider.get(), singletonC.provideLLGeneratorRepositoryProvider.get(), singletonC.provideValentineRepositoryProvider.get());

          // Reached only if initialize() registered an id without a matching case here; the
          // AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Each of these use case methods returns a new instance on every call. All of them share the
       * one AppRepository, so state lives in the repository and not in the use case objects.
       */
      private GetAllCategoryUseCase getAllCategoryUseCase() {
        return new GetAllCategoryUseCase(singletonC.provideAppRepositoryProvider.get());
      }

      private GetAllMessagesUseCase getAllMessagesUseCase() {
        return new GetAllMessagesUseCase(singletonC.provideAppRepositoryProvider.get());
      }

      private UpdateMessageUseCase updateMessageUseCase() {
        return new UpdateMessageUseCase(singletonC.provideAppRepositoryProvider.get());
      }

      private GetMessagesCatWiseUseCase getMessagesCatWiseUseCase() {
        return new GetMessagesCatWiseUseCase(singletonC.provideAppRepositoryProvider.get());
      }

      private GetSearchMessagesFromTop50UseCase getSearchMessagesFromTop50UseCase() {
        return new GetSearchMessagesFromTop50UseCase(singletonC.provideAppRepositoryProvider.get());
      }

      private GetSearchMessagesUseCase getSearchMessagesUseCase() {
        return new GetSearchMessagesUseCase(singletonC.provideAppRepositoryProvider.get());
      }

      private GetAllTopMessagesUseCase getAllTopMessagesUseCase() {
        return new GetAllTopMessagesUseCase(singletonC.provideAppRepositoryProvider.get());
      }

      private GetSearchMessagesFromAllCategories getSearchMessagesFromAllCategories() {
        return new GetSearchMessagesFromAllCategories(singletonC.provideAppRepositoryProvider.get());
      }
    }
  }

  // Component that lives across the activity components made from it. It caches one lifecycle
  // object and builds activity components.
  private static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every getActivityRetainedLifecycle() call on this component
     * returns the same lifecycle instance.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      // Runs after singletonC is set, so the lifecycle provider can be built; the lifecycle object
      // itself is created on the first get().
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built here shares this retained component, and through it the
      // same ViewModel builder parent.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle; later calls return the cached object.
      return lifecycleProvider.get();
    }

    /**
     * Single-binding switching provider for the retained component. Id 0 is the only valid value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates the lifecycle object through its factory; caching comes from the DoubleCheck
          // set up in initialize().
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 throws an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component. It keeps only the root reference and exposes no bindings.
  private static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  // Builder for a service component. The Service must be set, and non-null, before build().
  private static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Builder for the retained component. It needs no seed value, so build() can be called right
  // away.
  private static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Root switching provider. One class serves all 48 singleton bindings by dispatching on id to
  // the matching private factory method.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerBaseApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Worked example: provideBFDatabaseEsProvider was built with id 8, so its get() reaches case
      // 8 and calls bfDatabaseEs(). Case 7, the Es DAO, then asks that provider for the database,
      // which DoubleCheck returns from cache on later calls.
      switch (id) {
        case 0: // com.evmerio.lovemessageforbf.domain.repository.AppRepository 
        // Cases 0 to 5 cover the AppRepository and Gif chains. Each calls the component's factory
        // method, and the surrounding DoubleCheck keeps the result.
        return (T) singletonC.appRepository();

        case 1: // com.evmerio.lovemessageforbf.data.db.AppDao 
        return (T) singletonC.appDao();

        case 2: // com.evmerio.lovemessageforbf.data.db.MyDatabase 
        return (T) singletonC.myDatabase();

        case 3: // com.evmerio.lovemessageforbf.domain.repository.GifRepository 
        return (T) singletonC.gifRepository();

        case 4: // com.evmerio.lovemessageforbf.data.db.GifDao 
        return (T) singletonC.gifDao();

        case 5: // com.evmerio.lovemessageforbf.data.db.GifDatabase 
        return (T) singletonC.gifDatabase();

        // Cases 6 to 41 cover the twelve suffix chains in the order Es, Iw, Pt, Tl, Zh, Fr, In,
        // Ms, Ru, Vi, Ar, Fa, three ids each: repository, DAO, database.
        case 6: // com.evmerio.lovemessageforbf.domain.repository.AppRepositoryEs 
        return (T) singletonC.appRepositoryEs();

        case 7: // com.evmerio.lovemessageforbf.data.db.AppDaoEs 
        return (T) singletonC.appDaoEs();

        case 8: // com.evmerio.lovemessageforbf.data.db.BfDatabaseEs 
        return (T) singletonC.bfDatabaseEs();

        case 9: // com.evmerio.lovemessageforbf.domain.repository.AppRepositoryIw 
        return (T) singletonC.appRepositoryIw();

        case 10: // com.evmerio.lovemessageforbf.data.db.AppDaoIw 
        return (T) singletonC.appDaoIw();

        case 11: // com.evmerio.lovemessageforbf.data.db.BfDatabaseIw 
        return (T) singletonC.bfDatabaseIw();

        case 12: // com.evmerio.lovemessageforbf.domain.repository.AppRepositoryPt 
        return (T) singletonC.appRepositoryPt();

        case 13: // com.evmerio.lovemessageforbf.data.db.AppDaoPt 
        return (T) singletonC.appDaoPt();

        case 14: // com.evmerio.lovemessageforbf.data.db.BfDatabasePt 
        return (T) singletonC.bfDatabasePt();

        case 15: // com.evmerio.lovemessageforbf.domain.repository.AppRepositoryTl 
        return (T) singletonC.appRepositoryTl();

        case 16: // com.evmerio.lovemessageforbf.data.db.AppDaoTl 
        return (T) singletonC.appDaoTl();

        case 17: // com.evmerio.lovemessageforbf.data.db.BfDatabaseTl 
        return (T) singletonC.bfDatabaseTl();

        case 18: // com.evmerio.lovemessageforbf.domain.repository.AppRepositoryZh 
        return (T) singletonC.appRepositoryZh();

        case 19: // com.evmerio.lovemessageforbf.data.db.AppDaoZh 
        return (T) singletonC.appDaoZh();

        case 20: // com.evmerio.lovemessageforbf.data.db.BfDatabaseZh 
        return (T) singletonC.bfDatabaseZh();

        case 21: // com.evmerio.lovemessageforbf.domain.repository.AppRepositoryFr 
        return (T) singletonC.appRepositoryFr();

        case 22: // com.evmerio.lovemessageforbf.data.db.AppDaoFr 
        return (T) singletonC.appDaoFr();

        case 23: // com.evmerio.lovemessageforbf.data.db.BfDatabaseFr 
        return (T) singletonC.bfDatabaseFr();

        case 24: // com.evmerio.lovemessageforbf.domain.repository.AppRepositoryIn 
        return (T) singletonC.appRepositoryIn();

        case 25: // com.evmerio.lovemessageforbf.data.db.AppDaoIn 
        return (T) singletonC.appDaoIn();

        case 26: // com.evmerio.lovemessageforbf.data.db.BfDatabaseIn 
        return (T) singletonC.bfDatabaseIn();

        case 27: // com.evmerio.lovemessageforbf.domain.repository.AppRepositoryMs 
        return (T) singletonC.appRepositoryMs();

        case 28: // com.evmerio.lovemessageforbf.data.db.AppDaoMs 
        return (T) singletonC.appDaoMs();

        case 29: // com.evmerio.lovemessageforbf.data.db.BfDatabaseMs 
        return (T) singletonC.bfDatabaseMs();

        case 30: // com.evmerio.lovemessageforbf.domain.repository.AppRepositoryRu 
        return (T) singletonC.appRepositoryRu();

        case 31: // com.evmerio.lovemessageforbf.data.db.AppDaoRu 
        return (T) singletonC.appDaoRu();

        case 32: // com.evmerio.lovemessageforbf.data.db.BfDatabaseRu 
        return (T) singletonC.bfDatabaseRu();

        case 33: // com.evmerio.lovemessageforbf.domain.repository.AppRepositoryVi 
        return (T) singletonC.appRepositoryVi();

        case 34: // com.evmerio.lovemessageforbf.data.db.AppDaoVi 
        return (T) singletonC.appDaoVi();

        case 35: // com.evmerio.lovemessageforbf.data.db.BfDatabaseVi 
        return (T) singletonC.bfDatabaseVi();

        case 36: // com.evmerio.lovemessageforbf.domain.repository.AppRepositoryAr 
        return (T) singletonC.appRepositoryAr();

        case 37: // com.evmerio.lovemessageforbf.data.db.AppDaoAr 
        return (T) singletonC.appDaoAr();

        case 38: // com.evmerio.lovemessageforbf.data.db.BfDatabaseAr 
        return (T) singletonC.bfDatabaseAr();

        case 39: // com.evmerio.lovemessageforbf.domain.repository.AppRepositoryFa 
        return (T) singletonC.appRepositoryFa();

        case 40: // com.evmerio.lovemessageforbf.data.db.AppDaoFa 
        return (T) singletonC.appDaoFa();

        case 41: // com.evmerio.lovemessageforbf.data.db.BfDatabaseFa 
        return (T) singletonC.bfDatabaseFa();

        // Cases 42 to 44 are the LLGenerator repository, DAO and database.
        case 42: // com.evmerio.lovemessageforbf.domain.repository.LLGeneratorRepository 
        return (T) singletonC.lLGeneratorRepository();

        case 43: // com.evmerio.lovemessageforbf.data.db.LLGeneratorDao 
        return (T) singletonC.lLGeneratorDao();

        case 44: // com.evmerio.lovemessageforbf.data.db.LLGeneratorDatabase 
        return (T) singletonC.lLGeneratorDatabase();

        // Cases 45 to 47 are the Valentine chain, the highest ids registered in initialize().
        case 45: // com.evmerio.lovemessageforbf.domain.repository.ValentineRepository 
        return (T) singletonC.valentineRepository();

        case 46: // com.evmerio.lovemessageforbf.data.db.ValentineDao 
        return (T) singletonC.valentineDao();

        case 47: // com.evmerio.lovemessageforbf.data.db.ValentineDatabase 
        return (T) singletonC.valentineDatabase();

        // Guards against an id registered in initialize() with no matching case; it throws an
        // AssertionError carrying that id instead of returning null.
        default: throw new AssertionError(id);
      }
    }
  }
}
