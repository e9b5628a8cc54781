/*
 * Supplies ValentineDao from AppModule, which is given a ValentineDatabase from this factory's
 * provider. The order is fixed: get() first obtains the database from the provider and only then
 * asks the module for the DAO on it. This class keeps neither the DAO nor the database, so each
 * get() repeats both steps.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.db.ValentineDao;
import com.evmerio.lovemessageforbf.data.db.ValentineDatabase;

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
public final class AppModule_ProvideValentineDaoFactory implements Factory<ValentineDao> {
  private final AppModule module;

  private final Provider<ValentineDatabase> valentineDatabaseProvider;

  // Both arguments are only stored; the database provider is not called until get().
  public AppModule_ProvideValentineDaoFactory(AppModule module,
      Provider<ValentineDatabase> valentineDatabaseProvider) {
    this.module = module;
    this.valentineDatabaseProvider = valentineDatabaseProvider;
  }

  @Override
  public ValentineDao get() {
    return provideValentineDao(module, valentineDatabaseProvider.get());
  }

  public static AppModule_ProvideValentineDaoFactory create(AppModule module,
      Provider<ValentineDatabase> valentineDatabaseProvider) {
    return new AppModule_ProvideValentineDaoFactory(module, valentineDatabaseProvider);
  }

  public static ValentineDao provideValentineDao(AppModule instance,
      ValentineDatabase valentineDatabase) {
    // A null DAO from the module throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideValentineDao(valentineDatabase));
  }
}
