/*
 * Hands Dagger a GifRepository. get() pulls a GifRepositoryImpl from its provider and passes it,
 * with the stored AppModule, to the static provideGifRepository, which calls the module method and
 * refuses a null result.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.repository.GifRepositoryImpl;
import com.evmerio.lovemessageforbf.domain.repository.GifRepository;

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
public final class AppModule_ProvideGifRepositoryFactory implements Factory<GifRepository> {
  private final AppModule module;

  private final Provider<GifRepositoryImpl> gifRepositoryImplProvider;

  public AppModule_ProvideGifRepositoryFactory(AppModule module,
      Provider<GifRepositoryImpl> gifRepositoryImplProvider) {
    this.module = module;
    this.gifRepositoryImplProvider = gifRepositoryImplProvider;
  }

  @Override
  public GifRepository get() {
    // No instance is cached here, so each call fetches the implementation again and reruns the
    // module method.
    return provideGifRepository(module, gifRepositoryImplProvider.get());
  }

  public static AppModule_ProvideGifRepositoryFactory create(AppModule module,
      Provider<GifRepositoryImpl> gifRepositoryImplProvider) {
    return new AppModule_ProvideGifRepositoryFactory(module, gifRepositoryImplProvider);
  }

  public static GifRepository provideGifRepository(AppModule instance,
      GifRepositoryImpl gifRepositoryImpl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no null repository reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGifRepository(gifRepositoryImpl));
  }
}
