/*
 * Runs a scripted chatbot that guides the user toward love messages for a boyfriend. onCreate
 * builds fixed option lists and starts a paced greeting coroutine; onCreateView wires the chat
 * RecyclerView, the name input bar and the ads. categoryItemClicked receives every tap from
 * ChatAdapter and answers by label and id, appending the user's echo, bot replies, option lists or
 * message batches from getMessagesList. All output goes through addToChat. The saved name under
 * "lovenote_name" selects the first-run or returning greeting, and the shared isSendActivated flag
 * decides whether the input bar still accepts a name.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.data.model.CategoryModel
import com.evmerio.lovemessageforbf.data.model.ChatModel
import com.evmerio.lovemessageforbf.data.model.MessageModel
import com.evmerio.lovemessageforbf.databinding.FragmentLoveNoteBinding
import com.evmerio.lovemessageforbf.presentation.adapter.ChatAdapter
import com.evmerio.lovemessageforbf.presentation.viewmodel.MessageFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the generated Hilt_LoveNoteFragment base; BackButtonCallback
 * lets the interstitial helper hand control back once an ad closes.
 */
@AndroidEntryPoint
class LoveNoteFragment : Hilt_LoveNoteFragment(), BackButtonCallback{

    /**
     * Nullable so onDestroy can drop it; every use goes through safe calls.
     */
    var binding: FragmentLoveNoteBinding? = null
    private var chatAdapter: ChatAdapter?=null
    /**
     * Holds the current top-level options. onCreate fills it with random categories plus "Explore
     * By Mood" (69), the send handler replaces it with a fixed set, and the Yes (71) and No (74)
     * replies show it again.
     */
    internal lateinit var categoryList : MutableList<CategoryModel>
    /**
     * Mood options shown after "Explore By Mood"; id 70 ("Not Really Sure") is handled in
     * getMessagesList without loading messages.
     */
    internal lateinit var categoryList1 : MutableList<CategoryModel>
    /**
     * Both yes/no lists use the labels "Yes" and "No", so categoryItemClicked relies on the ids
     * (71/72 here, 73/74 for the morning question) to tell which question was answered.
     */
    internal lateinit var yesNoList : MutableList<CategoryModel>
    internal lateinit var yesNoListForGM : MutableList<CategoryModel>
    internal lateinit var startNewSessionList : MutableList<CategoryModel>
    /**
     * Each of the three jobs holds the latest coroutine of its kind and is cancelled in onDestroy.
     */
    private var job1: Job? =null
    private var job2 : Job? =null
    private var job3 : Job? =null
    /**
     * Caches the root view so onCreateView returns the same view, with its chat history, when the
     * fragment's view is created again.
     */
    var v: View? = null

    internal lateinit var sharedPreferences: SharedPreferences

    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner

    /**
     * A companion property is shared by every instance and lasts for the whole process, so a fresh
     * instance keeps whatever value a previous one left. It is true only while a name is expected.
     */
    companion object{
        var isSendActivated  = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adBannerAndNativeBanner= Ads_BannerAndNativeBanner()

        // Back presses show an interstitial with this fragment as callback; the actual navigation
        // happens later in callBackPress. Any exception is swallowed, so the press then does
        // nothing.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    Ads_Interstitial.displayInterstitial(
                        requireActivity(),
                        this@LoveNoteFragment
                    )
                } catch (e: Exception) {
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        setHasOptionsMenu(true)
        sharedPreferences = requireActivity().getSharedPreferences("SP", Context.MODE_PRIVATE)
        // Created in onCreate rather than onCreateView, so the adapter and its messages outlive
        // the view; taps come back through categoryItemClicked.
        chatAdapter = ChatAdapter({s, i-> categoryItemClicked(s,i)},requireContext())
        categoryList =  ArrayList()
        categoryList1 = ArrayList()
        yesNoList = ArrayList()
        startNewSessionList = ArrayList()
        yesNoListForGM = ArrayList()
        categoryList1.add(CategoryModel(1,"Missing them"))
        categoryList1.add(CategoryModel(6,"Thinking about them"))
        categoryList1.add(CategoryModel(26,"Sorry"))
        categoryList1.add(CategoryModel(4,"Romantic"))
        categoryList1.add(CategoryModel(16,"Flirty"))
        categoryList1.add(CategoryModel(70,"Not Really Sure"))


        // Yes No Button
        yesNoList.add(CategoryModel(71,"Yes"))
        yesNoList.add(CategoryModel(72,"No"))

        yesNoListForGM.add(CategoryModel(73,"Yes"))
        yesNoListForGM.add(CategoryModel(74,"No"))

        // Start New Session Button
        startNewSessionList.add(CategoryModel(75,"Start New Session"))
        startNewSessionList.add(CategoryModel(76,"Exit"))

        // A null name means no name has been saved yet, so the first-run greeting is used.
        val name = sharedPreferences.getString("lovenote_name",null)
        // Hour of day from 0 to 23, read once at creation.
        val hour = GregorianCalendar.getInstance().get(Calendar.HOUR_OF_DAY)
        categoryList.clear()
        // Five distinct ids are matched to the first CategoryModel with the same c_id in
        // BaseApplication.categoryList. An id with no match is skipped, so the list may hold fewer
        // than five entries before "Explore By Mood" is appended.
        val num = randomCategory()
        for (k in num){
            for (l in BaseApplication.categoryList){
                if (l is CategoryModel && k == l.c_id){
                    categoryList.add(l)
                    break
                }
            }
        }
        categoryList.add(CategoryModel(69,"Explore By Mood"))
        // launchWhenCreated suspends the block while the lifecycle is below CREATED. The delays
        // pace the bot messages one second apart.
        job3 = lifecycleScope.launchWhenCreated {
            if(name ==null){
                isSendActivated = true
                addToChat(ChatModel("Hey, Welcome to Lovenote!","bot"))
                delay(1000)
                addToChat(ChatModel(
                    "LoveNote is here to help you save time & effort to find that 'perfect' love message for your boyfriend.",
                "bot"))
                delay(1000)
                addToChat(ChatModel("What would you like me to call you?","bot"))
            }else{
                // Morning hours get a good morning greeting
                if (hour in 7..11){
                    isSendActivated = false
                    addToChat(ChatModel("Hey, Good Morning $name","bot"))
                    delay(1000)
                    addToChat(ChatModel("Would you like to start the day by sending some good morning messages to your boyfriend?","bot"))
                    delay(1000)
                    addToChat(yesNoListForGM)
                }else{
                    isSendActivated = false
                    addToChat(ChatModel("Hey, Welcome back $name","bot"))
                    delay(1000)
                    addToChat(ChatModel("I hope you are doing well!","bot"))
                    delay(1000)
                    addToChat(ChatModel("How can I help you today? ","bot"))

                    // Rebuilds the list from the same num, so the categories match those picked
                    // above.
                    categoryList.clear()
                    for (k in num){
                        for (l in BaseApplication.categoryList){
                            if (l is CategoryModel && k == l.c_id){
                                categoryList.add(l)
                                break
                            }
                        }
                    }
                    categoryList.add(CategoryModel(69,"Explore By Mood"))
                    delay(500)
                    addToChat(categoryList)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        if (v != null)
            return v
        // Inflates with the fragment's layoutInflater property rather than the inflater parameter.
        binding = FragmentLoveNoteBinding.inflate(layoutInflater, container,false)
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter= chatAdapter
            setHasFixedSize(true)
        }
        binding?.editText?.setHint("Enter your name...")
        // The click is acted on only while isSendActivated is true; otherwise the controls are
        // simply disabled.
        binding?.send?.setOnClickListener {
            job1 = lifecycleScope.launch {
                if (isSendActivated){
                    val  msg = binding?.editText?.text?.trim()
                    // Input that is only whitespace trims to empty and shows the field error
                    // instead of saving.
                    if (msg.isNullOrEmpty()) {
                        binding?.editText?.error = "Field is empty"
                        return@launch
                    }
                    val name  = msg.toString()
                    // Saving the name makes later launches take the returning-user greeting in
                    // onCreate.
                    sharedPreferences.edit().putString("lovenote_name", name).apply()
                    addToChat(ChatModel(name,"me"))
                    binding?.send?.isEnabled = false
                    binding?.send?.isActivated = false
                    binding?.editText?.isEnabled = false
                    isSendActivated = false
                    // The input bar is hidden at once, before the bot's replies, so the name
                    // cannot be sent twice.
                    binding?.bottom?.visibility = View.GONE
                    delay(1000)
                    addToChat(ChatModel("Nice to meet you, $name!","bot"))
                    delay(1000)
                    addToChat(ChatModel("What would you like to explore today?","bot"))

                    // The random categories from onCreate are replaced by this fixed list, which
                    // later Yes/No answers reuse.
                    categoryList.clear()
                    categoryList.add(CategoryModel(3,"Charming Messages"))
                    categoryList.add(CategoryModel(8,"Top 50 Messages"))
                    categoryList.add(CategoryModel(26,"Love messages for BF when he is angry"))
                    categoryList.add(CategoryModel(16,"100 Cute Ways To Say I Love You"))
                    categoryList.add(CategoryModel(25,"Heartbroken messages for BF"))
                    categoryList.add(CategoryModel(69,"Explore By Mood"))
                    delay(500)
                    addToChat(categoryList)
                }else{
                    binding?.send?.isEnabled = false
                    binding?.send?.isActivated = false
                    binding?.editText?.isEnabled = false
                }
            }
        }
        // When the name is no longer expected, the view starts with its input disabled and hidden,
        // for example on a returning launch.
        if(!isSendActivated) {
            binding?.send?.isEnabled = false
            binding?.send?.isActivated = false
            binding?.editText?.isEnabled = false
            binding?.bottom?.visibility = View.GONE
        }
        // contentIfNotHandled yields each toast only once, so it is not repeated when the observer
        // is attached again.
        viewModel.mToastMessage.observe(viewLifecycleOwner) { message ->
            message.contentIfNotHandled?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }
        }
        adBannerAndNativeBanner.LoadNativeANDBannerAds(
            requireActivity(),
            binding?.adsLayout,
            binding?.flAdplaceholder
        )
        v = binding?.root
        return v
    }
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    internal val viewModel : MessageFragmentViewModel by viewModels()
    /**
     * Checks run in order: the exact keys "MoreMessages" and "ExploreCategory", then any label
     * containing "copy-" or "share-", then label and id pairs. Anything left is treated as a
     * category tap. c_id defaults to null, and a null id makes the category paths only echo the
     * label.
     */
    private fun categoryItemClicked(category : String, c_id : Int? = null){
        job2 = lifecycleScope.launch {
            if(category == "MoreMessages"){
                addToChat(ChatModel("See More Messages","me"))
                delay(1000)
                // seeMore is false here, so this batch is created with the flag off.
                c_id?.let { getMessagesList(it,false) }

            }else if(category == "ExploreCategory"){
                addToChat(ChatModel("Explore Category","me"))
                delay(1000)

                // The whole list is scanned and every CategoryModel with a matching c_id triggers
                // navigation with it under the "category" key. Navigation failures are ignored.
                for (j in BaseApplication.categoryList)
                {
                    if (j is CategoryModel) {
                        if (c_id != null && j.c_id == c_id) {
                            val bundle = bundleOf("category" to j)
                            try {
                                findNavController().navigate(
                                    R.id.action_loveNoteFragment_to_messageFragment,
                                    bundle
                                )
                            } catch (e: Exception) {
                            }
                        }
                    }
                }

                // After navigation this coroutine goes on posting the follow-up question to this
                // fragment's chat.
                delay(1000)
                addToChat(ChatModel("Would you like to explore more?", "bot"))
                addToChat(yesNoList)
            }
            else if (category.contains("copy-")) {
                // removePrefix strips only a leading "copy-", so "copy-Hello" gives "Hello". c_id
                // goes to analytics as text, which is "null" when it is absent.
                val c = category.removePrefix("copy-")
                BaseApplication.eventAnalytics.trackEvent("Love_Note", "copy", "$c_id",false,false)
                viewModel.copyText(c, requireContext())
            }
            else if (category.contains("share-")) {
                val c = category.removePrefix("share-")
                BaseApplication.eventAnalytics.trackEvent("Love_Note", "share", "$c_id",false,false)

                viewModel.shareText(c, requireContext())
            }
            else{
                when {
                    category == "No, I'm Good" -> {
                        addToChat(ChatModel("No, I'm Good","me"))
                        delay(1000)
                        addToChat(ChatModel("Would you like to explore more?","bot"))
                        addToChat(yesNoList)
                    }
                    category == "Explore By Mood" -> {
                        addToChat(ChatModel(category,"me"))
                        delay(1000)
                        addToChat(ChatModel("Alright!","bot"))
                        delay(1000)
                        addToChat(ChatModel("How are you feeling right now?","bot"))
                        delay(500)
                        addToChat(categoryList1)

                    }
                    // Answering yes to "explore more?" offers categoryList again, whatever it
                    // holds at that moment.
                    category == "Yes" && c_id==71 -> {
                        addToChat(ChatModel(category,"me"))
                        delay(1000)
                        addToChat(ChatModel("What else would you like to see?","bot"))
                        delay(500)
                        addToChat(categoryList)

                    }
                    category == "No" && c_id==72 -> {
                        addToChat(ChatModel(category,"me"))
                        delay(1000)
                        addToChat(ChatModel("Will be looking forward to seeing you again!","bot"))
                        delay(1000)
                        addToChat(ChatModel("Bye!","bot"))
                        delay(500)
                        addToChat(startNewSessionList)


                    }
                    category == "Yes" && c_id==73 -> {
                        addToChat(ChatModel(category,"me"))
                        delay(1000)
                        // Loads a batch for category id 23, with seeMore left at its default of
                        // true.
                        getMessagesList(23)

                    }
                    category == "No" && c_id==74 -> {
                        addToChat(ChatModel(category,"me"))
                        delay(1000)
                        addToChat(ChatModel("What would you like to explore today?","bot"))
                        delay(500)
                        addToChat(categoryList)

                    }
                    // A self-navigation action creates a new instance of this fragment. The
                    // companion isSendActivated keeps its current value, so the new view may start
                    // with its input hidden.
                    category == "Start New Session" && c_id==75 -> {
                        addToChat(ChatModel(category,"me"))
                        delay(1000)
                        try {
                            findNavController().navigate(R.id.action_loveNoteFragment_self)
                        } catch (e: Exception) {
                        }

                    }
                    category == "Exit" && c_id==76 -> {
                        addToChat(ChatModel(category,"me"))
                        delay(1000)
                        try {
                            findNavController().navigateUp()
                        } catch (e: Exception) {
                        }

                    }
                    else->{
                        addToChat(ChatModel(category,"me"))
                        delay(1000)
                        c_id?.let { getMessagesList(it) }
                    }

                }
            }
        }
    }
    /**
     * For cid 8 it loads top messages, for cid 70 it only asks a follow-up, and for any other cid
     * it loads that category's messages. Five indices are drawn independently from the observed
     * list, so one message can appear more than once in a batch.
     */
    internal fun getMessagesList(cid : Int,seeMore : Boolean = true){
        var randomList:ArrayList<Int>
        val list: ArrayList<MessageModel> = ArrayList()
        if(cid==8){
            viewModel.getAllTopMessages().observe(viewLifecycleOwner){ lis->
                randomList = ArrayList(5)
                for (j in 0..4) {
                    // The upper bound is exclusive; for example, a size of 40 yields indices 0 to
                    // 39.
                    val rand = Random.nextInt(0, lis.size)
                    randomList.add(rand)
                }
                for (i in randomList){
                    list.add(lis[i])
                }
                // The batch is posted from inside the observer, so it appears only after the data
                // arrives.
                addToChat(ChatMessageListModel(list,cid,0,seeMore))

            }
        }else if(cid==70){
            // Unlike the other branches, this one posts with no delay before the yes/no options.
            addToChat(ChatModel("Would you like help with anything else?","bot"))
            addToChat(yesNoList)

        }else {
            viewModel.getMessagesCategoryWise(cid).observe(viewLifecycleOwner) { lis ->
                randomList = ArrayList(5)
                for (j in 0..4) {
                    val rand = Random.nextInt(0, lis.size)
                    randomList.add(rand)
                }
                for (i in randomList){
                    list.add(lis[i])
                }
                addToChat(ChatMessageListModel(list, cid, 0,seeMore))

            }
        }
    }
    /**
     * The 23 source ids are unique, so shuffling and taking five always gives five distinct ids.
     */
    private fun randomCategory() : List<Int>{
         return listOf(1,2,3,4,5,6,7,8,9,10,11,12,13,14,16,17,22,23,24,25,26,27,28).asSequence().shuffled().take(5).toList()
    }
    /**
     * Callers pass single ChatModel lines, lists of CategoryModel options, or message batches.
     * After each append the list scrolls toward the position equal to the new item count.
     */
    internal fun addToChat(message: Any) {
        chatAdapter?.setMessage(message)
        chatAdapter?.itemCount?.let { binding?.recyclerView?.smoothScrollToPosition(it) }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            // The toolbar home button follows the same interstitial path as a back press and
            // reports the event as handled.
            android.R.id.home ->{
                Ads_Interstitial.displayInterstitial(requireActivity(), this)
                return true
            }
        }
        return  super.onOptionsItemSelected(item)
    }
    /**
     * Clearing the menu on every prepare leaves the toolbar with no option items from this
     * fragment.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    /**
     * Cancels the pending chat coroutines and detaches the adapter, then releases the adapter and
     * binding.
     */
    override fun onDestroy() {
        super.onDestroyView()
        Log.i("OnDestroy", "Destroyed")
        job1?.cancel()
        job2?.cancel()
        job3?.cancel()
        binding?.recyclerView?.adapter= null
        chatAdapter =null
        binding = null
    }

    /**
     * Ad teardown is tied to the view's lifecycle; any exception it throws is ignored.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            adBannerAndNativeBanner.adsOnDestroy()
        }catch (e : Exception){}

    }

    /**
     * Lets the banner and native ads resume along with the fragment.
     */
    override fun onResume() {
        super.onResume()
        adBannerAndNativeBanner.adsOnResume()
    }

    /**
     * Lets the banner and native ads pause along with the fragment.
     */
    override fun onPause() {
        super.onPause()
        adBannerAndNativeBanner.adsOnPause()
    }
    /**
     * Called by the interstitial helper after the ad flow ends, and performs the real back
     * navigation.
     */
    override fun callBackPress() {
        try {
            findNavController().navigateUp()
        } catch (e: Exception) {
        }
    }

    /**
     * Has no body, so this callback causes no action in this fragment.
     */
    override fun callBackPressExit() {
    }

}
