/*
 * Hands Dagger an AppRepositoryMs. get() fetches an AppRepositoryMsImpl from its provider and
 * passes it, with the stored AppModule, to the static provideAppRepositoryMs, which calls the
 * module method and refuses a null result.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.repository.AppRepositoryMsImpl;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryMs;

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
public final class AppModule_ProvideAppRepositoryMsFactory implements Factory<AppRepositoryMs> {
  private final AppModule module;

  private final Provider<AppRepositoryMsImpl> appRepositoryMsImplProvider;

  public AppModule_ProvideAppRepositoryMsFactory(AppModule module,
      Provider<AppRepositoryMsImpl> appRepositoryMsImplProvider) {
    this.module = module;
    this.appRepositoryMsImplProvider = appRepositoryMsImplProvider;
  }

  @Override
  public AppRepositoryMs get() {
    // Nothing is cached here, so each call fetches the implementation anew and reruns the module
    // method.
    return provideAppRepositoryMs(module, appRepositoryMsImplProvider.get());
  }

  public static AppModule_ProvideAppRepositoryMsFactory create(AppModule module,
      Provider<AppRepositoryMsImpl> appRepositoryMsImplProvider) {
    return new AppModule_ProvideAppRepositoryMsFactory(module, appRepositoryMsImplProvider);
  }

  public static AppRepositoryMs provideAppRepositoryMs(AppModule instance,
      AppRepositoryMsImpl appRepositoryMsImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepositoryMs(appRepositoryMsImpl));
  }
}
