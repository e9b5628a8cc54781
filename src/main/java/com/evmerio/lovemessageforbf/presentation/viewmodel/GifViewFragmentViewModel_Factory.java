/*
 * Builds GifViewFragmentViewModel objects for Dagger. get takes a GifRepository from the stored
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
public final class GifViewFragmentViewModel_Factory implements Factory<GifViewFragmentViewModel> {
  private final Provider<GifRepository> repositoryProvider;

  public GifViewFragmentViewModel_Factory(Provider<GifRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GifViewFragmentViewModel get() {
    // Each call returns a new view model. Whether the repository is shared between calls depends
    // on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GifViewFragmentViewModel_Factory create(Provider<GifRepository> repositoryProvider) {
    return new GifViewFragmentViewModel_Factory(repositoryProvider);
  }

  // Takes a repository that is already built, so code can create the view model with no provider
  // at all.
  public static GifViewFragmentViewModel newInstance(GifRepository repository) {
    return new GifViewFragmentViewModel(repository);
  }
}
