/*
 * Builds MessageFragmentViewModel objects for Dagger from twenty providers. The constructor or the
 * static create stores the providers without resolving them. Each get() call then asks every
 * provider for a value and hands all twenty, in a fixed order, to newInstance, which calls the
 * view model constructor. Nothing is cached here, so each get() produces a new view model; whether
 * the dependencies themselves are shared depends on how each provider was bound. The parameter
 * order is the same across the constructor, create, get and newInstance: six use cases, then
 * twelve AppRepository types, then LLGeneratorRepository and ValentineRepository.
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
import com.evmerio.lovemessageforbf.domain.usecase.GetAllTopMessagesUseCase;
import com.evmerio.lovemessageforbf.domain.usecase.GetMessagesCatWiseUseCase;
import com.evmerio.lovemessageforbf.domain.usecase.GetSearchMessagesFromAllCategories;
import com.evmerio.lovemessageforbf.domain.usecase.GetSearchMessagesFromTop50UseCase;
import com.evmerio.lovemessageforbf.domain.usecase.GetSearchMessagesUseCase;
import com.evmerio.lovemessageforbf.domain.usecase.UpdateMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can request the view model through get(). The class is
 * final and holds only final provider references, so one factory can serve repeated requests.
 */
public final class MessageFragmentViewModel_Factory implements Factory<MessageFragmentViewModel> {
  /**
   * Each provider field is assigned once in the constructor. Its get() is called only inside this
   * class's get(), once per view model built.
   */
  private final Provider<UpdateMessageUseCase> updateMessageUseCaseProvider;

  private final Provider<GetMessagesCatWiseUseCase> getMessagesCatWiseUseCaseProvider;

  private final Provider<GetSearchMessagesFromTop50UseCase> getSearchMessagesFromTop50UseCaseProvider;

  private final Provider<GetSearchMessagesUseCase> getSearchMessagesUseCaseProvider;

  private final Provider<GetAllTopMessagesUseCase> getAllTopMessagesUseCaseProvider;

  private final Provider<GetSearchMessagesFromAllCategories> getSearchMessagesFromAllCategoriesProvider;

  /**
   * The twelve AppRepository providers are separate fields and separate arguments. Adding or
   * removing one means changing the field list, the constructor, create, get and newInstance
   * together, at the same position in each.
   */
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

  /**
   * These last two providers follow the AppRepository group, and they stay last in every argument
   * list to line up with the view model constructor.
   */
  private final Provider<LLGeneratorRepository> llGeneratorRepositoryProvider;

  private final Provider<ValentineRepository> valentineRepositoryProvider;

  /**
   * Only stores references; no provider is called here, so building the factory never touches a
   * dependency.
   */
  public MessageFragmentViewModel_Factory(
      Provider<UpdateMessageUseCase> updateMessageUseCaseProvider,
      Provider<GetMessagesCatWiseUseCase> getMessagesCatWiseUseCaseProvider,
      Provider<GetSearchMessagesFromTop50UseCase> getSearchMessagesFromTop50UseCaseProvider,
      Provider<GetSearchMessagesUseCase> getSearchMessagesUseCaseProvider,
      Provider<GetAllTopMessagesUseCase> getAllTopMessagesUseCaseProvider,
      Provider<GetSearchMessagesFromAllCategories> getSearchMessagesFromAllCategoriesProvider,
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
    // Because every field is final, each must be assigned exactly once here. The assignments
    // mirror the parameter list so each provider lands in the field of its own type.
    this.updateMessageUseCaseProvider = updateMessageUseCaseProvider;
    this.getMessagesCatWiseUseCaseProvider = getMessagesCatWiseUseCaseProvider;
    this.getSearchMessagesFromTop50UseCaseProvider = getSearchMessagesFromTop50UseCaseProvider;
    this.getSearchMessagesUseCaseProvider = getSearchMessagesUseCaseProvider;
    this.getAllTopMessagesUseCaseProvider = getAllTopMessagesUseCaseProvider;
    this.getSearchMessagesFromAllCategoriesProvider = getSearchMessagesFromAllCategoriesProvider;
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

  /**
   * Called whenever a MessageFragmentViewModel is requested from this factory. Each call resolves
   * all twenty dependencies again before constructing.
   */
  @Override
  public MessageFragmentViewModel get() {
    // Java evaluates these arguments left to right, so providers are resolved in declaration
    // order. If one throws, the providers after it are never called and no view model is created.
    return newInstance(updateMessageUseCaseProvider.get(), getMessagesCatWiseUseCaseProvider.get(), getSearchMessagesFromTop50UseCaseProvider.get(), getSearchMessagesUseCaseProvider.get(), getAllTopMessagesUseCaseProvider.get(), getSearchMessagesFromAllCategoriesProvider.get(), appRepositoryEsProvider.get(), appRepositoryIwProvider.get(), appRepositoryPtProvider.get(), appRepositoryTlProvider.get(), appRepositoryZhProvider.get(), appRepositoryFrProvider.get(), appRepositoryInProvider.get(), appRepositoryMsProvider.get(), appRepositoryRuProvider.get(), appRepositoryViProvider.get(), appRepositoryArProvider.get(), appRepositoryFaProvider.get(), llGeneratorRepositoryProvider.get(), valentineRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Each call returns a new factory wrapping the
   * given providers, with no reuse of an earlier factory.
   */
  public static MessageFragmentViewModel_Factory create(
      Provider<UpdateMessageUseCase> updateMessageUseCaseProvider,
      Provider<GetMessagesCatWiseUseCase> getMessagesCatWiseUseCaseProvider,
      Provider<GetSearchMessagesFromTop50UseCase> getSearchMessagesFromTop50UseCaseProvider,
      Provider<GetSearchMessagesUseCase> getSearchMessagesUseCaseProvider,
      Provider<GetAllTopMessagesUseCase> getAllTopMessagesUseCaseProvider,
      Provider<GetSearchMessagesFromAllCategories> getSearchMessagesFromAllCategoriesProvider,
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
    // Forwards the providers unchanged and in the same order as the constructor's parameters.
    return new MessageFragmentViewModel_Factory(updateMessageUseCaseProvider, getMessagesCatWiseUseCaseProvider, getSearchMessagesFromTop50UseCaseProvider, getSearchMessagesUseCaseProvider, getAllTopMessagesUseCaseProvider, getSearchMessagesFromAllCategoriesProvider, appRepositoryEsProvider, appRepositoryIwProvider, appRepositoryPtProvider, appRepositoryTlProvider, appRepositoryZhProvider, appRepositoryFrProvider, appRepositoryInProvider, appRepositoryMsProvider, appRepositoryRuProvider, appRepositoryViProvider, appRepositoryArProvider, appRepositoryFaProvider, llGeneratorRepositoryProvider, valentineRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, so callers holding the
   * values directly can skip the providers. get() also routes through here, so both paths
   * construct the view model in one place.
   */
  public static MessageFragmentViewModel newInstance(UpdateMessageUseCase updateMessageUseCase,
      GetMessagesCatWiseUseCase getMessagesCatWiseUseCase,
      GetSearchMessagesFromTop50UseCase getSearchMessagesFromTop50UseCase,
      GetSearchMessagesUseCase getSearchMessagesUseCase,
      GetAllTopMessagesUseCase getAllTopMessagesUseCase,
      GetSearchMessagesFromAllCategories getSearchMessagesFromAllCategories,
      AppRepositoryEs appRepositoryEs, AppRepositoryIw appRepositoryIw,
      AppRepositoryPt appRepositoryPt, AppRepositoryTl appRepositoryTl,
      AppRepositoryZh appRepositoryZh, AppRepositoryFr appRepositoryFr,
      AppRepositoryIn appRepositoryIn, AppRepositoryMs appRepositoryMs,
      AppRepositoryRu appRepositoryRu, AppRepositoryVi appRepositoryVi,
      AppRepositoryAr appRepositoryAr, AppRepositoryFa appRepositoryFa,
      LLGeneratorRepository llGeneratorRepository, ValentineRepository valentineRepository) {
    // Passes every argument straight through in the order of its own parameters. No checks or
    // defaults are applied, so a null argument reaches the view model constructor as is.
    return new MessageFragmentViewModel(updateMessageUseCase, getMessagesCatWiseUseCase, getSearchMessagesFromTop50UseCase, getSearchMessagesUseCase, getAllTopMessagesUseCase, getSearchMessagesFromAllCategories, appRepositoryEs, appRepositoryIw, appRepositoryPt, appRepositoryTl, appRepositoryZh, appRepositoryFr, appRepositoryIn, appRepositoryMs, appRepositoryRu, appRepositoryVi, appRepositoryAr, appRepositoryFa, llGeneratorRepository, valentineRepository);
  }
}
