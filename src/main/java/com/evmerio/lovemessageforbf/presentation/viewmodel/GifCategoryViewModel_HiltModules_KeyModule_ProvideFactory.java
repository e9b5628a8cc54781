/*
 * Supplies the class-name string from KeyModule.provide as a Dagger Factory. Every create call
 * returns one shared instance, which holds no state.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class GifCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GifCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(GifCategoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GifCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GifCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
