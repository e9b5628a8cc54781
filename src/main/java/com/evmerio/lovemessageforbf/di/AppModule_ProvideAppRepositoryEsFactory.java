/*
 * Supplies AppRepositoryEs: each get call obtains an AppRepositoryEsImpl from its provider and
 * returns what AppModule.provideAppRepositoryEs makes of it. The factory caches nothing, so
 * whether repeated calls share an object depends on the provider and the module method. The static
 * provideAppRepositoryEs does this step without a factory, and create builds one.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.repository.AppRepositoryEsImpl;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryEs;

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
public final class AppModule_ProvideAppRepositoryEsFactory implements Factory<AppRepositoryEs> {
  private final AppModule module;

  private final Provider<AppRepositoryEsImpl> appRepositoryEsImplProvider;

  public AppModule_ProvideAppRepositoryEsFactory(AppModule module,
      Provider<AppRepositoryEsImpl> appRepositoryEsImplProvider) {
    this.module = module;
    this.appRepositoryEsImplProvider = appRepositoryEsImplProvider;
  }

  @Override
  public AppRepositoryEs get() {
    return provideAppRepositoryEs(module, appRepositoryEsImplProvider.get());
  }

  public static AppModule_ProvideAppRepositoryEsFactory create(AppModule module,
      Provider<AppRepositoryEsImpl> appRepositoryEsImplProvider) {
    return new AppModule_ProvideAppRepositoryEsFactory(module, appRepositoryEsImplProvider);
  }

  public static AppRepositoryEs provideAppRepositoryEs(AppModule instance,
      AppRepositoryEsImpl appRepositoryEsImpl) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepositoryEs(appRepositoryEsImpl));
  }
}
