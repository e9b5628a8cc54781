/*
 * Builds a BfDatabaseIw for Dagger. get() takes a Context from its provider and hands it, with the
 * stored AppModule, to the static provideBFDatabaseIw, which calls the module method.
 */
package com.evmerio.lovemessageforbf.di;

import android.content.Context;

import com.evmerio.lovemessageforbf.data.db.BfDatabaseIw;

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
public final class AppModule_ProvideBFDatabaseIwFactory implements Factory<BfDatabaseIw> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBFDatabaseIwFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BfDatabaseIw get() {
    // The factory keeps no database between calls, so each call fetches the Context again and
    // reruns the module method.
    return provideBFDatabaseIw(module, contextProvider.get());
  }

  public static AppModule_ProvideBFDatabaseIwFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBFDatabaseIwFactory(module, contextProvider);
  }

  public static BfDatabaseIw provideBFDatabaseIw(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBFDatabaseIw(context));
  }
}
