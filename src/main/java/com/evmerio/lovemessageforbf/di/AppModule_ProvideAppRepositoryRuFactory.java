/*
 * Hands Dagger an AppRepositoryRu. get() obtains an AppRepositoryRuImpl from its provider and
 * passes it, with the stored AppModule, to the static provideAppRepositoryRu, which calls the
 * module method and refuses a null result.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.repository.AppRepositoryRuImpl;
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryRu;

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
public final class AppModule_ProvideAppRepositoryRuFactory implements Factory<AppRepositoryRu> {
  private final AppModule module;

  private final Provider<AppRepositoryRuImpl> appRepositoryRuImplProvider;

  public AppModule_ProvideAppRepositoryRuFactory(AppModule module,
      Provider<AppRepositoryRuImpl> appRepositoryRuImplProvider) {
    this.module = module;
    this.appRepositoryRuImplProvider = appRepositoryRuImplProvider;
  }

  @Override
  public AppRepositoryRu get() {
    // No instance is cached here, so each call fetches the implementation anew and reruns the
    // module method.
    return provideAppRepositoryRu(module, appRepositoryRuImplProvider.get());
  }

  public static AppModule_ProvideAppRepositoryRuFactory create(AppModule module,
      Provider<AppRepositoryRuImpl> appRepositoryRuImplProvider) {
    return new AppModule_ProvideAppRepositoryRuFactory(module, appRepositoryRuImplProvider);
  }

  public static AppRepositoryRu provideAppRepositoryRu(AppModule instance,
      AppRepositoryRuImpl appRepositoryRuImpl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no null repository is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepositoryRu(appRepositoryRuImpl));
  }
}
