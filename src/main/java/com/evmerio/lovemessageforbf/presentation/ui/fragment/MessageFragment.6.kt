package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.content.SharedPreferences
import android.util.Log
import androidx.fragment.app.Fragment
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.data.model.MessageModel
import com.evmerio.lovemessageforbf.data.model.NewCatMessages
import com.evmerio.lovemessageforbf.data.model.es.MessageModelEs
import com.evmerio.lovemessageforbf.data.model.iw.MessageModelIw
import com.evmerio.lovemessageforbf.data.model.pt.MessageModelPt
import com.evmerio.lovemessageforbf.data.model.tl.MessageModelTl
import com.evmerio.lovemessageforbf.data.model.zh.MessageModelZh
import com.evmerio.lovemessageforbf.presentation.adapter.MessageAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class MessageFragment : Fragment(), BackButtonCallback {

        private var isPremiumCategory: Boolean = false
        private lateinit var editor: SharedPreferences.Editor

        private val myMessages = ArrayList<Any>()
        /**
         * Every message handler below does nothing until this is true.
         */
        private var isCalledOnce: Boolean = false


        companion object {
            /**
             * Both live in the companion, so every instance shares one category id and one
             * adapter, and both outlast any single fragment.
             */
            private var cid: Int? = null
            private var messageAdapter: MessageAdapter? = null
        }

    /**
     * Appends instead of replacing, so repeated deliveries build up in myMessages. Lock flags are
     * written before the adapter gets the list.
     */
    private fun onMessages23(fragment: MessageFragment, it1: List<Any>) {
        if (fragment.isCalledOnce) {

            fragment.myMessages.addAll(it1)
            fragment.lockMessages()
            fragment.addTypeFaceAndBgToList()

            // The adapter comes from the companion, not from the fragment passed in.
            messageAdapter?.setList(fragment.myMessages, myBgList, myTypefaceList)

        }
    }


        private fun onMessages24(fragment: MessageFragment, it1: List<Any>) {

            if (fragment.isCalledOnce) {

                fragment.myMessages.addAll(it1)
                fragment.lockMessages()
                fragment.addTypeFaceAndBgToList()

                messageAdapter?.setList(fragment.myMessages, myBgList, myTypefaceList)

            }
        }

        private fun onMessages26(fragment: MessageFragment, it1: List<Any>) {
            if (fragment.isCalledOnce) {

                fragment.myMessages.addAll(it1)
                fragment.lockMessages()
                fragment.addTypeFaceAndBgToList()

                messageAdapter?.setList(fragment.myMessages, myBgList, myTypefaceList)

            }
        }

        private fun onMessages28(fragment: MessageFragment, it1: List<Any>) {
            if (fragment.isCalledOnce) {

                fragment.myMessages.addAll(it1)
                fragment.lockMessages()
                fragment.addTypeFaceAndBgToList()

                messageAdapter?.setList(fragment.myMessages, myBgList, myTypefaceList)

            }
        }

        private fun onMessages30(fragment: MessageFragment, it1: List<Any>) {
            if (fragment.isCalledOnce) {

                fragment.myMessages.addAll(it1)
                fragment.lockMessages()
                fragment.addTypeFaceAndBgToList()

                messageAdapter?.setList(fragment.myMessages, myBgList, myTypefaceList)

            }
        }

        private fun onMessages32(fragment: MessageFragment, it1: List<Any>) {
            if (fragment.isCalledOnce) {

                fragment.myMessages.addAll(it1)
                fragment.lockMessages()
                fragment.addTypeFaceAndBgToList()

                messageAdapter?.setList(fragment.myMessages, myBgList, myTypefaceList)

            }
        }

        private fun onMessages34(fragment: MessageFragment, it1: List<Any>) {
            if (fragment.isCalledOnce) {

                fragment.myMessages.addAll(it1)
                fragment.lockMessages()
                fragment.addTypeFaceAndBgToList()

                messageAdapter?.setList(fragment.myMessages, myBgList, myTypefaceList)

            }
        }

        private fun onMessages36(fragment: MessageFragment, it1: List<Any>) {
            if (fragment.isCalledOnce) {

                fragment.myMessages.addAll(it1)
                fragment.lockMessages()
                fragment.addTypeFaceAndBgToList()

                messageAdapter?.setList(fragment.myMessages, myBgList, myTypefaceList)

            }
        }

        private fun onMessages38(fragment: MessageFragment, it1: List<Any>) {
            if (fragment.isCalledOnce) {

                fragment.myMessages.addAll(it1)
                fragment.lockMessages()
                fragment.addTypeFaceAndBgToList()

                messageAdapter?.setList(fragment.myMessages, myBgList, myTypefaceList)

            }
        }

        private fun onMessages40(fragment: MessageFragment, it1: List<Any>) {
            if (fragment.isCalledOnce) {

                fragment.myMessages.addAll(it1)
                fragment.lockMessages()
                fragment.addTypeFaceAndBgToList()

                messageAdapter?.setList(fragment.myMessages, myBgList, myTypefaceList)

            }
        }

        private fun onMessages41(fragment: MessageFragment, it1: List<Any>) {
            if (fragment.isCalledOnce) {

                fragment.myMessages.addAll(it1)
                fragment.lockMessages()
                fragment.addTypeFaceAndBgToList()

                messageAdapter?.setList(fragment.myMessages, myBgList, myTypefaceList)

            }
        }

        private fun onRefreshMessages(fragment: MessageFragment, i: Int, it1: List<Any>) {
            if (fragment.isCalledOnce) {
                Log.i("FragmentReCreate", it1.toString())

                // For 29 the list is reset and shown without backgrounds or typefaces
                if (i == 29) {
                    fragment.myMessages.clear()
                    // The adapter is emptied first, then refilled with the fresh list.
                    messageAdapter?.setList(
                        listOf(),
                        listOf(),
                        listOf()
                    )
                    // lockMessages is skipped here, so no lock flags are written for this list.
                    fragment.myMessages.addAll(it1)
                    messageAdapter?.setList(fragment.myMessages, listOf(), listOf())


                } else {
                    // Any id other than 29 appends to what is already held, as the other handlers
                    // do.
                    fragment.myMessages.addAll(it1)
                    fragment.lockMessages()
                    fragment.addTypeFaceAndBgToList()

                    messageAdapter?.setList(fragment.myMessages, myBgList, myTypefaceList)

                }

            }
        }

        // In a premium category, stores a flag for every fourth message
        private fun lockMessages() {
            // Does nothing outside a premium category.
            if (isPremiumCategory) {

                Log.i("MyTag2323", "LockCalled")

                // The index counts every entry, including items of other types. The whole list is
                // rescanned on each call, so earlier entries are visited again after every append.
                for ((index, item) in myMessages.withIndex()) {

                    if (item is MessageModel || item is MessageModelEs
                        || item is MessageModelIw || item is MessageModelPt
                        || item is MessageModelTl || item is MessageModelZh
                    ) {
                        // The 1-based position is a multiple of 4, so indices 3, 7, 11 and so on.
                        if ((index + 1) % 4 == 0) {

                            val msgId: Int = when (item) {
                                is MessageModel -> item.msg_id
                                is MessageModelEs -> item.msg_id
                                is MessageModelIw -> item.msg_id
                                is MessageModelPt -> item.msg_id
                                is MessageModelTl -> item.msg_id
                                is MessageModelZh -> item.msg_id
                                else -> 0
                            }

                            // With a default of true, a missing key gets written as true, while a
                            // key already stored as false stays false. For cid 5 and msgId 12 the
                            // key is "5" + trans + "-12". A null cid gives a "null" prefix.
                            if (sharedPreferences.getBoolean(
                                    cid.toString() + trans + "-" + msgId, true
                                )
                            ) {
                                editor.putBoolean(
                                    cid.toString() + trans + "-" + msgId, true
                                )

                                Log.i(
                                    "MyTag2323",
                                    cid.toString() + trans + "-" + msgId
                                )

                                // apply saves in the background and runs once for each flagged
                                // message.
                                editor.apply()
                            }

                        }
                    } else if (item is NewCatMessages) {

                        // Uses the same position rule and key format, keyed by msgid.
                        if ((index + 1) % 4 == 0) {

                            if (sharedPreferences.getBoolean(
                                    cid.toString() + trans + "-" + item.msgid, true
                                )
                            ) {
                                editor.putBoolean(
                                    cid.toString() + trans + "-" + item.msgid, true
                                )

                                Log.i(
                                    "MyTag2323",
                                    cid.toString() + trans + "-" + item.msgid
                                )

                                editor.apply()
                            }

                        }
                    }

                }


            }
        }

}
