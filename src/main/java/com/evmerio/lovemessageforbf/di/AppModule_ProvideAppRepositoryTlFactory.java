/*
 * Supplies AppRepositoryTl to Dagger. get() takes an AppRepositoryTlImpl from its provider and
 * hands it, with the stored AppModule, to the static provideAppRepositoryTl, which runs the module
 * method and rejects null.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.repository.AppRepositoryTlImpl;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryTl;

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
public final class AppModule_ProvideAppRepositoryTlFactory implements Factory<AppRepositoryTl> {
  private final AppModule module;

  private final Provider<AppRepositoryTlImpl> appRepositoryTlImplProvider;

  public AppModule_ProvideAppRepositoryTlFactory(AppModule module,
      Provider<AppRepositoryTlImpl> appRepositoryTlImplProvider) {
    this.module = module;
    this.appRepositoryTlImplProvider = appRepositoryTlImplProvider;
  }

  @Override
  public AppRepositoryTl get() {
    // The factory keeps nothing between calls, so each call asks the provider again and calls the
    // module method again.
    return provideAppRepositoryTl(module, appRepositoryTlImplProvider.get());
  }

  public static AppModule_ProvideAppRepositoryTlFactory create(AppModule module,
      Provider<AppRepositoryTlImpl> appRepositoryTlImplProvider) {
    return new AppModule_ProvideAppRepositoryTlFactory(module, appRepositoryTlImplProvider);
  }

  public static AppRepositoryTl provideAppRepositoryTl(AppModule instance,
      AppRepositoryTlImpl appRepositoryTlImpl) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepositoryTl(appRepositoryTlImpl));
  }
}
