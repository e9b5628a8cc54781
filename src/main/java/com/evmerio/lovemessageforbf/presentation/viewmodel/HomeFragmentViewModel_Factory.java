/*
 * Builds HomeFragmentViewModel objects from sixteen dependencies: two use cases, twelve
 * AppRepository types with different suffixes, an LLGeneratorRepository and a ValentineRepository.
 * The factory keeps one provider for each dependency and asks none of them for a value until get
 * runs. get resolves all sixteen and passes them to newInstance, which calls the view model
 * constructor. The same argument order runs through the constructor, create, get and newInstance,
 * and it must match the HomeFragmentViewModel constructor.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel;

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
import com.evmerio.lovemessageforbf.domain.repository.LLGeneratorRepository;
import com.evmerio.lovemessageforbf.domain.repository.ValentineRepository;
import com.evmerio.lovemessageforbf.domain.usecase.GetAllCategoryUseCase;
import com.evmerio.lovemessageforbf.domain.usecase.GetAllMessagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HomeFragmentViewModel_Factory implements Factory<HomeFragmentViewModel> {
  // Each field holds a Provider, not an instance, so no dependency is resolved until get is
  // called. Both use-case providers come first, in the same place they take in every argument
  // list.
  private final Provider<GetAllCategoryUseCase> getAllCategoryUseCaseProvider;

  private final Provider<GetAllMessagesUseCase> getAllMessagesUseCaseProvider;

  // Here the twelve AppRepository providers begin, in the order Es, Iw, Pt, Tl, Zh, Fr, In, Ms,
  // Ru, Vi, Ar, Fa. Each one is passed unchanged to the matching constructor parameter.
  private final Provider<AppRepositoryEs> appRepositoryEsProvider;

  private final Provider<AppRepositoryIw> appRepositoryIwProvider;

  private final Provider<AppRepositoryPt> appRepositoryPtProvider;

  private final Provider<AppRepositoryTl> appRepositoryTlProvider;

  private final Provider<AppRepositoryZh> appRepositoryZhProvider;

  private final Provider<AppRepositoryFr> appRepositoryFrProvider;

  private final Provider<AppRepositoryIn> appRepositoryInProvider;

  private final Provider<AppRepositoryMs> appRepositoryMsProvider;

  private final Provider<AppRepositoryRu> appRepositoryRuProvider;

  private final Provider<AppRepositoryVi> appRepositoryViProvider;

  private final Provider<AppRepositoryAr> appRepositoryArProvider;

  private final Provider<AppRepositoryFa> appRepositoryFaProvider;

  // The last two providers lie outside the AppRepository group. Their values become the final two
  // arguments of newInstance.
  private final Provider<LLGeneratorRepository> llGeneratorRepositoryProvider;

  private final Provider<ValentineRepository> valentineRepositoryProvider;

  // The constructor only stores the sixteen providers and calls none of them. A null provider is
  // stored as it is and fails with a NullPointerException only when get calls it.
  public HomeFragmentViewModel_Factory(
      Provider<GetAllCategoryUseCase> getAllCategoryUseCaseProvider,
      Provider<GetAllMessagesUseCase> getAllMessagesUseCaseProvider,
      Provider<AppRepositoryEs> appRepositoryEsProvider,
      Provider<AppRepositoryIw> appRepositoryIwProvider,
      Provider<AppRepositoryPt> appRepositoryPtProvider,
      Provider<AppRepositoryTl> appRepositoryTlProvider,
      Provider<AppRepositoryZh> appRepositoryZhProvider,
      Provider<AppRepositoryFr> appRepositoryFrProvider,
      Provider<AppRepositoryIn> appRepositoryInProvider,
      Provider<AppRepositoryMs> appRepositoryMsProvider,
      Provider<AppRepositoryRu> appRepositoryRuProvider,
      Provider<AppRepositoryVi> appRepositoryViProvider,
      Provider<AppRepositoryAr> appRepositoryArProvider,
      Provider<AppRepositoryFa> appRepositoryFaProvider,
      Provider<LLGeneratorRepository> llGeneratorRepositoryProvider,
      Provider<ValentineRepository> valentineRepositoryProvider) {
    this.getAllCategoryUseCaseProvider = getAllCategoryUseCaseProvider;
    this.getAllMessagesUseCaseProvider = getAllMessagesUseCaseProvider;
    this.appRepositoryEsProvider = appRepositoryEsProvider;
    this.appRepositoryIwProvider = appRepositoryIwProvider;
    this.appRepositoryPtProvider = appRepositoryPtProvider;
    this.appRepositoryTlProvider = appRepositoryTlProvider;
    this.appRepositoryZhProvider = appRepositoryZhProvider;
    this.appRepositoryFrProvider = appRepositoryFrProvider;
    this.appRepositoryInProvider = appRepositoryInProvider;
    this.appRepositoryMsProvider = appRepositoryMsProvider;
    this.appRepositoryRuProvider = appRepositoryRuProvider;
    this.appRepositoryViProvider = appRepositoryViProvider;
    this.appRepositoryArProvider = appRepositoryArProvider;
    this.appRepositoryFaProvider = appRepositoryFaProvider;
    this.llGeneratorRepositoryProvider = llGeneratorRepositoryProvider;
    this.valentineRepositoryProvider = valentineRepositoryProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    // Java evaluates arguments from left to right, so the providers are called in field order,
    // sixteen calls for each view model. If one throws, the later providers are not called and no
    // view model is built. Each call gives a new HomeFragmentViewModel; whether its repositories
    // are shared with earlier ones depends on how each provider is bound.
    return newInstance(getAllCategoryUseCaseProvider.get(), getAllMessagesUseCaseProvider.get(), appRepositoryEsProvider.get(), appRepositoryIwProvider.get(), appRepositoryPtProvider.get(), appRepositoryTlProvider.get(), appRepositoryZhProvider.get(), appRepositoryFrProvider.get(), appRepositoryInProvider.get(), appRepositoryMsProvider.get(), appRepositoryRuProvider.get(), appRepositoryViProvider.get(), appRepositoryArProvider.get(), appRepositoryFaProvider.get(), llGeneratorRepositoryProvider.get(), valentineRepositoryProvider.get());
  }

  // create matches the constructor and takes the same sixteen providers in the same order. It
  // gives callers a static entry point that does not name the constructor.
  public static HomeFragmentViewModel_Factory create(
      Provider<GetAllCategoryUseCase> getAllCategoryUseCaseProvider,
      Provider<GetAllMessagesUseCase> getAllMessagesUseCaseProvider,
      Provider<AppRepositoryEs> appRepositoryEsProvider,
      Provider<AppRepositoryIw> appRepositoryIwProvider,
      Provider<AppRepositoryPt> appRepositoryPtProvider,
      Provider<AppRepositoryTl> appRepositoryTlProvider,
      Provider<AppRepositoryZh> appRepositoryZhProvider,
      Provider<AppRepositoryFr> appRepositoryFrProvider,
      Provider<AppRepositoryIn> appRepositoryInProvider,
      Provider<AppRepositoryMs> appRepositoryMsProvider,
      Provider<AppRepositoryRu> appRepositoryRuProvider,
      Provider<AppRepositoryVi> appRepositoryViProvider,
      Provider<AppRepositoryAr> appRepositoryArProvider,
      Provider<AppRepositoryFa> appRepositoryFaProvider,
      Provider<LLGeneratorRepository> llGeneratorRepositoryProvider,
      Provider<ValentineRepository> valentineRepositoryProvider) {
    return new HomeFragmentViewModel_Factory(getAllCategoryUseCaseProvider, getAllMessagesUseCaseProvider, appRepositoryEsProvider, appRepositoryIwProvider, appRepositoryPtProvider, appRepositoryTlProvider, appRepositoryZhProvider, appRepositoryFrProvider, appRepositoryInProvider, appRepositoryMsProvider, appRepositoryRuProvider, appRepositoryViProvider, appRepositoryArProvider, appRepositoryFaProvider, llGeneratorRepositoryProvider, valentineRepositoryProvider);
  }

  // newInstance builds the view model from instances that already exist, with no providers
  // involved, so code can supply each dependency by hand. Its parameters follow the
  // HomeFragmentViewModel constructor. If that constructor gains, loses or reorders a dependency,
  // this method, get, create and the fields all have to change with it.
  public static HomeFragmentViewModel newInstance(GetAllCategoryUseCase getAllCategoryUseCase,
      GetAllMessagesUseCase getAllMessagesUseCase, AppRepositoryEs appRepositoryEs,
      AppRepositoryIw appRepositoryIw, AppRepositoryPt appRepositoryPt,
      AppRepositoryTl appRepositoryTl, AppRepositoryZh appRepositoryZh,
      AppRepositoryFr appRepositoryFr, AppRepositoryIn appRepositoryIn,
      AppRepositoryMs appRepositoryMs, AppRepositoryRu appRepositoryRu,
      AppRepositoryVi appRepositoryVi, AppRepositoryAr appRepositoryAr,
      AppRepositoryFa appRepositoryFa, LLGeneratorRepository llGeneratorRepository,
      ValentineRepository valentineRepository) {
    return new HomeFragmentViewModel(getAllCategoryUseCase, getAllMessagesUseCase, appRepositoryEs, appRepositoryIw, appRepositoryPt, appRepositoryTl, appRepositoryZh, appRepositoryFr, appRepositoryIn, appRepositoryMs, appRepositoryRu, appRepositoryVi, appRepositoryAr, appRepositoryFa, llGeneratorRepository, valentineRepository);
  }
}
