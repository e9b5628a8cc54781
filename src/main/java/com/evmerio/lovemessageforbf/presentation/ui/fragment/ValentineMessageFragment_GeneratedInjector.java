/*
 * Declares the method a Dagger component uses to inject ValentineMessageFragment.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment;

public interface ValentineMessageFragment_GeneratedInjector {
  void injectValentineMessageFragment(ValentineMessageFragment valentineMessageFragment);
}
