/*
 * Supplies AppDaoIw to the dependency graph: each get call obtains a BfDatabaseIw from its
 * provider and returns AppModule.provideAppDaoIw applied to it. The static provideAppDaoIw does
 * the same for callers already holding both objects, and create builds the factory.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.db.AppDaoIw;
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
public final class AppModule_ProvideAppDaoIwFactory implements Factory<AppDaoIw> {
  private final AppModule module;

  private final Provider<BfDatabaseIw> bfDatabaseIwProvider;

  public AppModule_ProvideAppDaoIwFactory(AppModule module,
      Provider<BfDatabaseIw> bfDatabaseIwProvider) {
    this.module = module;
    this.bfDatabaseIwProvider = bfDatabaseIwProvider;
  }

  @Override
  public AppDaoIw get() {
    return provideAppDaoIw(module, bfDatabaseIwProvider.get());
  }

  public static AppModule_ProvideAppDaoIwFactory create(AppModule module,
      Provider<BfDatabaseIw> bfDatabaseIwProvider) {
    return new AppModule_ProvideAppDaoIwFactory(module, bfDatabaseIwProvider);
  }

  public static AppDaoIw provideAppDaoIw(AppModule instance, BfDatabaseIw bfDatabaseIw) {
    // A null from the module method becomes a NullPointerException here, so no null DAO is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDaoIw(bfDatabaseIw));
  }
}
