/*
 * Declares the method a Dagger component uses to inject MainActivity.
 */
package com.evmerio.lovemessageforbf.presentation.ui.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
