/*
 * Declares the method a Dagger component uses to inject SurpriseFragment.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment;

public interface SurpriseFragment_GeneratedInjector {
  void injectSurpriseFragment(SurpriseFragment surpriseFragment);
}
