package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.flurry.android.FlurryAgent
import com.tz.photo.collage.filter.editor.Activities.ThumbListActivity
import com.tz.photo.collage.filter.editor.StartActivity
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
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
import com.evmerio.lovemessageforbf.databinding.FragmentMessageBinding
import com.evmerio.lovemessageforbf.other_sections.birthday_cake.NameCakeActivity
import com.evmerio.lovemessageforbf.other_sections.namepoem.NamePoemSecondActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * categoryItemClicked routes a tapped item by its runtime type. It checks the English
 * CategoryModel first, then each localized model class in turn, then a HashMap promoted-app entry.
 */
@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment(), BackButtonCallback {

    var binding: FragmentMessageBinding? = null

    // Handles a click on a category item: logs the event, then either opens an activity,
    // opens a store link, or navigates to a destination.
    private fun categoryItemClicked(model: Any?, backpress: Boolean) {
        // from labels the click source for analytics. English models give "category_en", or
        // "drawer_category_message" when backpress is true. Every other model gives
        // "category_localized", or "drawer_otherlang_message" when backpress is true. A HashMap or
        // null model also takes the else path, but only the typed branches read from. A null model
        // matches no branch, so tapping it does nothing.
        var from = "category_en"
        if (model is CategoryModel) {
            if (backpress) from = "drawer_category_message"
        } else {
            if (backpress) from = "drawer_otherlang_message" else from = "category_localized"
        }
        // c_id values belong to each model class and are not shared. The English model opens
        // NameCakeActivity on 15 and StartActivity on 19, while the localized models use 5 and 17
        // for those screens. In English, 20 opens the name poem screen, but in every localized
        // branch it opens a store link.
        if (model is CategoryModel) {
            // Flurry and the Main_Category event both get the English display name here, with the
            // raw name as the label.
            FlurryAgent.logEvent("Category - " + model.getCategory_name())

            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.getCategory_name(),
                false,
                false
            )
            when (model.getC_id()) {

                0 -> {
                    val action = MessageFragmentDirections.actionMessageFragmentToGifCategoryFragment()
                    // navigate throws IllegalArgumentException when the action is not valid from
                    // the current destination. This can happen on a second quick tap after the
                    // first one has already navigated away. The empty catch turns that into a
                    // no-op; the same holds for every navigate call below.
                    try {
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                    }
                }

                15 -> {
                    startActivity(Intent(requireContext(), NameCakeActivity::class.java))
                }

                19 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    startActivity(Intent(requireContext(), NamePoemSecondActivity::class.java))
                }

                21 -> {
                    startActivity(Intent(requireContext(), ThumbListActivity::class.java))
                }

                30 -> {
                    val action = MessageFragmentDirections.actionMessageFragmentToTextRepeaterFragment()
                    try {
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                    }
                }

                31 -> {

                    val action =
                        MessageFragmentDirections.actionMessageFragmentToUpsideDownTextFragment2()
                    try {
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                    }

                }
                32 -> {

                    val action =
                        MessageFragmentDirections.actionMessageFragmentToLetterGeneratorCatFragment()
                    try {
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                    }

                }
                33 -> {

                    val appPackageName="com.romantic.boyfriend.girlfriend.love.letters"
                    val intent: Intent
                    // The referrer value is URL-encoded so it stays one query parameter: "%3D" is
                    // "=". The parameter is sent as
                    // referrer=utm_source%3Dlovemessagesforboyfriend-selectionscreen, which the
                    // store decodes to utm_source=lovemessagesforboyfriend-selectionscreen.
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3D" + "lovemessagesforboyfriend" + "-selectionscreen")
                    // The MoreApps event is recorded before the launch, so it is counted even when
                    // no app can open the link.
                    BaseApplication.eventAnalytics.trackEvent(
                        "MoreApps",
                        "animated_moreapps",
                        "Love_Letters", false, false
                    )
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    // setFlags replaces the intent's flags rather than adding to them, so
                    // SINGLE_TOP is the only flag set.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    // If no app can handle ACTION_VIEW for this URI, startActivity throws
                    // ActivityNotFoundException. It is caught and printed, so the tap has no
                    // visible effect.
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                34 -> {

                    // This navigates by raw action id with no arguments, rather than through
                    // MessageFragmentDirections.
                    val action =
                        R.id.action_messageFragment_to_surpriseChooseFragment
                    try {
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                    }

                }

                else -> {
                    // The model goes into the bundle under "category" and MessageFragment is
                    // pushed again with it. bundleOf throws IllegalArgumentException for a value
                    // type a Bundle cannot hold, and it runs before the try. So every model type
                    // that reaches an else branch must be Parcelable, Serializable or another
                    // supported type.
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelEs) {
            // Localized branches differ here. Flurry gets the localized getCategory(), while
            // Main_Category gets getCategory_en() plus "_" and trans. That way analytics labels
            // for every language group under the English name.
            FlurryAgent.logEvent("Category - " + model.getCategory())
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.getCategory_en() + "_" + trans,
                false,
                false
            )
            when (model.getC_id()) {

                // Only the Es, Iw, Pt, Tl and Zh branches handle 5. In the Fr, In, Ms, Ru, Vi, Ar
                // and Fa branches a c_id of 5 falls through to the self-navigation in else.
                5 -> {
                    val intent = Intent(requireContext(), NameCakeActivity::class.java)
                    // Localized branches pass the localized category name to NameCakeActivity as
                    // the "title" extra. The English branch starts it with no extras.
                    intent.putExtra("title", model.getCategory())
                    startActivity(intent)
                }
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    // This is the same store target and referrer as the c_id 20 case in the other
                    // localized branches, written as one literal. This launch goes through the
                    // fragment and sets no flags.
                    val url =
                        "https://play.google.com/store/apps/details?id=com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery&referrer=utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner"
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                }

                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelIw) {
            FlurryAgent.logEvent("Category - " + model.getCategory())
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.getCategory_en() + "_" + trans,
                false,
                false
            )
            when (model.getC_id()) {

                5 -> {
                    val intent = Intent(requireContext(), NameCakeActivity::class.java)
                    intent.putExtra("title", model.getCategory())
                    startActivity(intent)
                }
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    // Here "%26" encodes "&", so the five utm pairs stay inside the single
                    // referrer value instead of becoming separate store parameters. Decoded, it
                    // reads
                    // utm_source=LovemessagesBF_popupbanner&utm_medium=LovemessagesBF_popupbanner
                    // and so on through utm_campaign. Every localized branch repeats this URL, so
                    // a change to it has to be made in each one.
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }

                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelPt) {
            FlurryAgent.logEvent("Category - " + model.getCategory())
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.getCategory_en() + "_" + trans,
                false,
                false
            )
            when (model.getC_id()) {

                5 -> {
                    val intent = Intent(requireContext(), NameCakeActivity::class.java)
                    intent.putExtra("title", model.getCategory())
                    startActivity(intent)
                }
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelTl) {
            FlurryAgent.logEvent("Category - " + model.getCategory())
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.getCategory_en() + "_" + trans,
                false,
                false
            )
            when (model.getC_id()) {

                5 -> {
                    val intent = Intent(requireContext(), NameCakeActivity::class.java)
                    intent.putExtra("title", model.getCategory())
                    startActivity(intent)
                }
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelZh) {
            FlurryAgent.logEvent("Category - " + model.getCategory())
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.getCategory_en() + "_" + trans,
                false,
                false
            )
            when (model.getC_id()) {

                5 -> {
                    val intent = Intent(requireContext(), NameCakeActivity::class.java)
                    intent.putExtra("title", model.getCategory())
                    startActivity(intent)
                }
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelFr) {
            FlurryAgent.logEvent("Category - " + model.getCategory())
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.getCategory_en() + "_" + trans,
                false,
                false
            )
            when (model.getC_id()) {
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelIn) {
            FlurryAgent.logEvent("Category - " + model.getCategory())
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.getCategory_en() + "_" + trans,
                false,
                false
            )
            when (model.getC_id()) {
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelMs) {
            FlurryAgent.logEvent("Category - " + model.getCategory())
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.getCategory_en() + "_" + trans,
                false,
                false
            )
            when (model.getC_id()) {
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelRu) {
            FlurryAgent.logEvent("Category - " + model.getCategory())
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.getCategory_en() + "_" + trans,
                false,
                false
            )
            when (model.getC_id()) {
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelVi) {
            FlurryAgent.logEvent("Category - " + model.getCategory())
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.getCategory_en() + "_" + trans,
                false,
                false
            )
            when (model.getC_id()) {
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelAr) {
            FlurryAgent.logEvent("Category - " + model.getCategory())
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.getCategory_en() + "_" + trans,
                false,
                false
            )
            when (model.getC_id()) {
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelFa) {
            FlurryAgent.logEvent("Category - " + model.getCategory())
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.getCategory_en() + "_" + trans,
                false,
                false
            )
            when (model.getC_id()) {
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is HashMap<*, *>) {
            // A HashMap entry is a promoted app, read through the keys "AppName" and "AppLink". A
            // missing AppName gives the label "null", because Kotlin's toString on a null
            // reference returns "null". The try covers both tracking and launch. So an AppLink
            // that is not a String fails the cast with ClassCastException, which is printed rather
            // than thrown to the caller.
            try {
                BaseApplication.eventAnalytics.trackEvent(
                    "MoreApps",
                    "between_category",
                    model["AppName"].toString(), false, false
                )

                Log.e("aa", "tracker -  launched")
                val uri = Uri.parse(model["AppLink"] as String?)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // The context comes from the view binding. If binding or its root is null, the
                // safe calls skip the launch silently, after the event has already been tracked.
                binding?.root?.context?.startActivity(intent)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

}
