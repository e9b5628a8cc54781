/*
 * Supplies AppDaoEs to the dependency graph: each get call takes a BfDatabaseEs from its provider
 * and returns what AppModule.provideAppDaoEs builds from it. The static provideAppDaoEs performs
 * that step for callers already holding both objects, and create constructs the factory.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.db.AppDaoEs;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseEs;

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
public final class AppModule_ProvideAppDaoEsFactory implements Factory<AppDaoEs> {
  private final AppModule module;

  private final Provider<BfDatabaseEs> bfDatabaseEsProvider;

  public AppModule_ProvideAppDaoEsFactory(AppModule module,
      Provider<BfDatabaseEs> bfDatabaseEsProvider) {
    this.module = module;
    this.bfDatabaseEsProvider = bfDatabaseEsProvider;
  }

  @Override
  public AppDaoEs get() {
    return provideAppDaoEs(module, bfDatabaseEsProvider.get());
  }

  public static AppModule_ProvideAppDaoEsFactory create(AppModule module,
      Provider<BfDatabaseEs> bfDatabaseEsProvider) {
    return new AppModule_ProvideAppDaoEsFactory(module, bfDatabaseEsProvider);
  }

  public static AppDaoEs provideAppDaoEs(AppModule instance, BfDatabaseEs bfDatabaseEs) {
    // The module method's result is checked for null, and a null raises NullPointerException
    // instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDaoEs(bfDatabaseEs));
  }
}
