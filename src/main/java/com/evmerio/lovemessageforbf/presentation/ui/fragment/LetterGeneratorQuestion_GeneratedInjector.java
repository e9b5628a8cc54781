/*
 * Declares the method a Dagger component uses to inject LetterGeneratorQuestion.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment;

public interface LetterGeneratorQuestion_GeneratedInjector {
  void injectLetterGeneratorQuestion(LetterGeneratorQuestion letterGeneratorQuestion);
}
