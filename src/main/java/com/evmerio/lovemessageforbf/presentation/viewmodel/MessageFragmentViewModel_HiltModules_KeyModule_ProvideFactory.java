/*
 * Exposes KeyModule's key string to Dagger as a Factory<String>. get, provide and the shared
 * instance from create all yield that string after Preconditions rejects a null result.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessageFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MessageFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialised on the first call to create, giving one lazily built
   * shared factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MessageFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
