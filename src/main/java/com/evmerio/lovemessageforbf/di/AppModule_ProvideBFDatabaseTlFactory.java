/*
 * Builds a BfDatabaseTl for Dagger. get() takes a Context from its provider and hands it, with the
 * stored AppModule, to the static provideBFDatabaseTl, which calls the module method.
 */
package com.evmerio.lovemessageforbf.di;

import android.content.Context;

import com.evmerio.lovemessageforbf.data.db.BfDatabaseTl;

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
public final class AppModule_ProvideBFDatabaseTlFactory implements Factory<BfDatabaseTl> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBFDatabaseTlFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BfDatabaseTl get() {
    // The factory keeps no database between calls, so each call fetches the Context again and
    // reruns the module method.
    return provideBFDatabaseTl(module, contextProvider.get());
  }

  public static AppModule_ProvideBFDatabaseTlFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBFDatabaseTlFactory(module, contextProvider);
  }

  public static BfDatabaseTl provideBFDatabaseTl(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBFDatabaseTl(context));
  }
}
