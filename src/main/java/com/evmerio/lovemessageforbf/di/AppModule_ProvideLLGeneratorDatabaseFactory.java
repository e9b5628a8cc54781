/*
 * Supplies an LLGeneratorDatabase by handing AppModule the Context that its provider returns.
 * get() fetches the Context and routes it through the static provideLLGeneratorDatabase, which can
 * also be called directly with a Context. This class stores no database, so every get() calls the
 * module method again.
 */
package com.evmerio.lovemessageforbf.di;

import android.content.Context;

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
public final class AppModule_ProvideLLGeneratorDatabaseFactory implements Factory<LLGeneratorDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLLGeneratorDatabaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LLGeneratorDatabase get() {
    return provideLLGeneratorDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideLLGeneratorDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLLGeneratorDatabaseFactory(module, contextProvider);
  }

  public static LLGeneratorDatabase provideLLGeneratorDatabase(AppModule instance,
      Context context) {
    // If the module method returns null, checkNotNullFromProvides throws here, so null is never
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideLLGeneratorDatabase(context));
  }
}
