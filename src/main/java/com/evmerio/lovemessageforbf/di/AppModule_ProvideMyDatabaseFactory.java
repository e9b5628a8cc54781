/*
 * Supplies MyDatabase by passing the Context from its provider to AppModule.provideMyDatabase.
 * get() and the static method share one path, so a direct static call gets the same null check. No
 * instance is kept here, and each get() reaches the module again.
 */
package com.evmerio.lovemessageforbf.di;

import android.content.Context;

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
public final class AppModule_ProvideMyDatabaseFactory implements Factory<MyDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMyDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyDatabase get() {
    return provideMyDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideMyDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideMyDatabaseFactory(module, contextProvider);
  }

  public static MyDatabase provideMyDatabase(AppModule instance, Context context) {
    // Throws instead of returning null if the module yields none.
    return Preconditions.checkNotNullFromProvides(instance.provideMyDatabase(context));
  }
}
