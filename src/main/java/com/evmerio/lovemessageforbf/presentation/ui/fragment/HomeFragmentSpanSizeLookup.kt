/*
 * When trans contains "en", the first and last positions get span size 2 and all others get 1.
 * Otherwise every position gets 1. For example, with 5 items, positions 0 and 4 return 2.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager

class HomeFragmentSpanSizeLookup(private val gridLayoutManager: GridLayoutManager,private val homeFragment:HomeFragment) : GridLayoutManager.SpanSizeLookup(){
    override fun getSpanSize(position: Int): Int {
      return  if (position == gridLayoutManager.itemCount - 1 && homeFragment.trans.contains("en") || position == 0 && homeFragment.trans.contains(
                "en"
            )
        ) 2 else 1;
    }
}
