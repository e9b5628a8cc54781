/*
 * Supplies AppRepositoryFr: each get call obtains an AppRepositoryFrImpl from its provider and
 * returns what AppModule.provideAppRepositoryFr makes of it. The factory caches nothing, so
 * whether repeated calls share an object depends on the provider and the module method. The static
 * provideAppRepositoryFr does this step without a factory, and create builds one.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.repository.AppRepositoryFrImpl;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryFr;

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
public final class AppModule_ProvideAppRepositoryFrFactory implements Factory<AppRepositoryFr> {
  private final AppModule module;

  private final Provider<AppRepositoryFrImpl> appRepositoryFrImplProvider;

  public AppModule_ProvideAppRepositoryFrFactory(AppModule module,
      Provider<AppRepositoryFrImpl> appRepositoryFrImplProvider) {
    this.module = module;
    this.appRepositoryFrImplProvider = appRepositoryFrImplProvider;
  }

  @Override
  public AppRepositoryFr get() {
    return provideAppRepositoryFr(module, appRepositoryFrImplProvider.get());
  }

  public static AppModule_ProvideAppRepositoryFrFactory create(AppModule module,
      Provider<AppRepositoryFrImpl> appRepositoryFrImplProvider) {
    return new AppModule_ProvideAppRepositoryFrFactory(module, appRepositoryFrImplProvider);
  }

  public static AppRepositoryFr provideAppRepositoryFr(AppModule instance,
      AppRepositoryFrImpl appRepositoryFrImpl) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepositoryFr(appRepositoryFrImpl));
  }
}
