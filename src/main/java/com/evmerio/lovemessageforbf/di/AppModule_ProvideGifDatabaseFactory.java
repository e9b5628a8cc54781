/*
 * Produces a GifDatabase for Dagger. get() reads a Context from its provider and passes it, with
 * the stored AppModule, to the static provideGifDatabase, which delegates to the module.
 */
package com.evmerio.lovemessageforbf.di;

import android.content.Context;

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
public final class AppModule_ProvideGifDatabaseFactory implements Factory<GifDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGifDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GifDatabase get() {
    // Nothing is cached here, so every call reruns the module method with a freshly fetched
    // Context.
    return provideGifDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideGifDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGifDatabaseFactory(module, contextProvider);
  }

  public static GifDatabase provideGifDatabase(AppModule instance, Context context) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGifDatabase(context));
  }
}
