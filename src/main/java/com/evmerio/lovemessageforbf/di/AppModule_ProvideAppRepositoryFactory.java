/*
 * Supplies AppRepository: each get call obtains an AppRepositoryImpl from its provider and returns
 * what AppModule.provideAppRepository makes of it. The factory caches nothing, so whether repeated
 * calls share an object depends on the provider and the module method. The static
 * provideAppRepository does this step without a factory, and create builds one.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.repository.AppRepositoryImpl;
import com.evmerio.lovemessageforbf.domain.repository.AppRepository;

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
public final class AppModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final AppModule module;

  private final Provider<AppRepositoryImpl> appRepositoryImplProvider;

  public AppModule_ProvideAppRepositoryFactory(AppModule module,
      Provider<AppRepositoryImpl> appRepositoryImplProvider) {
    this.module = module;
    this.appRepositoryImplProvider = appRepositoryImplProvider;
  }

  @Override
  public AppRepository get() {
    return provideAppRepository(module, appRepositoryImplProvider.get());
  }

  public static AppModule_ProvideAppRepositoryFactory create(AppModule module,
      Provider<AppRepositoryImpl> appRepositoryImplProvider) {
    return new AppModule_ProvideAppRepositoryFactory(module, appRepositoryImplProvider);
  }

  public static AppRepository provideAppRepository(AppModule instance,
      AppRepositoryImpl appRepositoryImpl) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepository(appRepositoryImpl));
  }
}
