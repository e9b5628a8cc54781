/*
 * Produces a BfDatabaseRu for Dagger. get() reads a Context from its provider and passes it, with
 * the stored AppModule, to the static provideBFDatabaseRu, which delegates to the module.
 */
package com.evmerio.lovemessageforbf.di;

import android.content.Context;

import com.evmerio.lovemessageforbf.data.db.BfDatabaseRu;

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
public final class AppModule_ProvideBFDatabaseRuFactory implements Factory<BfDatabaseRu> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBFDatabaseRuFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BfDatabaseRu get() {
    // Nothing is cached here, so every call reruns the module method with a freshly fetched
    // Context.
    return provideBFDatabaseRu(module, contextProvider.get());
  }

  public static AppModule_ProvideBFDatabaseRuFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBFDatabaseRuFactory(module, contextProvider);
  }

  public static BfDatabaseRu provideBFDatabaseRu(AppModule instance, Context context) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBFDatabaseRu(context));
  }
}
