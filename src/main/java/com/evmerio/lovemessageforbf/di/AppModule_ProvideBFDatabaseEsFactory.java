/*
 * Builds a BfDatabaseEs for Dagger. get() takes a Context from its provider and hands it, with the
 * stored AppModule, to the static provideBFDatabaseEs, which calls the module method.
 */
package com.evmerio.lovemessageforbf.di;

import android.content.Context;

import com.evmerio.lovemessageforbf.data.db.BfDatabaseEs;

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
public final class AppModule_ProvideBFDatabaseEsFactory implements Factory<BfDatabaseEs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBFDatabaseEsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BfDatabaseEs get() {
    // The factory keeps no database between calls, so each call fetches the Context again and
    // reruns the module method.
    return provideBFDatabaseEs(module, contextProvider.get());
  }

  public static AppModule_ProvideBFDatabaseEsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBFDatabaseEsFactory(module, contextProvider);
  }

  public static BfDatabaseEs provideBFDatabaseEs(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBFDatabaseEs(context));
  }
}
