/*
 * Supplies AppRepositoryPt to Dagger. get() pulls an AppRepositoryPtImpl from its provider and
 * hands it, with the stored AppModule, to the static provideAppRepositoryPt, which delegates to
 * the module and rejects a null result.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.repository.AppRepositoryPtImpl;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryPt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AppModule_ProvideAppRepositoryPtFactory implements Factory<AppRepositoryPt> {
  private final AppModule module;

  private final Provider<AppRepositoryPtImpl> appRepositoryPtImplProvider;

  public AppModule_ProvideAppRepositoryPtFactory(AppModule module,
      Provider<AppRepositoryPtImpl> appRepositoryPtImplProvider) {
    this.module = module;
    this.appRepositoryPtImplProvider = appRepositoryPtImplProvider;
  }

  @Override
  public AppRepositoryPt get() {
    // The factory holds no instance, so every call fetches the implementation again and calls the
    // module method again.
    return provideAppRepositoryPt(module, appRepositoryPtImplProvider.get());
  }

  public static AppModule_ProvideAppRepositoryPtFactory create(AppModule module,
      Provider<AppRepositoryPtImpl> appRepositoryPtImplProvider) {
    return new AppModule_ProvideAppRepositoryPtFactory(module, appRepositoryPtImplProvider);
  }

  public static AppRepositoryPt provideAppRepositoryPt(AppModule instance,
      AppRepositoryPtImpl appRepositoryPtImpl) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than letting null reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepositoryPt(appRepositoryPtImpl));
  }
}
