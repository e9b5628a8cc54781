/*
 * Hides the empty-message text, then rebuilds MessageFragment's shared background and typeface
 * lists. It passes them, together with myMessages, to the shared adapter.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.view.View

internal fun MessageFragment.updateMessageList() {
    binding?.noMsgFoundTv?.visibility = View.GONE
    MessageFragment.myBgList.clear()
    MessageFragment.myTypefaceList.clear()
    addTypeFaceAndBgToList()
    MessageFragment.messageAdapter?.setList(myMessages, MessageFragment.myBgList, MessageFragment.myTypefaceList)
}
