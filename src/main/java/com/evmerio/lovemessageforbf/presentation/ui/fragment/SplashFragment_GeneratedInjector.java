/*
 * Declares the method a Dagger component uses to inject SplashFragment.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
