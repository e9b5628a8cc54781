/*
 * Produces a BfDatabaseAr for Dagger. get() reads a Context from its provider and passes it, with
 * the stored AppModule, to the static provideBFDatabaseAr, which delegates to the module.
 */
package com.evmerio.lovemessageforbf.di;

import android.content.Context;

import com.evmerio.lovemessageforbf.data.db.BfDatabaseAr;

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
public final class AppModule_ProvideBFDatabaseArFactory implements Factory<BfDatabaseAr> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBFDatabaseArFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BfDatabaseAr get() {
    // Nothing is cached here, so every call reruns the module method with a freshly fetched
    // Context.
    return provideBFDatabaseAr(module, contextProvider.get());
  }

  public static AppModule_ProvideBFDatabaseArFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBFDatabaseArFactory(module, contextProvider);
  }

  public static BfDatabaseAr provideBFDatabaseAr(AppModule instance, Context context) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBFDatabaseAr(context));
  }
}
