/*
 * Produces a GifDao for Dagger. get() obtains a GifDatabase from its provider and passes it, with
 * the stored AppModule, to the static provideGifDao, which asks the module for the DAO.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.db.GifDao;
import com.evmerio.lovemessageforbf.data.db.GifDatabase;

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
public final class AppModule_ProvideGifDaoFactory implements Factory<GifDao> {
  private final AppModule module;

  private final Provider<GifDatabase> gifDatabaseProvider;

  public AppModule_ProvideGifDaoFactory(AppModule module,
      Provider<GifDatabase> gifDatabaseProvider) {
    this.module = module;
    this.gifDatabaseProvider = gifDatabaseProvider;
  }

  @Override
  public GifDao get() {
    // The database comes from the provider on each call and no DAO is cached, so the module method
    // runs every time.
    return provideGifDao(module, gifDatabaseProvider.get());
  }

  public static AppModule_ProvideGifDaoFactory create(AppModule module,
      Provider<GifDatabase> gifDatabaseProvider) {
    return new AppModule_ProvideGifDaoFactory(module, gifDatabaseProvider);
  }

  public static GifDao provideGifDao(AppModule instance, GifDatabase gifDatabase) {
    // checkNotNullFromProvides turns a null DAO into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGifDao(gifDatabase));
  }
}
