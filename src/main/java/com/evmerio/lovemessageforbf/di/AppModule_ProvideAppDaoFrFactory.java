/*
 * Supplies AppDaoFr to the dependency graph: each get call obtains a BfDatabaseFr from its
 * provider and returns AppModule.provideAppDaoFr applied to it. The static provideAppDaoFr does
 * the same for callers already holding both objects, and create builds the factory.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.db.AppDaoFr;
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
public final class AppModule_ProvideAppDaoFrFactory implements Factory<AppDaoFr> {
  private final AppModule module;

  private final Provider<BfDatabaseFr> bfDatabaseFrProvider;

  public AppModule_ProvideAppDaoFrFactory(AppModule module,
      Provider<BfDatabaseFr> bfDatabaseFrProvider) {
    this.module = module;
    this.bfDatabaseFrProvider = bfDatabaseFrProvider;
  }

  @Override
  public AppDaoFr get() {
    return provideAppDaoFr(module, bfDatabaseFrProvider.get());
  }

  public static AppModule_ProvideAppDaoFrFactory create(AppModule module,
      Provider<BfDatabaseFr> bfDatabaseFrProvider) {
    return new AppModule_ProvideAppDaoFrFactory(module, bfDatabaseFrProvider);
  }

  public static AppDaoFr provideAppDaoFr(AppModule instance, BfDatabaseFr bfDatabaseFr) {
    // A null from the module method becomes a NullPointerException here, so no null DAO is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDaoFr(bfDatabaseFr));
  }
}
