/*
 * Supplies AppDaoFa to the dependency graph: get fetches a BfDatabaseFa from its provider on each
 * call and returns AppModule.provideAppDaoFa applied to it. The static provideAppDaoFa does the
 * same when both objects are already at hand, and create builds the factory.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.db.AppDaoFa;
import com.evmerio.lovemessageforbf.data.db.BfDatabaseFa;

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
public final class AppModule_ProvideAppDaoFaFactory implements Factory<AppDaoFa> {
  private final AppModule module;

  private final Provider<BfDatabaseFa> bfDatabaseFaProvider;

  public AppModule_ProvideAppDaoFaFactory(AppModule module,
      Provider<BfDatabaseFa> bfDatabaseFaProvider) {
    this.module = module;
    this.bfDatabaseFaProvider = bfDatabaseFaProvider;
  }

  @Override
  public AppDaoFa get() {
    return provideAppDaoFa(module, bfDatabaseFaProvider.get());
  }

  public static AppModule_ProvideAppDaoFaFactory create(AppModule module,
      Provider<BfDatabaseFa> bfDatabaseFaProvider) {
    return new AppModule_ProvideAppDaoFaFactory(module, bfDatabaseFaProvider);
  }

  public static AppDaoFa provideAppDaoFa(AppModule instance, BfDatabaseFa bfDatabaseFa) {
    // If the module method returns null, a NullPointerException is thrown here, so get never
    // yields a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDaoFa(bfDatabaseFa));
  }
}
