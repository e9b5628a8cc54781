/*
 * Produces an LLGeneratorDao for Dagger. get() obtains an LLGeneratorDatabase from its provider
 * and passes it, with the stored AppModule, to the static provideLLGeneratorDao, which asks the
 * module for the DAO.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.db.LLGeneratorDao;
import com.evmerio.lovemessageforbf.data.db.LLGeneratorDatabase;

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
public final class AppModule_ProvideLLGeneratorDaoFactory implements Factory<LLGeneratorDao> {
  private final AppModule module;

  private final Provider<LLGeneratorDatabase> llGeneratorDatabaseProvider;

  public AppModule_ProvideLLGeneratorDaoFactory(AppModule module,
      Provider<LLGeneratorDatabase> llGeneratorDatabaseProvider) {
    this.module = module;
    this.llGeneratorDatabaseProvider = llGeneratorDatabaseProvider;
  }

  @Override
  public LLGeneratorDao get() {
    // The database is fetched from the provider on every call and no DAO is kept, so the module
    // method runs each time.
    return provideLLGeneratorDao(module, llGeneratorDatabaseProvider.get());
  }

  public static AppModule_ProvideLLGeneratorDaoFactory create(AppModule module,
      Provider<LLGeneratorDatabase> llGeneratorDatabaseProvider) {
    // Neither create nor the constructor checks its arguments, so a null module only fails when
    // get() calls through it.
    return new AppModule_ProvideLLGeneratorDaoFactory(module, llGeneratorDatabaseProvider);
  }

  public static LLGeneratorDao provideLLGeneratorDao(AppModule instance,
      LLGeneratorDatabase llGeneratorDatabase) {
    // checkNotNullFromProvides turns a null DAO into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLLGeneratorDao(llGeneratorDatabase));
  }
}
