/*
 * Declares the method a Dagger component uses to inject FavoriteFragment.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment;

public interface FavoriteFragment_GeneratedInjector {
  void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
