/*
 * Hands Dagger an AppRepositoryIn. get() pulls an AppRepositoryInImpl from its provider and passes
 * it, with the stored AppModule, to the static provideAppRepositoryIn, which calls the module
 * method and refuses a null result.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.repository.AppRepositoryInImpl;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryIn;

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
public final class AppModule_ProvideAppRepositoryInFactory implements Factory<AppRepositoryIn> {
  private final AppModule module;

  private final Provider<AppRepositoryInImpl> appRepositoryInImplProvider;

  public AppModule_ProvideAppRepositoryInFactory(AppModule module,
      Provider<AppRepositoryInImpl> appRepositoryInImplProvider) {
    this.module = module;
    this.appRepositoryInImplProvider = appRepositoryInImplProvider;
  }

  @Override
  public AppRepositoryIn get() {
    // No instance is cached here, so each call fetches the implementation again and reruns the
    // module method.
    return provideAppRepositoryIn(module, appRepositoryInImplProvider.get());
  }

  public static AppModule_ProvideAppRepositoryInFactory create(AppModule module,
      Provider<AppRepositoryInImpl> appRepositoryInImplProvider) {
    return new AppModule_ProvideAppRepositoryInFactory(module, appRepositoryInImplProvider);
  }

  public static AppRepositoryIn provideAppRepositoryIn(AppModule instance,
      AppRepositoryInImpl appRepositoryInImpl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no null repository reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepositoryIn(appRepositoryInImpl));
  }
}
