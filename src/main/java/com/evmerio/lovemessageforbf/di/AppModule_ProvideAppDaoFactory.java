/*
 * Supplies AppDao to the dependency graph: each get call obtains a MyDatabase from its provider
 * and returns AppModule.provideAppDao applied to it. The static provideAppDao does the same for
 * callers already holding both objects, and create builds the factory.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.db.AppDao;
import com.evmerio.lovemessageforbf.data.db.MyDatabase;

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
public final class AppModule_ProvideAppDaoFactory implements Factory<AppDao> {
  private final AppModule module;

  private final Provider<MyDatabase> myDatabaseProvider;

  public AppModule_ProvideAppDaoFactory(AppModule module, Provider<MyDatabase> myDatabaseProvider) {
    this.module = module;
    this.myDatabaseProvider = myDatabaseProvider;
  }

  @Override
  public AppDao get() {
    return provideAppDao(module, myDatabaseProvider.get());
  }

  public static AppModule_ProvideAppDaoFactory create(AppModule module,
      Provider<MyDatabase> myDatabaseProvider) {
    return new AppModule_ProvideAppDaoFactory(module, myDatabaseProvider);
  }

  public static AppDao provideAppDao(AppModule instance, MyDatabase myDatabase) {
    // A null from the module method becomes a NullPointerException here, so no null DAO is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDao(myDatabase));
  }
}
