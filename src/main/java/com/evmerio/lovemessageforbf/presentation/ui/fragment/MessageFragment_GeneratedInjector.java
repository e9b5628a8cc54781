/*
 * Declares the method a Dagger component uses to inject MessageFragment.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment;

public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment messageFragment);
}
