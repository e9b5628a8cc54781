/*
 * Declares the method a Dagger component uses to inject HomeFragment.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
