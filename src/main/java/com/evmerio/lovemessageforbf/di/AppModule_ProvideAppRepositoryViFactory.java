/*
 * Hands Dagger an AppRepositoryVi. get() pulls an AppRepositoryViImpl from its provider and passes
 * it, with the stored AppModule, to the static provideAppRepositoryVi, which calls the module
 * method and refuses a null result.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.repository.AppRepositoryViImpl;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryVi;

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
public final class AppModule_ProvideAppRepositoryViFactory implements Factory<AppRepositoryVi> {
  private final AppModule module;

  private final Provider<AppRepositoryViImpl> appRepositoryViImplProvider;

  public AppModule_ProvideAppRepositoryViFactory(AppModule module,
      Provider<AppRepositoryViImpl> appRepositoryViImplProvider) {
    this.module = module;
    this.appRepositoryViImplProvider = appRepositoryViImplProvider;
  }

  @Override
  public AppRepositoryVi get() {
    // No instance is cached here, so each call fetches the implementation again and reruns the
    // module method.
    return provideAppRepositoryVi(module, appRepositoryViImplProvider.get());
  }

  public static AppModule_ProvideAppRepositoryViFactory create(AppModule module,
      Provider<AppRepositoryViImpl> appRepositoryViImplProvider) {
    return new AppModule_ProvideAppRepositoryViFactory(module, appRepositoryViImplProvider);
  }

  public static AppRepositoryVi provideAppRepositoryVi(AppModule instance,
      AppRepositoryViImpl appRepositoryViImpl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never see a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepositoryVi(appRepositoryViImpl));
  }
}
