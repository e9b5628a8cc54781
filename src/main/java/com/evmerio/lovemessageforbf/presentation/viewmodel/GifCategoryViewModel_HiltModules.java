/*
 * Registers GifCategoryViewModel with Hilt under its fully qualified class name. BindsModule puts
 * the view model into a map of ViewModel keyed by String, and KeyModule adds the same name to a
 * set of String.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
})
public final class GifCategoryViewModel_HiltModules {
  private GifCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evmerio.lovemessageforbf.presentation.viewmodel.GifCategoryViewModel")
    public abstract ViewModel binds(GifCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is kept identical to the StringKey on binds, so both registrations name the
      // same class.
      return "com.evmerio.lovemessageforbf.presentation.viewmodel.GifCategoryViewModel";
    }
  }
}
