/*
 * Supplies AppDaoPt to the dependency graph: each get call obtains a BfDatabasePt from its
 * provider and returns AppModule.provideAppDaoPt applied to it. The static provideAppDaoPt does
 * the same for callers already holding both objects, and create builds the factory.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.db.AppDaoPt;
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
public final class AppModule_ProvideAppDaoPtFactory implements Factory<AppDaoPt> {
  private final AppModule module;

  private final Provider<BfDatabasePt> bfDatabasePtProvider;

  public AppModule_ProvideAppDaoPtFactory(AppModule module,
      Provider<BfDatabasePt> bfDatabasePtProvider) {
    this.module = module;
    this.bfDatabasePtProvider = bfDatabasePtProvider;
  }

  @Override
  public AppDaoPt get() {
    return provideAppDaoPt(module, bfDatabasePtProvider.get());
  }

  public static AppModule_ProvideAppDaoPtFactory create(AppModule module,
      Provider<BfDatabasePt> bfDatabasePtProvider) {
    return new AppModule_ProvideAppDaoPtFactory(module, bfDatabasePtProvider);
  }

  public static AppDaoPt provideAppDaoPt(AppModule instance, BfDatabasePt bfDatabasePt) {
    // A null from the module method becomes a NullPointerException here, so no null DAO is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDaoPt(bfDatabasePt));
  }
}
