/*
 * Supplies AppRepositoryAr: each get call obtains an AppRepositoryArImpl from its provider and
 * returns what AppModule.provideAppRepositoryAr makes of it. The factory caches nothing, so
 * whether repeated calls share an object depends on the provider and the module method. The static
 * provideAppRepositoryAr does this step without a factory, and create builds one.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.repository.AppRepositoryArImpl;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryAr;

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
public final class AppModule_ProvideAppRepositoryArFactory implements Factory<AppRepositoryAr> {
  private final AppModule module;

  private final Provider<AppRepositoryArImpl> appRepositoryArImplProvider;

  public AppModule_ProvideAppRepositoryArFactory(AppModule module,
      Provider<AppRepositoryArImpl> appRepositoryArImplProvider) {
    this.module = module;
    this.appRepositoryArImplProvider = appRepositoryArImplProvider;
  }

  @Override
  public AppRepositoryAr get() {
    return provideAppRepositoryAr(module, appRepositoryArImplProvider.get());
  }

  public static AppModule_ProvideAppRepositoryArFactory create(AppModule module,
      Provider<AppRepositoryArImpl> appRepositoryArImplProvider) {
    return new AppModule_ProvideAppRepositoryArFactory(module, appRepositoryArImplProvider);
  }

  public static AppRepositoryAr provideAppRepositoryAr(AppModule instance,
      AppRepositoryArImpl appRepositoryArImpl) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepositoryAr(appRepositoryArImpl));
  }
}
