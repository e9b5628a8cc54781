/*
 * Builds a BfDatabaseFr for Dagger. get() takes a Context from its provider and hands it, with the
 * stored AppModule, to the static provideBFDatabaseFr, which calls the module method.
 */
package com.evmerio.lovemessageforbf.di;

import android.content.Context;

import com.evmerio.lovemessageforbf.data.db.BfDatabaseFr;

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
public final class AppModule_ProvideBFDatabaseFrFactory implements Factory<BfDatabaseFr> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBFDatabaseFrFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BfDatabaseFr get() {
    // The factory keeps no database between calls, so each call fetches the Context again and
    // reruns the module method.
    return provideBFDatabaseFr(module, contextProvider.get());
  }

  public static AppModule_ProvideBFDatabaseFrFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBFDatabaseFrFactory(module, contextProvider);
  }

  public static BfDatabaseFr provideBFDatabaseFr(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBFDatabaseFr(context));
  }
}
