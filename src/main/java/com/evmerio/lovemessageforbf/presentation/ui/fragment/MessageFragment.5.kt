package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.util.Log
import android.view.Menu
import android.view.View
import androidx.fragment.app.Fragment
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.databinding.FragmentMessageBinding
import com.evmerio.lovemessageforbf.presentation.adapter.MessageAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageFragment : Fragment(), BackButtonCallback {

    /**
     * These live in the companion object, so every MessageFragment instance shares them and they
     * outlive any single instance. A new instance in the same process sees the category and
     * adapter left by the previous one. Process death resets them to null.
     */
    companion object {
        private var categoryNameEn: String? = null
        private var categoryId: Int? = null
        private var messageAdapter: MessageAdapter? = null
    }

    /**
     * Nullable so the view can be released. Every access uses a safe call, so UI updates are
     * skipped while binding is null.
     */
    var binding: FragmentMessageBinding? = null
    /**
     * Every observer below touches the message lists and the adapter only while this is true.
     * Emissions that arrive while it is false are dropped, apart from the empty-state update in
     * search.
     */
    private var isCalledOnce = false
    private var hideSearchMenu = false
    private var searchTerm: String? = null
    private val myMessages: ArrayList<Message> = arrayListOf()
    private val mySearchMessages: ArrayList<Message> = arrayListOf()

    /**
     * The search item is removed either on request through hideSearchMenu or for the twelve
     * language codes below.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        if (hideSearchMenu) {
            menu.removeItem(R.id.menu_search)
        }
        // These are the same twelve codes that getMessages loads through per-language queries.
        // Search is offered only for codes that fall to its else branch.
        when (trans) {
            "es", "iw", "pt", "tl", "zh", "fr", "in", "ms", "ru", "vi", "ar", "fa" -> {
                menu.removeItem(R.id.menu_search)
            }

        }
    }

    /**
     * The empty state follows the latest list. A list of zero items shows the "no message" view
     * and anything else hides it.
     */
    private fun showNoMessageFound(list: List<Message>) {
        if (list.isEmpty()) {
            binding?.noMsgFoundTv?.visibility = View.VISIBLE
        } else {
            binding?.noMsgFoundTv?.visibility = View.GONE
        }
    }

    private fun getSearchMessages(searchText: String) {
        // The message, background and typeface lists are cleared together, so the three lists
        // handed to setList are rebuilt from empty.
        mySearchMessages.clear()
        myTypefaceList.clear()
        myBgList.clear()
        // This uses the searchTerm field, not the searchText argument, and searches all categories
        // whatever categoryId holds. It runs only when searchTerm is non-null.
        searchTerm?.let {
            // Observers are tied to viewLifecycleOwner, so this must run while the fragment has a
            // view. Fragment.getViewLifecycleOwner throws otherwise, and the observers are removed
            // when the view is destroyed.
            viewModel.searchMessagesFromAllCategories(it)
                .observe(viewLifecycleOwner) { list ->
                    showNoMessageFound(list)
                    if (isCalledOnce) {
                        // Search results go to the adapter without passing through lockMessages,
                        // unlike the lists in getMessages.
                        mySearchMessages.addAll(list)
                        addTypeFaceAndBgToList(2)
                        messageAdapter?.setList(mySearchMessages, myBgList, myTypefaceList)
                    }
                }
        }
        categoryId?.let {
            // Category 8 is searched through the top-50 query. Every other id is searched within
            // its own category.
            if (it == 8) {
                viewModel.searchMessagesFromTop50(searchText)
                    .observe(viewLifecycleOwner) { list ->
                        showNoMessageFound(list)
                        if (isCalledOnce) {
                            mySearchMessages.addAll(list)
                            addTypeFaceAndBgToList(2)
                            messageAdapter?.setList(mySearchMessages, myBgList, myTypefaceList)
                        }
                    }
            } else {
                viewModel.searchMessages(searchText, it)
                    .observe(viewLifecycleOwner) { list ->
                        showNoMessageFound(list)
                        if (isCalledOnce) {
                            mySearchMessages.addAll(list)
                            addTypeFaceAndBgToList(2)
                            messageAdapter?.setList(mySearchMessages, myBgList, myTypefaceList)
                        }
                    }
            }
        }
    }

    /**
     * This fills myMessages for the current category. It picks the query by the language code in
     * trans and then by category.
     */
    private fun getMessages() {
        myMessages.clear()
        // ar, in, ru, vi, fa, fr and ms are queried by categoryId. es, pt, tl, zh and iw are
        // queried by categoryNameEn, except that id 0 loads their top messages. Every other code
        // uses the default queries, where id 8 loads the top messages.
        when (trans) {

            "ar" -> {
                // If categoryId is null, nothing is observed and the list stays empty.
                categoryId?.let { it ->
                    viewModel.getMessagesCategoryWiseAr(it)
                        .observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                // Each emission runs the same steps in the same order: append,
                                // lockMessages, addTypeFaceAndBgToList, then hand all three lists
                                // to the adapter.
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                }
            }


            "es" -> {

                // categoryId is an Int?, so a null id is not equal to 0 and falls to the
                // name-based branch.
                if (categoryId == 0) {
                    viewModel.getTopMessagesEs().observe(viewLifecycleOwner) { list ->
                        if (isCalledOnce) {
                            myMessages.addAll(list)
                            lockMessages()
                            addTypeFaceAndBgToList()
                            messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                        }

                    }
                } else {
                    // If categoryNameEn is null, this branch observes nothing and the list stays
                    // empty.
                    categoryNameEn?.let { it ->
                        viewModel.getMessagesCategoryWiseEs(it)
                            .observe(viewLifecycleOwner) { list ->
                                if (isCalledOnce) {
                                    myMessages.addAll(list)
                                    lockMessages()
                                    addTypeFaceAndBgToList()
                                    messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                                }
                            }
                    }
                }
            }

            "pt" -> {
                if (categoryId == 0) {
                    viewModel.getTopMessagesPt().observe(viewLifecycleOwner) { list ->
                        if (isCalledOnce) {
                            myMessages.addAll(list)
                            lockMessages()
                            addTypeFaceAndBgToList()
                            messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                        }

                    }
                } else {
                    categoryNameEn?.let { it ->
                        viewModel.getMessagesCategoryWisePt(it)
                            .observe(viewLifecycleOwner) { list ->
                                if (isCalledOnce) {
                                    myMessages.addAll(list)
                                    lockMessages()
                                    addTypeFaceAndBgToList()
                                    messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                                }
                            }
                    }
                }
            }

            "in" -> {
                categoryId?.let { it ->
                    viewModel.getMessagesCategoryWiseIn(it)
                        .observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                }
            }

            "tl" -> {
                if (categoryId == 0) {
                    viewModel.getTopMessagesTl().observe(viewLifecycleOwner) { list ->
                        if (isCalledOnce) {
                            myMessages.addAll(list)
                            lockMessages()
                            addTypeFaceAndBgToList()
                            messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                        }

                    }
                } else {
                    categoryNameEn?.let { it ->
                        viewModel.getMessagesCategoryWiseTl(it).observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                    }
                }
            }

            "ru" -> {
                categoryId?.let { it ->
                    viewModel.getMessagesCategoryWiseRu(it)
                        .observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                }
            }

            "vi" -> {
                categoryId?.let { it ->
                    viewModel.getMessagesCategoryWiseVi(it)
                        .observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                }
            }

            "fa" -> {
                categoryId?.let { it ->
                    viewModel.getMessagesCategoryWiseFa(it)
                        .observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                }
            }

            "fr" -> {
                categoryId?.let { it ->
                    viewModel.getMessagesCategoryWiseFr(it)
                        .observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                }
            }

            "zh" -> {
                if (categoryId == 0) {
                    viewModel.getTopMessagesZh().observe(viewLifecycleOwner) { list ->
                        if (isCalledOnce) {
                            myMessages.addAll(list)
                            lockMessages()
                            addTypeFaceAndBgToList()
                            messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                        }

                    }
                } else {
                    categoryNameEn?.let { it ->
                        viewModel.getMessagesCategoryWiseZh(it).observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                    }
                }
            }

            "iw" -> {
                if (categoryId == 0) {
                    viewModel.getTopMessagesIw().observe(viewLifecycleOwner) { list ->
                        if (isCalledOnce) {
                            myMessages.addAll(list)
                            lockMessages()
                            addTypeFaceAndBgToList()
                            messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                        }

                    }
                } else {
                    categoryNameEn?.let { it ->
                        viewModel.getMessagesCategoryWiseIw(it).observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                    }
                }
            }

            "ms" -> {
                categoryId?.let { it ->
                    viewModel.getMessagesCategoryWiseMs(it)
                        .observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                }
            }

            else -> {
                categoryId?.let { it ->
                    if (it != 8) {
                        Log.i("FragmentReCreate", it.toString())
                        viewModel.getMessagesCategoryWise(it)
                            .observe(viewLifecycleOwner) { list ->
                                if (isCalledOnce) {
                                    myMessages.addAll(list)
                                    lockMessages()
                                    addTypeFaceAndBgToList()
                                    messageAdapter?.setList(
                                        myMessages,
                                        myBgList,
                                        myTypefaceList
                                    )
                                }
                            }
                    } else {
                        // This is the only observer that reads the emitted list through the
                        // implicit it. That works because categoryId is bound to a named it in the
                        // enclosing let.
                        viewModel.getAllTopMessages().observe(viewLifecycleOwner) {
                            if (isCalledOnce) {
                                myMessages.addAll(it)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(
                                    myMessages,
                                    myBgList,
                                    myTypefaceList
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
