/*
 * Declares the method a Dagger component uses to inject GifCategoryFragment.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment;

public interface GifCategoryFragment_GeneratedInjector {
  void injectGifCategoryFragment(GifCategoryFragment gifCategoryFragment);
}
