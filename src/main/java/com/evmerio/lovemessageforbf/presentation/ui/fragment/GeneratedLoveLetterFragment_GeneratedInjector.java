/*
 * Declares the method a Dagger component uses to inject GeneratedLoveLetterFragment.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment;

public interface GeneratedLoveLetterFragment_GeneratedInjector {
  void injectGeneratedLoveLetterFragment(GeneratedLoveLetterFragment generatedLoveLetterFragment);
}
