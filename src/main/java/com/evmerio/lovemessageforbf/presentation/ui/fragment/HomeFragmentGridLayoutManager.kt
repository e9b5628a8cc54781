/*
 * A grid layout manager fixed at two spans, built from the given context.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class HomeFragmentGridLayoutManager(context:Context) : GridLayoutManager(context,2){
}
