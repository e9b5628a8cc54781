/*
 * Declares the method a Dagger component uses to inject FavoriteGifFragment.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment;

public interface FavoriteGifFragment_GeneratedInjector {
  void injectFavoriteGifFragment(FavoriteGifFragment favoriteGifFragment);
}
