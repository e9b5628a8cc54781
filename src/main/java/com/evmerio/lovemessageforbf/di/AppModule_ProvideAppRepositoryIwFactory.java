/*
 * Supplies AppRepositoryIw to Dagger. get() takes an AppRepositoryIwImpl from its provider and
 * hands it, together with the stored AppModule, to the static provideAppRepositoryIw, which runs
 * the module method and rejects null.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.repository.AppRepositoryIwImpl;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryIw;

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
public final class AppModule_ProvideAppRepositoryIwFactory implements Factory<AppRepositoryIw> {
  private final AppModule module;

  private final Provider<AppRepositoryIwImpl> appRepositoryIwImplProvider;

  public AppModule_ProvideAppRepositoryIwFactory(AppModule module,
      Provider<AppRepositoryIwImpl> appRepositoryIwImplProvider) {
    this.module = module;
    this.appRepositoryIwImplProvider = appRepositoryIwImplProvider;
  }

  @Override
  public AppRepositoryIw get() {
    // The factory keeps no instance of its own: every call asks the provider again and calls the
    // module method again.
    return provideAppRepositoryIw(module, appRepositoryIwImplProvider.get());
  }

  public static AppModule_ProvideAppRepositoryIwFactory create(AppModule module,
      Provider<AppRepositoryIwImpl> appRepositoryIwImplProvider) {
    return new AppModule_ProvideAppRepositoryIwFactory(module, appRepositoryIwImplProvider);
  }

  public static AppRepositoryIw provideAppRepositoryIw(AppModule instance,
      AppRepositoryIwImpl appRepositoryIwImpl) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepositoryIw(appRepositoryIwImpl));
  }
}
