/*
 * Produces a BfDatabaseIn for Dagger. get() reads a Context from its provider and passes it, with
 * the stored AppModule, to the static provideBFDatabaseIn, which delegates to the module.
 */
package com.evmerio.lovemessageforbf.di;

import android.content.Context;

import com.evmerio.lovemessageforbf.data.db.BfDatabaseIn;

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
public final class AppModule_ProvideBFDatabaseInFactory implements Factory<BfDatabaseIn> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBFDatabaseInFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BfDatabaseIn get() {
    // Nothing is cached here, so every call reruns the module method with a freshly fetched
    // Context.
    return provideBFDatabaseIn(module, contextProvider.get());
  }

  public static AppModule_ProvideBFDatabaseInFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBFDatabaseInFactory(module, contextProvider);
  }

  public static BfDatabaseIn provideBFDatabaseIn(AppModule instance, Context context) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBFDatabaseIn(context));
  }
}
