/*
 * Builds a BfDatabasePt for Dagger. get() takes a Context from its provider and hands it, with the
 * stored AppModule, to the static provideBFDatabasePt, which calls the module method.
 */
package com.evmerio.lovemessageforbf.di;

import android.content.Context;

import com.evmerio.lovemessageforbf.data.db.BfDatabasePt;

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
public final class AppModule_ProvideBFDatabasePtFactory implements Factory<BfDatabasePt> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBFDatabasePtFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BfDatabasePt get() {
    // The factory keeps no database between calls, so each call fetches the Context again and
    // reruns the module method.
    return provideBFDatabasePt(module, contextProvider.get());
  }

  public static AppModule_ProvideBFDatabasePtFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBFDatabasePtFactory(module, contextProvider);
  }

  public static BfDatabasePt provideBFDatabasePt(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBFDatabasePt(context));
  }
}
