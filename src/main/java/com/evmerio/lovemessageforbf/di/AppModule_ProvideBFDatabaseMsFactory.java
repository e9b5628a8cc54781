/*
 * Produces a BfDatabaseMs for Dagger. get() reads a Context from its provider and passes it, with
 * the stored AppModule, to the static provideBFDatabaseMs, which delegates to the module.
 */
package com.evmerio.lovemessageforbf.di;

import android.content.Context;

import com.evmerio.lovemessageforbf.data.db.BfDatabaseMs;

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
public final class AppModule_ProvideBFDatabaseMsFactory implements Factory<BfDatabaseMs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBFDatabaseMsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BfDatabaseMs get() {
    // Nothing is cached here, so every call reruns the module method with a freshly fetched
    // Context.
    return provideBFDatabaseMs(module, contextProvider.get());
  }

  public static AppModule_ProvideBFDatabaseMsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBFDatabaseMsFactory(module, contextProvider);
  }

  public static BfDatabaseMs provideBFDatabaseMs(AppModule instance, Context context) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBFDatabaseMs(context));
  }
}
