/*
 * Supplies AppDaoAr to the dependency graph: each get call obtains a BfDatabaseAr from its
 * provider and returns AppModule.provideAppDaoAr applied to it. The static provideAppDaoAr does
 * the same for callers already holding both objects, and create builds the factory.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.db.AppDaoAr;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseAr;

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
public final class AppModule_ProvideAppDaoArFactory implements Factory<AppDaoAr> {
  private final AppModule module;

  private final Provider<BfDatabaseAr> bfDatabaseArProvider;

  public AppModule_ProvideAppDaoArFactory(AppModule module,
      Provider<BfDatabaseAr> bfDatabaseArProvider) {
    this.module = module;
    this.bfDatabaseArProvider = bfDatabaseArProvider;
  }

  @Override
  public AppDaoAr get() {
    return provideAppDaoAr(module, bfDatabaseArProvider.get());
  }

  public static AppModule_ProvideAppDaoArFactory create(AppModule module,
      Provider<BfDatabaseAr> bfDatabaseArProvider) {
    return new AppModule_ProvideAppDaoArFactory(module, bfDatabaseArProvider);
  }

  public static AppDaoAr provideAppDaoAr(AppModule instance, BfDatabaseAr bfDatabaseAr) {
    // A null from the module method becomes a NullPointerException here, so no null DAO is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDaoAr(bfDatabaseAr));
  }
}
