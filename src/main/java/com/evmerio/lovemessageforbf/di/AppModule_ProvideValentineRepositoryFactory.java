/*
 * Supplies the ValentineRepository interface from a ValentineRepositoryImpl, which AppModule
 * returns under the interface type. get() pulls the impl from its provider and forwards it to the
 * static provideValentineRepository. create and the constructor only store their two arguments.
 * Nothing is cached here, so the number of repositories created depends on the providers and the
 * module, not on this class.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.repository.ValentineRepositoryImpl;
import com.evmerio.lovemessageforbf.domain.repository.ValentineRepository;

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
public final class AppModule_ProvideValentineRepositoryFactory implements Factory<ValentineRepository> {
  private final AppModule module;

  private final Provider<ValentineRepositoryImpl> valentineRepositoryImplProvider;

  public AppModule_ProvideValentineRepositoryFactory(AppModule module,
      Provider<ValentineRepositoryImpl> valentineRepositoryImplProvider) {
    this.module = module;
    this.valentineRepositoryImplProvider = valentineRepositoryImplProvider;
  }

  @Override
  public ValentineRepository get() {
    return provideValentineRepository(module, valentineRepositoryImplProvider.get());
  }

  public static AppModule_ProvideValentineRepositoryFactory create(AppModule module,
      Provider<ValentineRepositoryImpl> valentineRepositoryImplProvider) {
    return new AppModule_ProvideValentineRepositoryFactory(module, valentineRepositoryImplProvider);
  }

  public static ValentineRepository provideValentineRepository(AppModule instance,
      ValentineRepositoryImpl valentineRepositoryImpl) {
    // Rejects a null from the module with an exception, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideValentineRepository(valentineRepositoryImpl));
  }
}
