/*
 * Supplies AppRepositoryZh to Dagger. get() fetches an AppRepositoryZhImpl from its provider and
 * hands it, with the stored AppModule, to the static provideAppRepositoryZh, which delegates to
 * the module and rejects a null result.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.repository.AppRepositoryZhImpl;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryZh;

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
public final class AppModule_ProvideAppRepositoryZhFactory implements Factory<AppRepositoryZh> {
  private final AppModule module;

  private final Provider<AppRepositoryZhImpl> appRepositoryZhImplProvider;

  public AppModule_ProvideAppRepositoryZhFactory(AppModule module,
      Provider<AppRepositoryZhImpl> appRepositoryZhImplProvider) {
    this.module = module;
    this.appRepositoryZhImplProvider = appRepositoryZhImplProvider;
  }

  @Override
  public AppRepositoryZh get() {
    // The factory holds no instance, so every call asks the provider anew and calls the module
    // method again.
    return provideAppRepositoryZh(module, appRepositoryZhImplProvider.get());
  }

  public static AppModule_ProvideAppRepositoryZhFactory create(AppModule module,
      Provider<AppRepositoryZhImpl> appRepositoryZhImplProvider) {
    return new AppModule_ProvideAppRepositoryZhFactory(module, appRepositoryZhImplProvider);
  }

  public static AppRepositoryZh provideAppRepositoryZh(AppModule instance,
      AppRepositoryZhImpl appRepositoryZhImpl) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepositoryZh(appRepositoryZhImpl));
  }
}
