/*
 * Produces a BfDatabaseFa for Dagger. get() reads a Context from its provider and passes it, with
 * the stored AppModule, to the static provideBFDatabaseFa, which delegates to the module.
 */
package com.evmerio.lovemessageforbf.di;

import android.content.Context;

import com.evmerio.lovemessageforbf.data.db.BfDatabaseFa;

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
public final class AppModule_ProvideBFDatabaseFaFactory implements Factory<BfDatabaseFa> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBFDatabaseFaFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BfDatabaseFa get() {
    // Nothing is cached here, so every call reruns the module method with a freshly fetched
    // Context.
    return provideBFDatabaseFa(module, contextProvider.get());
  }

  public static AppModule_ProvideBFDatabaseFaFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBFDatabaseFaFactory(module, contextProvider);
  }

  public static BfDatabaseFa provideBFDatabaseFa(AppModule instance, Context context) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBFDatabaseFa(context));
  }
}
