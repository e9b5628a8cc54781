/*
 * Declares the method a Dagger component uses to inject DaysFragment.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment;

public interface DaysFragment_GeneratedInjector {
  void injectDaysFragment(DaysFragment daysFragment);
}
