/*
 * Shows the home screen: a two-column grid and a side drawer of message categories, a search box,
 * and a rotating full-screen promo dialog fed by a remote XML list. onCreateView picks the
 * category source from the device language and fills the process-wide categoryList only while it
 * is empty. For English it also adds extra entries and reorders them after a shuffle, then hands
 * the list to both adapters. categoryItemClicked routes each tapped entry by its runtime type and
 * c_id to a fragment, an activity or a store page. While resumed with no promo links loaded, a
 * handler ticks every 1500 ms: it copies parser results into companion lists, shows the dialog on
 * every third eligible tick and inserts up to three promo rows into categoryList, until onStop
 * stops the ticks.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.flurry.android.FlurryAgent
import com.moreappslibrary.MoreappsData
import com.tz.photo.collage.filter.editor.Activities.ThumbListActivity
import com.tz.photo.collage.filter.editor.StartActivity
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.BaseApplication.Companion.categoryList
import com.evmerio.lovemessageforbf.BaseApplication.Companion.shuffleCategory
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.data.model.CategoryModel
import com.evmerio.lovemessageforbf.data.model.ar.CategoryModelAr
import com.evmerio.lovemessageforbf.data.model.es.CategoryModelEs
import com.evmerio.lovemessageforbf.data.model.fa.CategoryModelFa
import com.evmerio.lovemessageforbf.data.model.fr.CategoryModelFr
import com.evmerio.lovemessageforbf.data.model.`in`.CategoryModelIn
import com.evmerio.lovemessageforbf.data.model.iw.CategoryModelIw
import com.evmerio.lovemessageforbf.data.model.ms.CategoryModelMs
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelPt
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelTl
import com.evmerio.lovemessageforbf.data.model.ru.CategoryModelRu
import com.evmerio.lovemessageforbf.data.model.vi.CategoryModelVi
import com.evmerio.lovemessageforbf.data.model.zh.CategoryModelZh
import com.evmerio.lovemessageforbf.databinding.FragmentHomeBinding
import com.evmerio.lovemessageforbf.other_sections.birthday_cake.NameCakeActivity
import com.evmerio.lovemessageforbf.other_sections.namepoem.NamePoemSecondActivity
import com.evmerio.lovemessageforbf.presentation.adapter.CategoryAdapter
import com.evmerio.lovemessageforbf.presentation.adapter.DrawerAdapter
import com.evmerio.lovemessageforbf.presentation.ui.activity.MainActivity
import com.evmerio.lovemessageforbf.presentation.viewmodel.HomeFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.Collections
import java.util.Locale

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), BackButtonCallback {
    /**
     * Loaded in onCreateView and used only for the promo dialog's text and button, so
     * displayPopupAds must not run before onCreateView has set it.
     */
    private lateinit var typeface: Typeface
    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?., so a click or
     * callback that arrives after the view is gone skips its view work instead of throwing.
     */
    private var binding: FragmentHomeBinding? = null
    /**
     * Supplies one categories LiveData per supported language plus the navigateToMessage flag that
     * drives notification deep links.
     */
    private val viewModel: HomeFragmentViewModel by viewModels()
    /**
     * Created in onCreate and tied to the lifecycle: it loads ads in onCreateView, resumes and
     * pauses with the fragment, and is destroyed in onDestroyView.
     */
    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner

    private var isDialogOpened = false //to show one image at a time
    /**
     * Both adapters get the same categoryList instance. The drawer adapter's callback also passes
     * a flag, so drawer taps are logged under a drawer-specific analytics key.
     */
    private var categoryAdapter: CategoryAdapter? = null
    private var drawerAdapter: DrawerAdapter? = null
    /**
     * Becomes true once r has been filled with shuffled promo indices, so that first fill happens
     * only once per fragment instance.
     */
    private var sPopupAds = false

    /**
     * When true, onResume shows the promo dialog at once from data already in the companion lists
     * instead of starting the polling runnable. This class only reads it.
     */
    var showPopupAds = false

    /**
     * Last id drawn by getRandomNewCategory. A draw equal to it is rerolled, so two draws in a row
     * always differ.
     */
    private var alreadyPickedCid: Int? = null
    /**
     * Slot in r of the next promo to show. It advances by one per built dialog and wraps to 0
     * after the last slot.
     */
    private var cnt = 0
    internal lateinit var mHandlerMoreapps: Handler
    internal lateinit var parser1: MoreappsData
    /**
     * Index into the parallel promo lists (appName, btnText, longDec and the rest) of the promo
     * shown in the current dialog, taken as r[cnt].
     */
    var ran = 0
    /**
     * Cycles 0, 1, 2 across displayPopupAds calls that pass the file checks while no dialog is
     * open, and a dialog is built only on 0. With the 1500 ms tick, closing a dialog is followed
     * by two skipped ticks and a new dialog on the third, about 4.5 seconds later.
     */
    private var showcnt = 0
    /**
     * Makes start and stop idempotent. A second start without this guard would post a second
     * self-repeating chain and double the tick rate.
     */
    private var startBoolMoreApps = false
    /**
     * Language code from the default Locale, for example "es". It selects which LiveData feeds the
     * list, whether the search input is shown, and the suffix added to analytics labels for
     * localized categories.
     */
    internal var trans: String = ""
    /**
     * List positions where addMoreAppsToCategoryList inserts promo rows, one per entry, in
     * ascending order. Each insert shifts later items, so 12 and 19 are counted after the earlier
     * inserts have been made.
     */
    private val moreAppsSize = intArrayOf(5, 12, 19)

    /**
     * Each run first reposts itself on mHandlerMoreapps 1500 ms later and only then calls
     * loadMoreApps. The chain therefore continues even when loading finds nothing, until
     * stopRunnableMoreapps removes the pending callback.
     */
    private val changeAdBoolMoreApps: Runnable by lazy {
        object : Runnable {
            override fun run() {
                Log.e("AAAAA", "Moreapps getData  run more Main Activity")
                mHandlerMoreapps.postDelayed(this, 1500)
                loadMoreApps()
            }
        }
    }

    //for rotating ads randomly, instead of sequentially
    var r = ArrayList<Int>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adBannerAndNativeBanner =
            Ads_BannerAndNativeBanner()

        // A Handler built without arguments binds to the looper of the creating thread, here the
        // main thread. Every tick, including its file reads, bitmap decoding and dialog building,
        // therefore runs on the UI thread.
        mHandlerMoreapps = Handler()

        // Registered with this fragment as the lifecycle owner, so it intercepts back only while
        // the fragment is started and is dropped when the fragment is destroyed. If
        // MainActivity.isHomeFragmentParent is false, back navigates up the graph; otherwise it
        // finishes the whole activity.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!MainActivity.isHomeFragmentParent) {
                    try {
                        // Any exception from navigation is swallowed, so a back press that cannot
                        // navigate simply does nothing.
                        NavHostFragment.findNavController(this@HomeFragment).navigateUp()
                    } catch (e: Exception) {
                    }
                } else {
                    requireActivity().finish()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        // Without this, onCreateOptionsMenu, onPrepareOptionsMenu and onOptionsItemSelected are
        // not called for this fragment.
        setHasOptionsMenu(true)

        // Stores the handle in the companion field, which later code reads without checks. It must
        // run before onCreateView and categoryItemClicked use sharedPreferences.
        sharedPreferences = requireContext().getSharedPreferences("SP", Context.MODE_PRIVATE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {


        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Read only the first time any HomeFragment builds its view in the process, because
        // MainActivity.isFcmTriggered is a shared flag set here. Later view creations, such as
        // coming back from another screen, keep this null, so the deep link is not replayed.
        var categoryNameFCM: String? = null

        if (!MainActivity.isFcmTriggered) {
            MainActivity.isFcmTriggered = true
            categoryNameFCM = arguments?.getString("fcm_category")
        }

        oldLayout = sharedPreferences.getBoolean("old_layout", false)
        // Defaults to true, so the overlay hint shows on the first English load. The English
        // observer then writes false, so the hint does not return on later loads.
        val openDrawer = sharedPreferences.getBoolean("overlay", true)

        trans = Locale.getDefault().language
        // Stays visible until one of the category observers below hides it.
        binding?.progressBar?.visibility = View.VISIBLE
        // Grid taps use the default drawerClick of false; drawer taps pass their own check value
        // as drawerClick.
        categoryAdapter = CategoryAdapter({ category -> categoryItemClicked(category) })
        drawerAdapter = DrawerAdapter({ category, check ->
            categoryItemClicked(
                category, check
            )
        })

        // Two columns. Turning off predictive item animations stops RecyclerView from running
        // pre-layout appear and disappear animations when setList changes the contents, for
        // example when promo rows are inserted later.
        val gridLayoutManager = object : GridLayoutManager(context, 2) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }
        // Reads categoryList directly rather than asking the adapter, so it relies on the adapter
        // showing categoryList in the same order. For example, with the "Surprise" string at 0 and
        // a promo map at 5, those two rows span both columns, while the entries at 1 to 4 pair up
        // two per row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // more-apps entries and special entries take the whole row
                val item = categoryList.getOrNull(position)
                return if (item is HashMap<*, *> || item is String) gridLayoutManager.spanCount else 1
            }
        }


        binding?.recyclerView?.apply {
            layoutManager = gridLayoutManager
            // Declares that adapter changes do not change the RecyclerView's own size, which lets
            // it skip a full relayout of its parent on updates.
            setHasFixedSize(true)
            adapter = categoryAdapter
        }

        // The drawer shows the same entries in a single vertical column. Its taps reach
        // categoryItemClicked with the drawer flag, which only changes the analytics key.
        binding?.drawerRecycler?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = drawerAdapter
        }

        typeface = Typeface.createFromAsset(requireContext().assets, "fonts/custom_fonts/RobotoSlab-Regular.ttf")
        // Holds the parsed promo XML fields that loadMoreApps reads on every tick. It is closed in
        // onStop, and this is the only place it is created.
        parser1 = MoreappsData(requireContext())


        // For these twelve language codes the search input, the overlay hint and the love-note
        // entry are hidden. Every other code, English included, gets a visible search input, while
        // loveNote keeps its layout default.
        if (trans == "es" || trans == "iw" || trans == "pt" || trans == "tl" || trans == "zh" || trans == "fr" || trans == "in" || trans == "ms" || trans == "ru" || trans == "vi" || trans == "ar" || trans == "fa") {

            binding?.inputLayout?.visibility = View.GONE
            binding?.overlay?.visibility = View.GONE
            binding?.loveNote?.visibility = View.GONE


        } else {

            binding?.inputLayout?.visibility = View.VISIBLE

        }
        // Each branch observes a different LiveData but follows one pattern: fill the shared
        // categoryList only if it is empty, then pass it to both adapters and hide the progress
        // bar. categoryList lives in BaseApplication, so it is built once per process and later
        // views reuse it as it stands, including any promo rows already inserted.
        when (trans) {

            "iw" -> {
                // The inserts at 3 and 4 need the loaded list to hold at least three items. They
                // add id 17, which categoryItemClicked launches as StartActivity, and id 20, which
                // it opens as a store page for this model type.
                viewModel.categoriesIw.observe(viewLifecycleOwner) { list ->
                    if (categoryList.isEmpty()) {

                        categoryList.addAll(list)
                        categoryList.add(3, CategoryModelIw(17, getString(R.string.photo_collage), "Photo Collage"))
                        categoryList.add(4, CategoryModelIw(20, "Love Chat Stories", "Love Chat Stories"))
                    }
                    Log.i("CategorySize", categoryList.size.toString())
                    categoryAdapter?.setList(categoryList)
                    drawerAdapter?.setList(categoryList)

                    binding?.progressBar?.visibility = View.GONE

                }
            }

            "pt" -> {
                // Same two inserts as the iw branch, using CategoryModelPt so that the
                // CategoryModelPt case in categoryItemClicked handles ids 17 and 20.
                viewModel.categoriesPt.observe(viewLifecycleOwner) { list ->
                    if (categoryList.isEmpty()) {
                        categoryList.addAll(list)
                        categoryList.add(3, CategoryModelPt(17, getString(R.string.photo_collage), "Photo Collage"))
                        categoryList.add(4, CategoryModelPt(20, "Love Chat Stories", "Love Chat Stories"))
                    }
                    Log.i("CategorySize", categoryList.size.toString())
                    categoryAdapter?.setList(categoryList)
                    drawerAdapter?.setList(categoryList)

                    binding?.progressBar?.visibility = View.GONE

                }
            }

            "tl" -> {
                // Same two inserts with CategoryModelTl. The import places that class in the pt
                // model package, but the type check in categoryItemClicked uses only the class.
                viewModel.categoriesTl.observe(viewLifecycleOwner) { list ->
                    if (categoryList.isEmpty()) {
                        categoryList.addAll(list)
                        categoryList.add(3, CategoryModelTl(17, getString(R.string.photo_collage), "Photo Collage"))
                        categoryList.add(4, CategoryModelTl(20, "Love Chat Stories", "Love Chat Stories"))

                    }
                    Log.i("CategorySize", categoryList.size.toString())
                    categoryAdapter?.setList(categoryList)
                    drawerAdapter?.setList(categoryList)
                    binding?.progressBar?.visibility = View.GONE
                }
            }

            "zh" -> {
                // Same two inserts with CategoryModelZh. The same position rule applies: the
                // loaded list must already have three entries.
                viewModel.categoriesZh.observe(viewLifecycleOwner) { list ->
                    if (categoryList.isEmpty()) {
                        categoryList.addAll(list)
                        categoryList.add(3, CategoryModelZh(17, getString(R.string.photo_collage), "Photo Collage"))
                        categoryList.add(4, CategoryModelZh(20, "Love Chat Stories", "Love Chat Stories"))
                    }
                    Log.i("CategorySize", categoryList.size.toString())
                    categoryAdapter?.setList(categoryList)
                    drawerAdapter?.setList(categoryList)
                    binding?.progressBar?.visibility = View.GONE

                }
            }

            "es" -> {
                // Same two inserts with CategoryModelEs; these five branches are the only ones
                // that add ids 17 and 20 themselves.
                viewModel.categoriesEs.observe(viewLifecycleOwner) { list ->
                    if (categoryList.isEmpty()) {
                        categoryList.addAll(list)
                        categoryList.add(3, CategoryModelEs(17, getString(R.string.photo_collage), "Photo Collage"))
                        categoryList.add(4, CategoryModelEs(20, "Love Chat Stories", "Love Chat Stories"))
                    }
                    Log.i("CategorySize", categoryList.size.toString())
                    categoryAdapter?.setList(categoryList)
                    drawerAdapter?.setList(categoryList)

                    binding?.progressBar?.visibility = View.GONE

                }
            }

            "fr" -> {
                // Unlike the five branches above, nothing is inserted here or in the branches
                // below. Ids 17 and 20 appear for these languages only if the loaded list already
                // carries them.
                viewModel.categoriesFr.observe(viewLifecycleOwner) { list ->
                    if (categoryList.isEmpty()) {
                        categoryList.addAll(list)
                    }
                    Log.i("CategorySize", categoryList.size.toString())
                    categoryAdapter?.setList(categoryList)
                    drawerAdapter?.setList(categoryList)

                    binding?.progressBar?.visibility = View.GONE

                }
            }

            "in" -> {
                viewModel.categoriesIn.observe(viewLifecycleOwner) { list ->
                    if (categoryList.isEmpty()) {
                        categoryList.addAll(list)

                    }
                    Log.i("CategorySize", categoryList.size.toString())
                    categoryAdapter?.setList(categoryList)
                    drawerAdapter?.setList(categoryList)

                    binding?.progressBar?.visibility = View.GONE

                }
            }

            "ms" -> {
                viewModel.categoriesMs.observe(viewLifecycleOwner) { list ->
                    if (categoryList.isEmpty()) {
                        categoryList.addAll(list)
                    }
                    Log.i("CategorySize", categoryList.size.toString())
                    categoryAdapter?.setList(categoryList)
                    drawerAdapter?.setList(categoryList)

                    binding?.progressBar?.visibility = View.GONE

                }
            }

            "ru" -> {
                viewModel.categoriesRu.observe(viewLifecycleOwner) { list ->
                    if (categoryList.isEmpty()) {
                        categoryList.addAll(list)

                    }
                    Log.i("CategorySize", categoryList.size.toString())
                    categoryAdapter?.setList(categoryList)
                    drawerAdapter?.setList(categoryList)

                    binding?.progressBar?.visibility = View.GONE

                }
            }

            "vi" -> {
                viewModel.categoriesVi.observe(viewLifecycleOwner) { list ->
                    if (categoryList.isEmpty()) {
                        categoryList.addAll(list)

                    }
                    Log.i("CategorySize", categoryList.size.toString())
                    categoryAdapter?.setList(categoryList)
                    drawerAdapter?.setList(categoryList)

                    binding?.progressBar?.visibility = View.GONE

                }
            }

            "ar" -> {
                viewModel.categoriesAr.observe(viewLifecycleOwner) { list ->
                    if (categoryList.isEmpty()) {
                        categoryList.addAll(list)

                    }
                    Log.i("CategorySize", categoryList.size.toString())
                    categoryAdapter?.setList(categoryList)
                    drawerAdapter?.setList(categoryList)

                    binding?.progressBar?.visibility = View.GONE

                }
            }

            "fa" -> {
                viewModel.categoriesFa.observe(viewLifecycleOwner) { list ->
                    if (categoryList.isEmpty()) {
                        categoryList.addAll(list)

                    }
                    Log.i("CategorySize", categoryList.size.toString())
                    categoryAdapter?.setList(categoryList)
                    drawerAdapter?.setList(categoryList)

                    binding?.progressBar?.visibility = View.GONE

                }
            }

            else -> {
                // Covers English and any language not listed above. Four entries are appended: ids
                // 19, 20, 21 and 33. categoryItemClicked routes them to StartActivity,
                // NamePoemSecondActivity, ThumbListActivity and a store page. Id 20 means the name
                // poem here but the store link in the localized lists.
                viewModel.categories.observe(viewLifecycleOwner) { list ->
                    if (categoryList.isEmpty()) {
                        categoryList.addAll(list)

                        categoryList.add(CategoryModel(19, "Photo Collage"))
                        categoryList.add(CategoryModel(20, "Love Name Poem"))
                        categoryList.add(CategoryModel(21, "PIP Collage"))
                        categoryList.add(CategoryModel(33, "Love Letters AD"))
                        // With the valentine pref on, the head becomes the "Valentine" string
                        // followed by CategoryModel 34; otherwise the head is the single
                        // "Surprise" string. These plain strings are the full-width rows that the
                        // String case of categoryItemClicked handles.
                        if (sharedPreferences.getBoolean("show_valentine", false)) {
                            categoryList.add(0, CategoryModel(34, "Surprise Me"))
                            categoryList.add(0, "Valentine")
                        } else {
                            categoryList.add(0, "Surprise")
                        }
                        // Runs once per process because shuffleCategory is a shared flag cleared
                        // here. The swaps below find entries with indexOf, so they depend on
                        // CategoryModel equality matching the loaded instances, and each entry
                        // they look for must be present in the list.
                        if (shuffleCategory) {
                            Collections.shuffle(categoryList)
                            shuffleCategory = false

                            // Pins "Top 50 Messages" to index 1 and the Love Letters entry (id 33)
                            // to the last index, whatever the shuffle did.
                            Collections.swap(
                                categoryList, 1, categoryList.indexOf(CategoryModel(8, "Top 50 Messages"))
                            )
                            Collections.swap(
                                categoryList,
                                categoryList.size - 1,
                                categoryList.indexOf(CategoryModel(33, "Love Letters AD"))
                            )
                            // Puts two different random ids from 22 to 29 at indices 2 and 3. A
                            // null draw, meaning that id is not in the list, leaves that slot as
                            // the shuffle left it.
                            val newCategory2 = getRandomNewCategory()
                            if (newCategory2 != null) {
                                Collections.swap(
                                    categoryList, 2, categoryList.indexOf(newCategory2)
                                )
                            }
                            val newCategory1 = getRandomNewCategory()
                            if (newCategory1 != null) {
                                Collections.swap(
                                    categoryList, 3, categoryList.indexOf(newCategory1)
                                )
                            }
                            // Worked case: "Valentine" moves to 0, then "Surprise Me" moves to 1,
                            // which sends Top 50 to the place Surprise Me left. Top 50 is then
                            // swapped into 2, which sends the first random category to that place.
                            // The head ends as Valentine, Surprise Me, Top 50, with the second
                            // random category still at 3.
                            if (sharedPreferences.getBoolean("show_valentine", false)) {
                                Collections.swap(
                                    categoryList, 0, categoryList.indexOf("Valentine")
                                )
                                Collections.swap(
                                    categoryList, 1, categoryList.indexOf(
                                        CategoryModel(
                                            34, "Surprise Me"
                                        )
                                    )
                                )
                                Collections.swap(
                                    categoryList, 2, categoryList.indexOf(CategoryModel(8, "Top 50 Messages"))
                                )
                            } else {
                                // Without the valentine pref, only "Surprise" moves to the front.
                                // It swaps with whatever the earlier steps left at index 0.
                                Collections.swap(
                                    categoryList, 0, categoryList.indexOf("Surprise")
                                )
                            }
                        }
                    }
                    Log.i("CategorySize", categoryList.size.toString())

                    // Deep-link case, checked only in this branch. Instead of showing the list, it
                    // raises navigateToMessage and stops. The observer below then either navigates
                    // to the named category or, if none matches, fills the adapters and hides the
                    // progress bar itself.
                    if (categoryNameFCM != null) {
                        viewModel.setNavigateToMessageValue(true)
                        return@observe
                    }

                    categoryAdapter?.setList(categoryList)
                    drawerAdapter?.setList(categoryList)

                    val overLay = binding?.overlay
                    binding?.progressBar?.visibility = View.GONE

                    // The overlay hint is shown at most once: the pref is written false as soon as
                    // it has been made visible.
                    if (openDrawer) {
                        overLay?.visibility = View.VISIBLE
                        sharedPreferences.edit().putBoolean("overlay", false).apply()
                    } else {
                        overLay?.visibility = View.GONE
                    }

                }
            }
        }



        // Matches category_name lowercased against the trimmed, lowercased notification name, so "
        // top 50 messages " finds "Top 50 Messages". Only CategoryModel entries are compared, and
        // the first match wins.
        viewModel.navigateToMessage.observe(viewLifecycleOwner){
            if (it){
                var value: CategoryModel? = null

                for (category in categoryList) {
                    if (category is CategoryModel && category.category_name.lowercase() == categoryNameFCM?.trim()?.lowercase()) {
                        value = category
                        break
                    }
                }
                value?.let { category ->
                    val bundle = bundleOf("category" to category)
                    findNavController().navigate(R.id.action_homeFragment_to_messageFragment, bundle)
                } ?: run {

                    // The fallback when no category matches does the list setup that the English
                    // observer skipped when it returned early.
                    categoryAdapter?.setList(categoryList)
                    drawerAdapter?.setList(categoryList)
                    binding?.progressBar?.visibility = View.GONE
                }
            }

        }

        // The close button only closes the drawer if it is open at the start edge; otherwise the
        // tap does nothing.
        binding?.close?.setOnClickListener {
            binding?.drawerLayout?.let {
                if (it.isDrawerOpen(GravityCompat.START)) {
                    it.closeDrawers()
                }
            }
        }


        binding?.backBtn?.setOnClickListener {
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
            }
        }
        // binding has just been inflated, so both ad containers are non-null here. A null
        // container would be passed through as null.
        adBannerAndNativeBanner.LoadNativeANDBannerAds(
            requireActivity(), binding?.adsLayout, binding?.flAdplaceholder
        )

        // Blank or whitespace-only input shows a toast and stops. Otherwise the trimmed text is
        // passed to the message screen under the "search" key after the soft keyboard is hidden
        // through the activity's focused view.
        binding?.searchBtn?.setOnClickListener {
            if (binding?.searchEditText?.text.isNullOrBlank()) {
                Toast.makeText(requireContext(), "Please enter message", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // trim() yields a CharSequence and toString() turns it into the query. isNullOrBlank
            // above has already ruled out a null or empty value.
            val query = binding?.searchEditText?.text?.trim().toString()
            val bundle = bundleOf("search" to query)
            Log.i("MyTag11223344", query)

            try {
                val inputManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                // check if no view has focus:
                val currentFocusedView = requireActivity().currentFocus
                inputManager?.hideSoftInputFromWindow(currentFocusedView?.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                findNavController().navigate(R.id.action_homeFragment_to_messageFragment, bundle)
            } catch (e: Exception) {
            }
        }

        // Both love-note views lead to the same screen and log the same "Love Note" label, so
        // analytics cannot tell which one was tapped.
        binding?.loveNote?.setOnClickListener {
            try {
                findNavController().navigate(R.id.action_homeFragment_to_loveNoteFragment)
                BaseApplication.eventAnalytics.trackEvent("Main_Category", "category_en", "Love Note", false, false)
            } catch (e: Exception) {
            }
        }

        binding?.loveNote1?.setOnClickListener {
            try {
                findNavController().navigate(R.id.action_homeFragment_to_loveNoteFragment)
                BaseApplication.eventAnalytics.trackEvent("Main_Category", "category_en", "Love Note", false, false)
            } catch (e: Exception) {
            }
        }

        // Tapping the overlay itself is the only way to hide it once shown.
        binding?.overlay?.setOnClickListener {
            binding?.overlay?.visibility = View.GONE
        }

        // Runs only on API 33 and up, where POST_NOTIFICATIONS is a runtime permission. It asks
        // again each time the view is created while the permission is not granted, and the result
        // goes to the activity under notiRequestCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!checkNotificationPermission()) ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.POST_NOTIFICATIONS), BaseApplication.notiRequestCode
            )
        }
        return binding?.root
    }

    /**
     * True only when POST_NOTIFICATIONS is granted; callers check the API level before using it.
     */
    private fun checkNotificationPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Takes the menu_search item out of the menu on every prepare, so this screen offers only its
     * own search box.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.removeItem(R.id.menu_search)
    }


    /**
     * Dispatches on the runtime type of a list entry: CategoryModel for English, one of the
     * per-language models, a HashMap promo row, or a String header row. For example, a drawer tap
     * on a CategoryModel gives "drawer_category_en" and a grid tap on a localized model gives
     * "category_localized". Entries of any other type do nothing.
     */
    private fun categoryItemClicked(itemCategory: Any, drawerClick: Boolean = false) {

        val isEnglish = itemCategory is CategoryModel
        val analyticKey = drawerClick.let {
            if (it) if (isEnglish) "drawer_category_en" else "drawer_category_localized" else if (isEnglish) "category_en" else "category_localized"
        }
        if (itemCategory is CategoryModel) {

            FlurryAgent.logEvent("Category - " + itemCategory.category_name)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                analyticKey,
                itemCategory.category_name,
                false,
                false
            )


            // Ids are fixed. 0 opens the GIF category screen, 15 the name cake activity, 19 to 21
            // the activities added in onCreateView, 30 to 32 tool screens, 33 a store page and 34
            // the surprise chooser. Every other id opens the message list with the category in the
            // bundle.
            when (itemCategory.c_id) {
                0 -> {
                    val action =
                        HomeFragmentDirections.actionHomeFragmentToGifCategoryFragment()
                    try {
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                    }
                }

                19 -> {
                    val intent =
                        Intent(requireContext(), StartActivity::class.java)
                    startActivity(intent)
                }

                20 -> {
                    val intent =
                        Intent(requireContext(), NamePoemSecondActivity::class.java)
                    startActivity(intent)

                }

                21 -> {
                    val intent =
                        Intent(requireContext(), ThumbListActivity::class.java)
                    startActivity(intent)
                }

                15 -> {
                    val intent =
                        Intent(requireContext(), NameCakeActivity::class.java)
                    startActivity(intent)

                }

                30 -> {
                    // Clears the "cat_30" pref on the tap. The same happens for 31, 32 and 22 to
                    // 29, so anything reading these keys sees false once that category has been
                    // opened.
                    sharedPreferences.edit().putBoolean("cat_30", false).apply()


                    val action = HomeFragmentDirections
                        .actionHomeFragmentToTextRepeaterFragment()
                    try {
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                    }
                }

                31 -> {
                    sharedPreferences.edit().putBoolean("cat_31", false).apply()

                    val action = HomeFragmentDirections.actionHomeFragmentToUpsideDownTextFragment2()
                    try {
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                    }
                }

                32 -> {
                    sharedPreferences.edit().putBoolean("cat_32", false).apply()

                    val action = HomeFragmentDirections.actionHomeFragmentToLetterGeneratorCatFragment()
                    try {
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                    }
                }

                // The tap is tracked as a MoreApps event before the store page opens.
                33 -> {
                    val storeUrl = "https://play.google.com/store/apps/details?id=com.romantic.boyfriend.girlfriend.love.letters&referrer=utm_source%3Dlovemessagesforboyfriend-selectionscreen"
                    BaseApplication.eventAnalytics.trackEvent("MoreApps","animated_moreapps", "Love_Letters", false, false)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                    // If no app can handle the link, startActivity throws
                    // ActivityNotFoundException, which the catch below prints.
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                34 -> {
                    try {
                        findNavController().navigate(
                            R.id.action_homeFragment_to_surpriseChooseFragment
                        )
                        BaseApplication.eventAnalytics.trackEvent("Main_Category", "category_en", "Surprise_Me", false, false)
                    } catch (e: Exception) {
                    }
                }

                else -> {

                   // Ids 22 to 29 clear their cat_ pref and then still fall through to the message
                   // list below. Ids 30 to 32 instead go to their own screens above.
                   when( itemCategory.c_id){
                       29 ->{
                           sharedPreferences.edit().putBoolean("cat_29", false).apply()
                       }

                       28 ->{
                           sharedPreferences.edit().putBoolean("cat_28", false).apply()
                       }

                       27 ->{
                           sharedPreferences.edit().putBoolean("cat_27", false).apply()
                       }

                       26 ->{
                           sharedPreferences.edit().putBoolean("cat_26", false).apply()
                       }

                       25 ->{
                           sharedPreferences.edit().putBoolean("cat_25", false).apply()
                       }

                       24 ->{
                           sharedPreferences.edit().putBoolean("cat_24", false).apply()
                       }

                       23 ->{
                           sharedPreferences.edit().putBoolean("cat_23", false).apply()
                       }

                       22 ->{
                           sharedPreferences.edit().putBoolean("cat_22", false).apply()
                       }
                   }
                    val bundle = bundleOf("category" to itemCategory)
                    try {
                        findNavController().navigate(
                            R.id.action_homeFragment_to_messageFragment, bundle
                        )
                    } catch (e: Exception) {
                    }
                }
            }



        } else if (itemCategory is CategoryModelEs) {

            // Localized models log their display name to Flurry, but the tracked label is the
            // English name joined to the language code. For example, category_en "A" with trans
            // "es" gives "A_es".
            FlurryAgent.logEvent("Category - " + itemCategory.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                analyticKey,
                itemCategory.category_en + "_" + trans,
                false,
                false
            )


            // Only es, iw, pt, tl and zh handle id 5, opening the cake activity with the localized
            // name as "title". For the other seven language models, id 5 goes to the message list.
            when (itemCategory.c_id) {
                5 -> {
                    val intent = Intent(requireContext(), NameCakeActivity::class.java)
                    intent.putExtra("title", itemCategory.category)
                    startActivity(intent)
                }

                17 -> {
                    val intent =
                        Intent(requireContext(), StartActivity::class.java)
                    startActivity(intent)
                }

                20 -> {
                    val storeUrl = "https://play.google.com/store/apps/details?id=com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery&referrer=utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                    startActivity(intent)
                }

                else -> {
                    val bundle = bundleOf("category" to itemCategory)
                    try {
                        findNavController().navigate(
                            R.id.action_homeFragment_to_messageFragment, bundle
                        )
                    } catch (e: Exception) {
                    }
                }
            }



        } else if (itemCategory is CategoryModelIw) {

            // Same logging as the es case. The bundle later carries the CategoryModelIw itself, so
            // the message screen receives the localized model type.
            FlurryAgent.logEvent("Category - " + itemCategory.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                analyticKey,
                itemCategory.category_en + "_" + trans,
                false,
                false
            )


            when (itemCategory.c_id) {
                5 -> {
                    val intent = Intent(requireContext(), NameCakeActivity::class.java)
                    intent.putExtra("title", itemCategory.category)
                    startActivity(intent)
                }

                17 -> {
                    val intent =
                        Intent(requireContext(), StartActivity::class.java)
                    startActivity(intent)
                }

                // Id 20 opens the chat-stories store page. Any failure to launch it is caught and
                // printed.
                20 -> {
                    try {
                        val storeUrl = "https://play.google.com/store/apps/details?id=com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery&referrer=utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    val bundle = bundleOf("category" to itemCategory)
                    try {
                        findNavController().navigate(
                            R.id.action_homeFragment_to_messageFragment, bundle
                        )
                    } catch (e: Exception) {
                    }
                }
            }



        } else if (itemCategory is CategoryModelPt) {

            // Same dispatch as the iw case: 5 opens the cake activity with a title, 17 opens
            // StartActivity, 20 opens the store page, and anything else opens the message list.
            FlurryAgent.logEvent("Category - " + itemCategory.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                analyticKey,
                itemCategory.category_en + "_" + trans,
                false,
                false
            )


            when (itemCategory.c_id) {
                5 -> {
                    val intent = Intent(requireContext(), NameCakeActivity::class.java)
                    intent.putExtra("title", itemCategory.category)
                    startActivity(intent)
                }

                17 -> {
                    val intent =
                        Intent(requireContext(), StartActivity::class.java)
                    startActivity(intent)
                }

                20 -> {
                    try {
                        val storeUrl = "https://play.google.com/store/apps/details?id=com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery&referrer=utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    val bundle = bundleOf("category" to itemCategory)
                    try {
                        findNavController().navigate(
                            R.id.action_homeFragment_to_messageFragment, bundle
                        )
                    } catch (e: Exception) {
                    }
                }
            }



        } else if (itemCategory is CategoryModelTl) {

            // CategoryModelTl entries come only from the tl branch of onCreateView, because each
            // branch fills the list with its own model type.
            FlurryAgent.logEvent("Category - " + itemCategory.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                analyticKey,
                itemCategory.category_en + "_" + trans,
                false,
                false
            )


            when (itemCategory.c_id) {
                5 -> {
                    val intent = Intent(requireContext(), NameCakeActivity::class.java)
                    intent.putExtra("title", itemCategory.category)
                    startActivity(intent)
                }

                17 -> {
                    val intent =
                        Intent(requireContext(), StartActivity::class.java)
                    startActivity(intent)
                }

                20 -> {
                    try {
                        val storeUrl = "https://play.google.com/store/apps/details?id=com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery&referrer=utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    val bundle = bundleOf("category" to itemCategory)
                    try {
                        findNavController().navigate(
                            R.id.action_homeFragment_to_messageFragment, bundle
                        )
                    } catch (e: Exception) {
                    }
                }
            }



        } else if (itemCategory is CategoryModelZh) {

            // Same dispatch as the pt case. The model type comes from the zh branch that built the
            // list.
            FlurryAgent.logEvent("Category - " + itemCategory.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                analyticKey,
                itemCategory.category_en + "_" + trans,
                false,
                false
            )


            when (itemCategory.c_id) {
                5 -> {
                    val intent = Intent(requireContext(), NameCakeActivity::class.java)
                    intent.putExtra("title", itemCategory.category)
                    startActivity(intent)
                }

                17 -> {
                    val intent =
                        Intent(requireContext(), StartActivity::class.java)
                    startActivity(intent)
                }

                20 -> {
                    try {
                        val storeUrl = "https://play.google.com/store/apps/details?id=com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery&referrer=utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    val bundle = bundleOf("category" to itemCategory)
                    try {
                        findNavController().navigate(
                            R.id.action_homeFragment_to_messageFragment, bundle
                        )
                    } catch (e: Exception) {
                    }
                }
            }



        } else if (itemCategory is CategoryModelFr) {

            FlurryAgent.logEvent("Category - " + itemCategory.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                analyticKey,
                itemCategory.category_en + "_" + trans,
                false,
                false
            )


            // From this case on, the language cases handle only 17 and 20.
            when (itemCategory.c_id) {
                17 -> {
                    val intent =
                        Intent(requireContext(), StartActivity::class.java)
                    startActivity(intent)
                }

                20 -> {
                    try {
                        val storeUrl = "https://play.google.com/store/apps/details?id=com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery&referrer=utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    val bundle = bundleOf("category" to itemCategory)
                    try {
                        findNavController().navigate(
                            R.id.action_homeFragment_to_messageFragment, bundle
                        )
                    } catch (e: Exception) {
                    }
                }
            }



        } else if (itemCategory is CategoryModelIn) {

            // Same two special ids as the fr case; every other id opens the message list.
            FlurryAgent.logEvent("Category - " + itemCategory.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                analyticKey,
                itemCategory.category_en + "_" + trans,
                false,
                false
            )


            when (itemCategory.c_id) {
                17 -> {
                    val intent =
                        Intent(requireContext(), StartActivity::class.java)
                    startActivity(intent)
                }

                20 -> {
                    try {
                        val storeUrl = "https://play.google.com/store/apps/details?id=com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery&referrer=utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    val bundle = bundleOf("category" to itemCategory)
                    try {
                        findNavController().navigate(
                            R.id.action_homeFragment_to_messageFragment, bundle
                        )
                    } catch (e: Exception) {
                    }
                }
            }



        } else if (itemCategory is CategoryModelMs) {

            // Same two special ids; the tracked label still ends with the current trans value.
            FlurryAgent.logEvent("Category - " + itemCategory.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                analyticKey,
                itemCategory.category_en + "_" + trans,
                false,
                false
            )


            when (itemCategory.c_id) {
                17 -> {
                    val intent =
                        Intent(requireContext(), StartActivity::class.java)
                    startActivity(intent)
                }

                20 -> {
                    try {
                        val storeUrl = "https://play.google.com/store/apps/details?id=com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery&referrer=utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    val bundle = bundleOf("category" to itemCategory)
                    try {
                        findNavController().navigate(
                            R.id.action_homeFragment_to_messageFragment, bundle
                        )
                    } catch (e: Exception) {
                    }
                }
            }



        } else if (itemCategory is CategoryModelRu) {

            // Same dispatch as the fr case, with the label built from category_en and trans.
            FlurryAgent.logEvent("Category - " + itemCategory.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                analyticKey,
                itemCategory.category_en + "_" + trans,
                false,
                false
            )


            when (itemCategory.c_id) {
                17 -> {
                    val intent =
                        Intent(requireContext(), StartActivity::class.java)
                    startActivity(intent)
                }

                20 -> {
                    try {
                        val storeUrl = "https://play.google.com/store/apps/details?id=com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery&referrer=utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    val bundle = bundleOf("category" to itemCategory)
                    try {
                        findNavController().navigate(
                            R.id.action_homeFragment_to_messageFragment, bundle
                        )
                    } catch (e: Exception) {
                    }
                }
            }



        } else if (itemCategory is CategoryModelVi) {

            // Same dispatch; id 20 is caught and printed if no app can open it.
            FlurryAgent.logEvent("Category - " + itemCategory.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                analyticKey,
                itemCategory.category_en + "_" + trans,
                false,
                false
            )


            when (itemCategory.c_id) {
                17 -> {
                    val intent =
                        Intent(requireContext(), StartActivity::class.java)
                    startActivity(intent)
                }

                20 -> {
                    try {
                        val storeUrl = "https://play.google.com/store/apps/details?id=com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery&referrer=utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    val bundle = bundleOf("category" to itemCategory)
                    try {
                        findNavController().navigate(
                            R.id.action_homeFragment_to_messageFragment, bundle
                        )
                    } catch (e: Exception) {
                    }
                }
            }



        } else if (itemCategory is CategoryModelAr) {

            // Same dispatch; the bundle carries the CategoryModelAr instance unchanged.
            FlurryAgent.logEvent("Category - " + itemCategory.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                analyticKey,
                itemCategory.category_en + "_" + trans,
                false,
                false
            )


            when (itemCategory.c_id) {
                17 -> {
                    val intent =
                        Intent(requireContext(), StartActivity::class.java)
                    startActivity(intent)
                }

                20 -> {
                    try {
                        val storeUrl = "https://play.google.com/store/apps/details?id=com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery&referrer=utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    val bundle = bundleOf("category" to itemCategory)
                    try {
                        findNavController().navigate(
                            R.id.action_homeFragment_to_messageFragment, bundle
                        )
                    } catch (e: Exception) {
                    }
                }
            }



        } else if (itemCategory is CategoryModelFa) {

            // Last localized model type. Types not matched by any case fall through to the HashMap
            // and String checks below.
            FlurryAgent.logEvent("Category - " + itemCategory.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                analyticKey,
                itemCategory.category_en + "_" + trans,
                false,
                false
            )


            when (itemCategory.c_id) {
                17 -> {
                    val intent =
                        Intent(requireContext(), StartActivity::class.java)
                    startActivity(intent)
                }

                20 -> {
                    try {
                        val storeUrl = "https://play.google.com/store/apps/details?id=com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery&referrer=utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    val bundle = bundleOf("category" to itemCategory)
                    try {
                        findNavController().navigate(
                            R.id.action_homeFragment_to_messageFragment, bundle
                        )
                    } catch (e: Exception) {
                    }
                }
            }



        } else if (itemCategory is HashMap<*, *>) {

           // Handles promo rows built by addMoreAppsToCategoryList. The tap is tracked under
           // "between_category" with the app name, then the stored AppLink, which already ends
           // with the icon referrer, is opened. A missing or non-String AppLink, or no app to open
           // it, throws and is printed; a null binding skips the launch.
           try {
               BaseApplication.eventAnalytics.trackEvent("MoreApps","between_category", itemCategory["AppName"].toString(),false,false)
               Log.e("aa", "tracker -  launched")
               val link = itemCategory["AppLink"] as String

               val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
               binding?.root?.context?.startActivity(intent)
           }catch (e: Exception){
               e.printStackTrace()
           }

        } else if (itemCategory is String) {
            // Only the header strings added in onCreateView reach this case. "Surprise" opens the
            // chooser, and any other string, in practice "Valentine", opens the valentine screen.
            val isSurprise = itemCategory == "Surprise"
            try {
                if (isSurprise) {
                    findNavController().navigate(
                        R.id.action_homeFragment_to_surpriseChooseFragment
                    )
                    BaseApplication.eventAnalytics.trackEvent("Main_Category", "category_en", "Surprise_Me", false, false)
                } else {
                    findNavController().navigate(
                        R.id.action_homeFragment_to_valentineHomeFragment
                    )
                    BaseApplication.eventAnalytics.trackEvent("Main_Category", "category_en", "Valentine Special", false, false)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu, inflater: MenuInflater
    ) {
        // options_menu supplies the favorite button handled in onOptionsItemSelected; its
        // menu_search item is removed again in onPrepareOptionsMenu.
        inflater.inflate(
            R.menu.options_menu, menu
        )
    }

    override fun onStart() {
        // Shows the support action bar again each time the fragment starts.
        super.onStart()
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            show()
        }
    }

    override fun onResume() {
        // Ad holders resume first. Then either the dialog is shown from cached data when
        // showPopupAds is set, or polling starts while appLink is still empty. appLink is a
        // companion list that outlives this instance, so once it has entries and showPopupAds is
        // false, resuming starts no polling.
        super.onResume()
        Ads_Interstitial.adsOnResume(requireActivity())
        adBannerAndNativeBanner.adsOnResume()

        if (showPopupAds) {
            displayPopupAds()
        } else if (appLink.size <= 0) {
            startRunnableMoreApps()
        }
        // Cleared on every resume, so returning from search results shows an empty box.
        binding?.searchEditText?.text?.clear()
    }

    override fun onPause() {
        // Ads are paused before super.onPause, the reverse of their resume order.
        adBannerAndNativeBanner.adsOnPause()
        Ads_Interstitial.adsOnPause(requireActivity())
        super.onPause()
    }

    override fun onStop() {
        // Ends the Flurry session, closes the parser and stops polling before super.onStop, so no
        // tick runs while the fragment is stopped.
        FlurryAgent.onEndSession(requireContext())
        parser1.CloseParserMA()
        stopRunnableMoreapps()
        super.onStop()
        try {
            val inputManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            // check if no view has focus:
            val currentFocusedView = requireActivity().currentFocus
            inputManager?.hideSoftInputFromWindow(currentFocusedView?.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter and drops binding and both adapters, since the fragment can outlive
        // its view on the back stack. Resetting navigateToMessage to false stops a re-created view
        // from repeating the deep-link navigation when its observer receives the current value.
        super.onDestroyView()
        try {
            adBannerAndNativeBanner.adsOnDestroy()
        } catch (e: Exception) {
        }
        binding?.recyclerView?.adapter = null
        categoryAdapter = null
        drawerAdapter = null
        binding = null
        viewModel.setNavigateToMessageValue(false)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button toggles the drawer at the start edge: it closes the drawer if it is open
        // and opens it otherwise.
        return if (item.itemId == android.R.id.home) {
            val drawerLayout = binding?.drawerLayout
            if (drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
                drawerLayout.closeDrawers()
            } else drawerLayout?.openDrawer(GravityCompat.START)
            true
        } else if (item.itemId == R.id.bt_fav) {
            try {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToFavoriteFragment()
                )
            } catch (e: Exception) {
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun callBackPress() {
        TODO("Not yet implemented")
    }

    override fun callBackPressExit() {
        // Exit-style back from the callback interface just navigates up and ignores any failure.
        try {
            findNavController().navigateUp()
        } catch (e: Exception) {
        }
    }

    internal fun stopRunnableMoreapps() {
        // Does nothing unless polling was started, so calling it twice, or before any start, is
        // harmless.
        if (startBoolMoreApps) {
            Log.e("AAAAA", "Moreapps getData  stoprunnable")
            mHandlerMoreapps.removeCallbacks(changeAdBoolMoreApps)
            startBoolMoreApps = false
        }
    }

    private fun startRunnableMoreApps() {
        // Asks the parser to fetch the "popupbanner" XML feed, then runs the first tick at once on
        // this thread. Later ticks come from the runnable reposting itself.
        if (!startBoolMoreApps) {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder().permitAll().build()
            )
            startBoolMoreApps = true
            parser1.getXMLString(
                requireContext(),
                "https://assets.example/android/popupbanner_xml/lovemessageforbf.xml",
                "popupbanner",
                1,
                0,
                1,
                0
            )
            changeAdBoolMoreApps.run()
            Log.e("AAAAA", "Moreapps getData startrunnable")
        }
    }


    internal fun loadMoreApps() {
        // Copies the parser's current arrays into the companion lists on every tick, so they stay
        // index-aligned: index i in each list describes the same promo. moreapps is rebuilt as the
        // indices 0 until appName.size.
        try {
            appName = parser1.appName
            iconName = parser1.icon
            Log.e("icon name", "MoreAppsMethod: $iconName")
            btnText = parser1.buttonText
            bigBanner1Name = parser1.bigBanner1
            appLink = parser1.appLink
            campaignName = parser1.campaignName
            shortDec = parser1.shortDescription
            longDec = parser1.longDescription
            installBtnColor = parser1.installButtonColor
            installTextColor = parser1.installTextColor
            Log.e("AAAAAA", "" + iconName)
            Log.e("AAAAAA", "app name = $appName")
            moreapps = ArrayList()
            moreapps?.clear()
            for (i in appName.indices) {
                moreapps?.add(i)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The dialog check runs on every tick. The icon check runs only when the parser has
            // produced at least one app.
            displayPopupAds()
            if (moreapps!!.size > 0) {
                moreAppsDisplayMethod(
                    requireContext()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Goes on only when every banner file named in bigBanner1Name exists in filesDir and decodes
     * to a bitmap. A missing file triggers a re-download request; an index or memory error returns
     * early. It then either builds and shows one dialog, when showcnt is 0, or only advances
     * showcnt.
     */
    private fun displayPopupAds() {
        var offlineCnt = 0
        var offlineCnt1 = 0
        for (i in appName.indices) {
            try {
                try {
                    val bann = bigBanner1Name[i]
                    val f = File(
                        requireContext().filesDir.absolutePath,
                        bigBanner1Name[i]
                    )
                    Log.e("filename more apps icon", "DisplayPopupAds: $f")
                    Log.e("bann", bann)
                    // A file that exists but fails to decode returns null and is counted in
                    // neither total, so it blocks the dialog without asking for a new download.
                    val b = FileInputStream(f).use { BitmapFactory.decodeStream(it) }
                    if (b != null) {
                        offlineCnt1++
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                    return
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                offlineCnt++
            } catch (o: OutOfMemoryError) {
                o.printStackTrace()
                return
            }
        }
        // The first condition always holds, because each index adds at most one to offlineCnt, so
        // this runs whenever any banner file is missing. Example: 4 apps with 1 missing file give
        // offlineCnt 1 and offlineCnt1 3, so images are requested again and the call stops at the
        // next check.
        if (offlineCnt <= appName.size && offlineCnt > 0) {
            parser1.DownloadImageAgain("popupbanner")
            Log.e("AAAAA", "download image again")
        }
        if (offlineCnt1 != appName.size) {
            Log.e("AAAAA", "Data incomplete")
            return
        }
        // While isDialogOpened is true, every later call stops here. It is cleared by the close
        // button or the install button, or when no dialog ends up being shown.
        if (isDialogOpened) return
        if (showcnt == 0) {
            // Set before the dialog is built, so ticks arriving while it is being built or shown
            // stop at the isDialogOpened check.
            isDialogOpened = true //to show one image at a time
            showcnt = 1
            if (!sPopupAds) {
                // First fill of r: the indices 0 until btnText.size in random order, for example
                // [2, 0, 1] for three promos. The other parallel lists must be at least as long as
                // btnText.
                for (i in 0 until btnText.size) {
                    r.add(i)
                }
                Collections.shuffle(r)
                sPopupAds = true
            }
            // Refills r only when it is still empty, which happens when btnText was empty at the
            // first fill.
            if (r.size == 0) {
                for (i in 0 until btnText.size) {
                    r.add(i)
                }
                Collections.shuffle(r)
                sPopupAds = true
            }

            if (r.size == 0) {
                isDialogOpened = false
                return
            }

            // Promo rows are inserted into the category list only on a call that builds a dialog,
            // and before that dialog is built.
            addMoreAppsToCategoryList()
            // With r = [2, 0, 1], successive dialogs show promos 2, 0, 1, 2 and so on, because cnt
            // wraps after r.size - 1.
            ran = r[cnt]
            if (cnt == r.size - 1) cnt = 0 else cnt++
            val popupView = View.inflate(
                getContext(),
                R.layout.fullpage_dialog,
                null
            )
            val popupDialog = Dialog(requireContext())
            try {
                popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            } catch (ignored: Exception) {
            }

            popupDialog.setContentView(popupView)

            // Back presses and outside taps do not close it. Only the close button or the install
            // button dismisses the dialog and clears isDialogOpened.
            popupDialog.setCancelable(false)
            popupDialog.findViewById<ImageView>(R.id.closebtn).setOnClickListener {
                popupDialog.dismiss()
                isDialogOpened = false //to show one image at a time
            }

            val fullpage_text = popupDialog.findViewById<TextView>(R.id.displayads_text)
            // longDec, bigBanner1Name, btnText and the two color lists are all read at the same
            // index ran.
            fullpage_text.text = longDec[ran]
            fullpage_text.setTypeface(typeface)
            fullpage_text.setTextColor(Color.BLACK)

            val fullpage_finalImage = popupDialog.findViewById<ImageView>(R.id.displayads_img)
            try {
                val f = File(
                    requireContext().applicationContext.filesDir.absolutePath,
                    bigBanner1Name[ran]
                )
                val b = FileInputStream(f).use { BitmapFactory.decodeStream(it) }
                fullpage_finalImage.setImageBitmap(b)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                // A missing banner leaves the image empty but still shows the dialog, since the
                // file checks above have already passed.
                fullpage_finalImage.setImageBitmap(null)
            }

            val fullpage_btn = popupDialog.findViewById<Button>(R.id.displayads_btn)
            fullpage_btn.text = btnText[ran]
            fullpage_btn.setTypeface(typeface)
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse. That
            // exception propagates to the catch in loadMoreApps.
            fullpage_btn.setBackgroundColor(Color.parseColor(installBtnColor[ran]))
            fullpage_btn.setTextColor(Color.parseColor(installTextColor[ran]))
            // Captured so the click handler uses the promo shown in this dialog even if ran
            // changes before the tap.
            val finalRan = ran
            fullpage_btn.setOnClickListener { v: View? ->
                val fullpage_btnmap = HashMap<String, String>()
                fullpage_btnmap["adapp"] = campaignName[finalRan]
                FlurryAgent.logEvent("Popup Banner Ad", fullpage_btnmap)
                BaseApplication.eventAnalytics.trackEvent(
                    "MoreApps",
                    "popupbanner",
                    appName[finalRan],
                    false,
                    false
                )
                popupDialog.dismiss()
                isDialogOpened = false //to show one image at a time
                // The popup referrer is appended only if the link does not already end with it, so
                // repeated taps on the same promo add it once.
                val referrer = "&referrer=utm_source%3DBF_Messages%26utm_medium%3DMoreapps_PopupBanner%26utm_content%3D" + campaignName[finalRan] + "_PopupBanner%26utm_campaign%3D" + campaignName[finalRan] + "_PopupBanner"
                if (!appLink[finalRan].endsWith(referrer)) appLink[finalRan] = appLink[finalRan] + referrer
                val marketUri = Uri.parse(appLink[finalRan])
                val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
                requireContext().startActivity(marketIntent)
            }
            try {
                // The dialog is shown only while the fragment is resumed; otherwise isDialogOpened
                // is cleared so a later tick can try again.
                if (isResumed) popupDialog.show() else isDialogOpened = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (showcnt < 2)
            // Counts 1 to 2, and from 2 back to 0, so the next eligible call builds a dialog.
            showcnt++ else
            showcnt = 0
    }

    /**
     * Runs once per list: if any HashMap row is already present, nothing happens, so repeated
     * dialogs add no duplicate rows. With r = [2, 0, 1] and 30 categories, promo 2 goes to index
     * 5, promo 0 to 12 and promo 1 to 19. With only 4 categories all three are skipped, since 5 is
     * already past the end.
     */
    private fun addMoreAppsToCategoryList() {
        var hasDialog = false
        for (obj in categoryList) {
            if (obj is HashMap<*, *>) hasDialog = true
        }
        if (!hasDialog) {
            if (r.isNotEmpty()) {
                // This takes r[0], r[1] and r[2], one for each entry in moreAppsSize. A shorter r
                // fills only as many entries as it holds.
                for (j in 0 until minOf(moreAppsSize.size, r.size)) {
                    val map = HashMap<String, Any>()
                    // The map keys here are the ones the HashMap case of categoryItemClicked reads
                    // (AppName, AppLink); the adapter reads the others.
                    map["AppName"] = appName[r[j]]
                    map["AppIconNames"] = iconName[r[j]]
                    map["AppBigBanName"] = bigBanner1Name[r[j]]
                    map["AppShortDesc"] = shortDec[r[j]]
                    map["AppBtnColor"] = installBtnColor[r[j]]
                    map["AppBtnTextColor"] = installTextColor[r[j]]
                    val referrer = "&referrer=utm_source%3DBF_Messages%26utm_medium%3DMoreapps_PopupBanner%26utm_content%3D" + campaignName[r[j]] + "_Icon%26utm_campaign%3D" + campaignName[r[j]] + "_Icon"
                    // Adds the icon referrer to the shared appLink entry itself, so the link
                    // stored in the map and later reads of appLink both carry it.
                    if (!appLink[r[j]].endsWith(referrer)) appLink[r[j]] = appLink[r[j]] + referrer
                    map["AppLink"] = appLink[r[j]]
                    map["AppCampName"] = campaignName[r[j]]
                    // An index equal to the list size appends at the end; larger indices are
                    // skipped, because add would throw there.
                    if (moreAppsSize[j] <= categoryList.size && moreAppsSize[j] >= 0) {
                        Log.i("MyTagCat", "MoreAppAdded")
                        categoryList.add(moreAppsSize[j], map)
                    } else {
                        Log.i("MyTagCat", "MoreAppNotAdded")
                    }
                }
                // Only the grid adapter is refreshed here.
                categoryAdapter?.setList(categoryList)
            }
        }
    }

    /**
     * Runs the same completeness check as displayPopupAds, but on the icon files in iconName, and
     * requests the "icon" images again when any is missing. When every icon decodes, the moreapps
     * index list is shuffled. This method shows nothing itself.
     */
    private fun moreAppsDisplayMethod(context: Context) {
        var offlineCnt = 0
        var offlineCnt1 = 0
        var f: File?
        for (i in appName.indices) {
            try {
                try {
                    val path = context.filesDir.absolutePath
                    f = File(
                        context.filesDir.absolutePath,
                        iconName[i]
                    )
                    Log.e("File Path", "path: $path")
                    Log.e("file name for icon", "MoreAppsDisplayMethod: $f")
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                    return
                }
                // An icon file that exists but fails to decode counts in neither total, so it
                // blocks the shuffle without a re-download.
                if (FileInputStream(f).use { BitmapFactory.decodeStream(it) } != null) {
                    offlineCnt1++
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                offlineCnt++
            }
        }
        if (offlineCnt <= appName.size && offlineCnt > 0) {
            parser1.DownloadImageAgain("icon")
            Log.e("AAAAA", "download image again")
        }
        if (offlineCnt1 != appName.size) {
            Log.e("AAAAA", "Data incomplete")
            return
        }
        try {
            moreapps?.let { Collections.shuffle(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("AAAAAAAA", "moreapps $moreapps")
    }


    /**
     * Draws an id from 22 to 29 and returns the CategoryModel with that c_id, or null when the
     * list has none. A draw equal to the previous one is redrawn: if the first call picks 25, a
     * second call that draws 25 recurses until it gets another id. alreadyPickedCid is set even
     * when the result is null.
     */
    private fun getRandomNewCategory(): CategoryModel? {
        try {
            val randType = (22..29).random()
            Log.i("MyRandom", randType.toString())
            if (alreadyPickedCid == null || alreadyPickedCid != randType) {
                alreadyPickedCid = randType
                for (obj in categoryList) {
                    if (obj is CategoryModel && obj.c_id == randType) {
                        return obj
                    }
                }
                return null
            } else return getRandomNewCategory()
        } catch (e: Exception) {
            return null
        }


    }

    /**
     * State shared by every instance for the life of the process: the preferences handle set in
     * onCreate and the parallel promo lists filled by loadMoreApps.
     */
    companion object {
        /**
         * Same text as part of the referrer strings built in displayPopupAds and
         * addMoreAppsToCategoryList, which write it out in full rather than use this constant.
         */
        const val mediumPopupBanner = "Moreapps_PopupBanner"
        const val source = "BF_Messages"

        var exitbool = false
        lateinit var sharedPreferences: SharedPreferences

        var oldLayout = false
        //MORE APPS
        var moreapps: ArrayList<Int>? = null

        /**
         * Parallel lists that loadMoreApps replaces on every tick. Index i of each describes the
         * same promo, and appLink entries are also extended in place with referrer suffixes.
         */
        var appName: ArrayList<String> = ArrayList()
        var iconName: ArrayList<String> = ArrayList()
        var btnText: ArrayList<String> = ArrayList()
        var bigBanner1Name: ArrayList<String> = ArrayList()
        var appLink: ArrayList<String> = ArrayList()
        var campaignName: ArrayList<String> = ArrayList()
        var shortDec: ArrayList<String> = ArrayList()
        var longDec: ArrayList<String> = ArrayList()
        var installBtnColor: ArrayList<String> = ArrayList()
        var installTextColor: ArrayList<String> = ArrayList()
    }
}
