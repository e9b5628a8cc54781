/*
 * Supplies the LLGeneratorRepository interface by passing an LLGeneratorRepositoryImpl from its
 * provider to AppModule, which returns it under the interface type. The impl provider is asked
 * only when get() runs. Calling create or the constructor just stores the module and the provider.
 * Nothing is cached here, so every get() asks both the provider and the module again.
 */
package com.evmerio.lovemessageforbf.di;

import com.evmerio.lovemessageforbf.data.repository.LLGeneratorRepositoryImpl;
import com.evmerio.lovemessageforbf.domain.repository.LLGeneratorRepository;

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
public final class AppModule_ProvideLLGeneratorRepositoryFactory implements Factory<LLGeneratorRepository> {
  private final AppModule module;

  private final Provider<LLGeneratorRepositoryImpl> llGeneratorRepositoryImplProvider;

  public AppModule_ProvideLLGeneratorRepositoryFactory(AppModule module,
      Provider<LLGeneratorRepositoryImpl> llGeneratorRepositoryImplProvider) {
    this.module = module;
    this.llGeneratorRepositoryImplProvider = llGeneratorRepositoryImplProvider;
  }

  @Override
  public LLGeneratorRepository get() {
    return provideLLGeneratorRepository(module, llGeneratorRepositoryImplProvider.get());
  }

  public static AppModule_ProvideLLGeneratorRepositoryFactory create(AppModule module,
      Provider<LLGeneratorRepositoryImpl> llGeneratorRepositoryImplProvider) {
    return new AppModule_ProvideLLGeneratorRepositoryFactory(module, llGeneratorRepositoryImplProvider);
  }

  public static LLGeneratorRepository provideLLGeneratorRepository(AppModule instance,
      LLGeneratorRepositoryImpl llGeneratorRepositoryImpl) {
    // A null from the module method is refused with an exception, so get() and this static path
    // never return null.
    return Preconditions.checkNotNullFromProvides(instance.provideLLGeneratorRepository(llGeneratorRepositoryImpl));
  }
}
