/*
 * Supplies AppDaoMs to the dependency graph: each get call obtains a BfDatabaseMs from its
 * provider and returns AppModule.provideAppDaoMs applied to it. The static provideAppDaoMs does
 * the same for callers already holding both objects, and create builds the factory.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.db.AppDaoMs;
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
public final class AppModule_ProvideAppDaoMsFactory implements Factory<AppDaoMs> {
  private final AppModule module;

  private final Provider<BfDatabaseMs> bfDatabaseMsProvider;

  public AppModule_ProvideAppDaoMsFactory(AppModule module,
      Provider<BfDatabaseMs> bfDatabaseMsProvider) {
    this.module = module;
    this.bfDatabaseMsProvider = bfDatabaseMsProvider;
  }

  @Override
  public AppDaoMs get() {
    return provideAppDaoMs(module, bfDatabaseMsProvider.get());
  }

  public static AppModule_ProvideAppDaoMsFactory create(AppModule module,
      Provider<BfDatabaseMs> bfDatabaseMsProvider) {
    return new AppModule_ProvideAppDaoMsFactory(module, bfDatabaseMsProvider);
  }

  public static AppDaoMs provideAppDaoMs(AppModule instance, BfDatabaseMs bfDatabaseMs) {
    // A null from the module method becomes a NullPointerException here, so no null DAO is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDaoMs(bfDatabaseMs));
  }
}
