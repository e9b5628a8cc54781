/*
 * Supplies AppDaoRu to the dependency graph: each get call obtains a BfDatabaseRu from its
 * provider and returns AppModule.provideAppDaoRu applied to it. The static provideAppDaoRu does
 * the same for callers already holding both objects, and create builds the factory.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.db.AppDaoRu;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseRu;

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
public final class AppModule_ProvideAppDaoRuFactory implements Factory<AppDaoRu> {
  private final AppModule module;

  private final Provider<BfDatabaseRu> bfDatabaseRuProvider;

  public AppModule_ProvideAppDaoRuFactory(AppModule module,
      Provider<BfDatabaseRu> bfDatabaseRuProvider) {
    this.module = module;
    this.bfDatabaseRuProvider = bfDatabaseRuProvider;
  }

  @Override
  public AppDaoRu get() {
    return provideAppDaoRu(module, bfDatabaseRuProvider.get());
  }

  public static AppModule_ProvideAppDaoRuFactory create(AppModule module,
      Provider<BfDatabaseRu> bfDatabaseRuProvider) {
    return new AppModule_ProvideAppDaoRuFactory(module, bfDatabaseRuProvider);
  }

  public static AppDaoRu provideAppDaoRu(AppModule instance, BfDatabaseRu bfDatabaseRu) {
    // A null from the module method becomes a NullPointerException here, so no null DAO is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDaoRu(bfDatabaseRu));
  }
}
