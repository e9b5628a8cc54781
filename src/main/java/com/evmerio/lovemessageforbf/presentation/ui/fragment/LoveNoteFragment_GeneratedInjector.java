/*
 * Declares the method a Dagger component uses to inject LoveNoteFragment.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment;

public interface LoveNoteFragment_GeneratedInjector {
  void injectLoveNoteFragment(LoveNoteFragment loveNoteFragment);
}
