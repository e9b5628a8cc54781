/*
 * Builds GifCategoryViewModel objects for Dagger. get takes a GifRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel;

import com.evmerio.lovemessageforbf.domain.repository.GifRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GifCategoryViewModel_Factory implements Factory<GifCategoryViewModel> {
  private final Provider<GifRepository> repositoryProvider;

  public GifCategoryViewModel_Factory(Provider<GifRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GifCategoryViewModel get() {
    // Each call returns a new view model. Whether the repository is shared between them depends on
    // how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GifCategoryViewModel_Factory create(Provider<GifRepository> repositoryProvider) {
    return new GifCategoryViewModel_Factory(repositoryProvider);
  }

  // Takes a repository that is already built, so code can create the view model with no provider.
  public static GifCategoryViewModel newInstance(GifRepository repository) {
    return new GifCategoryViewModel(repository);
  }
}
