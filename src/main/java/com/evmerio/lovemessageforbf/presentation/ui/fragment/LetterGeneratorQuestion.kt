/*
 * Builds a question form for one letter-generator category and turns the answers into a filled-in
 * love letter. onCreateView reads the category from the arguments and picks which title and input
 * views are shown from cat_id. It splits the category's question and hint strings and writes the
 * pieces into those views in order. It also starts observing the view model's letter templates
 * into local lists, which the generate button later reads. Generate collects the trimmed answers,
 * substitutes them into a random template through generateLoveLetter, and navigates with a bundle.
 * Back and home presses go through the interstitial helper, with this fragment passed as the
 * BackButtonCallback.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.data.model.CategoryLLGenerator
import com.evmerio.lovemessageforbf.databinding.FragmentLetterGeneratorQuestonBinding
import com.evmerio.lovemessageforbf.presentation.viewmodel.MessageFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random

@AndroidEntryPoint
class LetterGeneratorQuestion : Hilt_LetterGeneratorQuestion(), BackButtonCallback {

    /**
     * Nullable because onDestroyView clears it, so every access goes through a safe call.
     */
    private var binding: FragmentLetterGeneratorQuestonBinding? = null
    private val viewModel: MessageFragmentViewModel by viewModels()
    /**
     * Always holds all six inputs; onCreateView declares a local with the same name that shadows
     * it.
     */
    private var questionEditTexts: Array<EditText?>? = null
    /**
     * Each radio click listener overwrites this with its own label.
     */
    private var radioAnswer: String = "Girlfriend"
    private lateinit var questionTextViews: Array<TextView?>
    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adBannerAndNativeBanner = Ads_BannerAndNativeBanner()

        // Enabled from the start, and registered with the fragment as lifecycle owner, so it only
        // intercepts back while this fragment is started; any exception from showing the
        // interstitial is dropped.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    Ads_Interstitial.displayInterstitial(requireActivity(),this@LetterGeneratorQuestion)
                }catch (e:Exception){}
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Without this, onPrepareOptionsMenu and onOptionsItemSelected would not be called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLetterGeneratorQuestonBinding.inflate(layoutInflater, container, false)
        // With no "category" argument the fragment returns a null view, so none of the wiring
        // below runs.
        val category = arguments?.getParcelable<CategoryLLGenerator>("category")
        if (category != null) {
            (requireActivity() as AppCompatActivity).supportActionBar?.title = category.cat_name
        } else {
            return null
        }
        // The radio layout ends up hidden in both branches; only the question layout differs,
        // hidden for category 1.
        if (category.cat_id == 1) {
            binding?.radioLayout?.visibility = View.GONE
            binding?.questionLayout?.visibility=View.GONE
        } else {
            binding?.radioLayout?.visibility = View.GONE
            binding?.questionLayout?.visibility =View.VISIBLE
        }
        // Categories 1 and 3 drop the first question row, leaving rows 2 to 6.
        if (category.cat_id == 3 || category.cat_id == 1){
            binding?.editText1?.visibility = View.GONE
            binding?.questionTitle1?.visibility =View.GONE

        }else{
            binding?.editText1?.visibility = View.VISIBLE
            binding?.questionTitle1?.visibility =View.VISIBLE
        }
        questionEditTexts= arrayOf(
            binding?.editText1,
            binding?.editText2,
            binding?.editText3,
            binding?.editText4,
            binding?.editText5,
            binding?.editText6,
        )
        questionTextViews= arrayOf(
            binding?.questionTitle1,
            binding?.questionTitle2,
            binding?.questionTitle3,
            binding?.questionTitle4,
            binding?.questionTitle5,
            binding?.questionTitle6,
        )

        // Only category 2 takes answers from all six inputs; every other category starts at
        // editText2. For example, in category 3 the text in editText2 becomes answer 0 and fills
        // "__1".
        val questionEditTexts: Array<EditText?>? =  if (category.cat_id == 2){
            this.questionEditTexts
        }else{
            arrayOf(
                binding?.editText2,
                binding?.editText3,
                binding?.editText4,
                binding?.editText5,
                binding?.editText6,
            )
        }
        // Category 1 uses the radio title as its first slot, so it has six title slots against
        // five inputs.
        val questionTitles: Array<TextView?>? =when(category.cat_id){
            2->{
                questionTextViews
            }
            1->{
                arrayOf(
                    binding?.radioQuestionTitle1,
                    binding?.questionTitle2,
                    binding?.questionTitle3,
                    binding?.questionTitle4,
                    binding?.questionTitle5,
                    binding?.questionTitle6,
                )
            }
            else->{
                arrayOf(
                    binding?.questionTitle2,
                    binding?.questionTitle3,
                    binding?.questionTitle4,
                    binding?.questionTitle5,
                    binding?.questionTitle6,
                )
            }
        }
        // These lists are filled asynchronously by the observer and captured by the generate
        // listener; until data arrives, generate stops at the empty check.
        val loveLetters = ArrayList<String>()
        val loveLettersId = ArrayList<Int>()
       val answerArrayList = ArrayList<String>()
        viewModel.getLoveLetters(category.cat_id).observe(viewLifecycleOwner) { loveLetterModels ->
            loveLetters.addAll(loveLetterModels.map { it.msgs })
            loveLettersId.addAll(loveLetterModels.map { it.id })

        }

        // Splits on the literal two-character sequence backslash-x, not a regex. For example,
        // "Name?\xAge?" gives ["Name?", "Age?"]. Part i goes to slot i, so there must be no more
        // parts than slots.
        val question = category.question.split("\\x")
        val questionHint = category.hint_text.split("\\x")

        Log.i("MyQuestion", question.toString())
        Log.i("MyQuestion", questionHint.toString())

        questionTitles?.let {
            for (index in question.indices){
                questionTitles[index]?.text = question[index]
            }
        }

        // Hints index the shadowing local array, so for categories other than 2 the first hint
        // lands on editText2.
        questionEditTexts?.let {
            for (index in questionHint.indices){
                questionEditTexts[index]?.hint = questionHint[index]
            }
        }

        // The four listeners below follow the same pattern: each stores its label and unchecks the
        // other four, so the five buttons behave as one exclusive group.
        binding?.gfRadioBtn?.setOnClickListener {
            radioAnswer="Girlfriend"
            binding?.apply {
                bfRadioBtn.isChecked=false
                wifeRadioBtn.isChecked=false
                husbandRadioBtn.isChecked=false
                notRadioBtn.isChecked=false
            }

        }
        binding?.bfRadioBtn?.setOnClickListener {
            radioAnswer="Boyfriend"
            binding?.apply {
                gfRadioBtn.isChecked=false
                wifeRadioBtn.isChecked=false
                husbandRadioBtn.isChecked=false
                notRadioBtn.isChecked=false
            }
        }
        binding?.wifeRadioBtn?.setOnClickListener {
            radioAnswer="Wife"
            binding?.apply {
                bfRadioBtn.isChecked=false
                gfRadioBtn.isChecked=false
                husbandRadioBtn.isChecked=false
                notRadioBtn.isChecked=false
            }
        }
        binding?.husbandRadioBtn?.setOnClickListener {
            radioAnswer="Husband"
            binding?.apply {
                bfRadioBtn.isChecked=false
                wifeRadioBtn.isChecked=false
                gfRadioBtn.isChecked=false
                notRadioBtn.isChecked=false
            }
        }

        binding?.notRadioBtn?.setOnClickListener {
            radioAnswer="Love"
            binding?.apply {
                bfRadioBtn.isChecked=false
                wifeRadioBtn.isChecked=false
                husbandRadioBtn.isChecked=false
                gfRadioBtn.isChecked=false
            }
        }

        binding?.generateBtn?.setOnClickListener {
            // Cleared first so answers from an earlier press are not carried into this one.
            answerArrayList.clear()
            binding?.apply {
                // Category 1 adds a fixed first answer, so it fills "__1" and the typed answers
                // start at "__2".
                if (category.cat_id==1){
                    answerArrayList.add("Boyfriend")
                }
                questionEditTexts!!.let { questions ->

                    for (edit in questions) {
                        val answerEditText = edit?.text
                        // On an empty field the loop marks that field, discards the partial
                        // answers and returns without navigating. A field holding only spaces
                        // passes this check and is trimmed to an empty answer.
                        if (answerEditText.isNullOrEmpty()) {
                            edit?.error = "Field is Empty"
                            answerArrayList.clear()
                            return@setOnClickListener
                        } else {

                            answerArrayList.add(answerEditText.trim().toString())
                        }
                    }
                    Log.i("MyQuestionAnswer", answerArrayList.toString())
                }


            }

            if (loveLetters.isEmpty()) return@setOnClickListener
            // One random index is used for both lists; they were appended together, so the letter
            // and its id stay paired.
            val randomLoveLetter = Random.nextInt(loveLetters.size)
            val ll = generateLoveLetter(loveLetters[randomLoveLetter], answerArrayList)
            val llid = loveLettersId[randomLoveLetter]

            Log.i("MyQuestionAnswer-LoveLetter", ll)
            val bundle = bundleOf(
                "ll" to ll,
                "llId" to llid,
                "love_letters" to loveLetters,
                "love_lettersId" to loveLettersId,
                "answers" to answerArrayList,
                "catname" to category.cat_name
            )
            // If navigate throws, the analytics event is skipped and the exception is dropped.
            try {
                findNavController().navigate(
                    R.id.action_letterGeneratorQuestion_to_generatedLoveLetterFragment,
                    bundle
                )
                BaseApplication.eventAnalytics.trackEvent(
                    "Generator_Category",
                    "generate_letter",
                    category.cat_name,
                    false,
                    false
                )
            }catch (e:Exception){}
        }


        // The ad helper is given the two ad containers, which may be null.
        adBannerAndNativeBanner.LoadNativeANDBannerAds(requireActivity(),binding?.adsLayout,binding?.flAdplaceholder)
        return binding?.root
    }

    private fun generateLoveLetter(loveLetter: String, answerList: List<String>): String {
        var result = loveLetter

        for (index in answerList.indices) {
            val placeholder = "__${index + 1}"
            if (result.contains(placeholder)) {
                result = result.replace(placeholder, answerList[index])
            }
        }

        return result
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clears whatever items the menu holds, so this screen shows an empty options menu.
        menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow goes through the interstitial just like the back callback.
            android.R.id.home -> {
                Ads_Interstitial.displayInterstitial(requireActivity(),this)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        adBannerAndNativeBanner.adsOnResume()

    }
    override fun onPause() {
        super.onPause()
        adBannerAndNativeBanner.adsOnPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Any exception from tearing down the ads is dropped, so the binding is still
            // released.
            adBannerAndNativeBanner.adsOnDestroy()
        }catch (e:Exception){}
        binding = null
    }

    override fun callBackPress() {
        try {
            // Called back through BackButtonCallback; a failed navigateUp is ignored.
            findNavController().navigateUp()
        }catch (e:Exception){}
    }

    override fun callBackPressExit() {
        TODO("Not yet implemented")
    }
}
