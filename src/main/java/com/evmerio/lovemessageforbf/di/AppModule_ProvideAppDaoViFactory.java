/*
 * Supplies AppDaoVi to the dependency graph: each get call obtains a BfDatabaseVi from its
 * provider and returns AppModule.provideAppDaoVi applied to it. The static provideAppDaoVi does
 * the same for callers already holding both objects, and create builds the factory.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.db.AppDaoVi;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseVi;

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
public final class AppModule_ProvideAppDaoViFactory implements Factory<AppDaoVi> {
  private final AppModule module;

  private final Provider<BfDatabaseVi> bfDatabaseViProvider;

  public AppModule_ProvideAppDaoViFactory(AppModule module,
      Provider<BfDatabaseVi> bfDatabaseViProvider) {
    this.module = module;
    this.bfDatabaseViProvider = bfDatabaseViProvider;
  }

  @Override
  public AppDaoVi get() {
    return provideAppDaoVi(module, bfDatabaseViProvider.get());
  }

  public static AppModule_ProvideAppDaoViFactory create(AppModule module,
      Provider<BfDatabaseVi> bfDatabaseViProvider) {
    return new AppModule_ProvideAppDaoViFactory(module, bfDatabaseViProvider);
  }

  public static AppDaoVi provideAppDaoVi(AppModule instance, BfDatabaseVi bfDatabaseVi) {
    // A null from the module method becomes a NullPointerException here, so no null DAO is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDaoVi(bfDatabaseVi));
  }
}
