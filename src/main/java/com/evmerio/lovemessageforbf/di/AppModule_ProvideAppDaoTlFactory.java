/*
 * Supplies AppDaoTl to the dependency graph: each get call obtains a BfDatabaseTl from its
 * provider and returns AppModule.provideAppDaoTl applied to it. The static provideAppDaoTl does
 * the same for callers already holding both objects, and create builds the factory.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.db.AppDaoTl;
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
public final class AppModule_ProvideAppDaoTlFactory implements Factory<AppDaoTl> {
  private final AppModule module;

  private final Provider<BfDatabaseTl> bfDatabaseTlProvider;

  public AppModule_ProvideAppDaoTlFactory(AppModule module,
      Provider<BfDatabaseTl> bfDatabaseTlProvider) {
    this.module = module;
    this.bfDatabaseTlProvider = bfDatabaseTlProvider;
  }

  @Override
  public AppDaoTl get() {
    return provideAppDaoTl(module, bfDatabaseTlProvider.get());
  }

  public static AppModule_ProvideAppDaoTlFactory create(AppModule module,
      Provider<BfDatabaseTl> bfDatabaseTlProvider) {
    return new AppModule_ProvideAppDaoTlFactory(module, bfDatabaseTlProvider);
  }

  public static AppDaoTl provideAppDaoTl(AppModule instance, BfDatabaseTl bfDatabaseTl) {
    // A null from the module method becomes a NullPointerException here, so no null DAO is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDaoTl(bfDatabaseTl));
  }
}
