/*
 * Declares the method a Dagger component uses to inject GifViewFragment.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment;

public interface GifViewFragment_GeneratedInjector {
  void injectGifViewFragment(GifViewFragment gifViewFragment);
}
