/*
 * Supplies ValentineDatabase by asking AppModule.provideValentineDatabase to build it from the
 * Context that the provider returns. The Context is fetched on each get(), not when the factory is
 * created. Nothing is cached, so every get() reaches the module.
 */
package com.evmerio.lovemessageforbf.di;

import android.content.Context;

import com.evmerio.lovemessageforbf.data.db.ValentineDatabase;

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
public final class AppModule_ProvideValentineDatabaseFactory implements Factory<ValentineDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideValentineDatabaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ValentineDatabase get() {
    return provideValentineDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideValentineDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideValentineDatabaseFactory(module, contextProvider);
  }

  public static ValentineDatabase provideValentineDatabase(AppModule instance, Context context) {
    // A null result from the module stops here with an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideValentineDatabase(context));
  }
}
