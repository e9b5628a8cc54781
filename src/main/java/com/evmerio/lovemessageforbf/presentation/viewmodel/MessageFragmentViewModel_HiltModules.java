/*
 * Registers MessageFragmentViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule adds the view model to a map of ViewModel bindings keyed by that string, and
 * KeyModule adds the same string to a set of keys.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessageFragmentViewModel_HiltModules {
  private MessageFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value equals the string KeyModule.provide returns, so the map entry and the
     * set entry stay paired under one name.
     */
    @Binds
    @IntoMap
    @StringKey("com.evmerio.lovemessageforbf.presentation.viewmodel.MessageFragmentViewModel")
    public abstract ViewModel binds(MessageFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evmerio.lovemessageforbf.presentation.viewmodel.MessageFragmentViewModel";
    }
  }
}
