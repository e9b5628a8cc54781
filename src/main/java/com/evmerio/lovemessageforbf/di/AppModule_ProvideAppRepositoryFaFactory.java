/*
 * Supplies AppRepositoryFa: each get call obtains an AppRepositoryFaImpl from its provider and
 * returns what AppModule.provideAppRepositoryFa makes of it. The factory caches nothing, so
 * whether repeated calls share an object depends on the provider and the module method. The static
 * provideAppRepositoryFa does this step without a factory, and create builds one.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.repository.AppRepositoryFaImpl;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryFa;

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
public final class AppModule_ProvideAppRepositoryFaFactory implements Factory<AppRepositoryFa> {
  private final AppModule module;

  private final Provider<AppRepositoryFaImpl> appRepositoryFaImplProvider;

  public AppModule_ProvideAppRepositoryFaFactory(AppModule module,
      Provider<AppRepositoryFaImpl> appRepositoryFaImplProvider) {
    this.module = module;
    this.appRepositoryFaImplProvider = appRepositoryFaImplProvider;
  }

  @Override
  public AppRepositoryFa get() {
    return provideAppRepositoryFa(module, appRepositoryFaImplProvider.get());
  }

  public static AppModule_ProvideAppRepositoryFaFactory create(AppModule module,
      Provider<AppRepositoryFaImpl> appRepositoryFaImplProvider) {
    return new AppModule_ProvideAppRepositoryFaFactory(module, appRepositoryFaImplProvider);
  }

  public static AppRepositoryFa provideAppRepositoryFa(AppModule instance,
      AppRepositoryFaImpl appRepositoryFaImpl) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepositoryFa(appRepositoryFaImpl));
  }
}
