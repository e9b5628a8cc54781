/*
 * Supplies AppDaoZh to the dependency graph: each get call obtains a BfDatabaseZh from its
 * provider and returns AppModule.provideAppDaoZh applied to it. The static provideAppDaoZh does
 * the same for callers already holding both objects, and create builds the factory.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.db.AppDaoZh;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseZh;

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
public final class AppModule_ProvideAppDaoZhFactory implements Factory<AppDaoZh> {
  private final AppModule module;

  private final Provider<BfDatabaseZh> bfDatabaseZhProvider;

  public AppModule_ProvideAppDaoZhFactory(AppModule module,
      Provider<BfDatabaseZh> bfDatabaseZhProvider) {
    this.module = module;
    this.bfDatabaseZhProvider = bfDatabaseZhProvider;
  }

  @Override
  public AppDaoZh get() {
    return provideAppDaoZh(module, bfDatabaseZhProvider.get());
  }

  public static AppModule_ProvideAppDaoZhFactory create(AppModule module,
      Provider<BfDatabaseZh> bfDatabaseZhProvider) {
    return new AppModule_ProvideAppDaoZhFactory(module, bfDatabaseZhProvider);
  }

  public static AppDaoZh provideAppDaoZh(AppModule instance, BfDatabaseZh bfDatabaseZh) {
    // A null from the module method becomes a NullPointerException here, so no null DAO is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDaoZh(bfDatabaseZh));
  }
}
