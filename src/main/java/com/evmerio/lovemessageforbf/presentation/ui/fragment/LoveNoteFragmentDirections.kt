/*
 * Supplies two argument-free navigation actions for the love note screen: one leads to the message
 * screen, and one targets the love note screen itself; both are wrapped as
 * ActionOnlyNavDirections.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evmerio.lovemessageforbf.R

public
class LoveNoteFragmentDirections private constructor() {
  public companion object {
    public fun actionLoveNoteFragmentToMessageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loveNoteFragment_to_messageFragment)

    public fun actionLoveNoteFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loveNoteFragment_self)
  }
}
