/*
 * Supplies AppDaoIn to the dependency graph: each get call obtains a BfDatabaseIn from its
 * provider and returns AppModule.provideAppDaoIn applied to it. The static provideAppDaoIn does
 * the same for callers already holding both objects, and create builds the factory.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.db.AppDaoIn;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseIn;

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
public final class AppModule_ProvideAppDaoInFactory implements Factory<AppDaoIn> {
  private final AppModule module;

  private final Provider<BfDatabaseIn> bfDatabaseInProvider;

  public AppModule_ProvideAppDaoInFactory(AppModule module,
      Provider<BfDatabaseIn> bfDatabaseInProvider) {
    this.module = module;
    this.bfDatabaseInProvider = bfDatabaseInProvider;
  }

  @Override
  public AppDaoIn get() {
    return provideAppDaoIn(module, bfDatabaseInProvider.get());
  }

  public static AppModule_ProvideAppDaoInFactory create(AppModule module,
      Provider<BfDatabaseIn> bfDatabaseInProvider) {
    return new AppModule_ProvideAppDaoInFactory(module, bfDatabaseInProvider);
  }

  public static AppDaoIn provideAppDaoIn(AppModule instance, BfDatabaseIn bfDatabaseIn) {
    // A null from the module method becomes a NullPointerException here, so no null DAO is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDaoIn(bfDatabaseIn));
  }
}
