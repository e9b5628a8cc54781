/*
 * Declares the method a Dagger component uses to inject LetterGeneratorCatFragment.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment;

public interface LetterGeneratorCatFragment_GeneratedInjector {
  void injectLetterGeneratorCatFragment(LetterGeneratorCatFragment letterGeneratorCatFragment);
}
