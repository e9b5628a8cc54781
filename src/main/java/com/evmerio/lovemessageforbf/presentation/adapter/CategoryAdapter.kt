/*
 * Feeds a RecyclerView a mixed list of untyped items and draws each one as one of four kinds of
 * row. getItemViewType picks the kind from the item's runtime class (and, for strings, from its
 * value), onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the item
 * to the holder whose class matches. Plain category items become either a card row or a grid cell,
 * depending on the static HomeFragment.oldLayout at the moment a holder is created. Both of those
 * holders read HomeFragment.sharedPreferences to decide whether newIcon shows. Every tap goes to
 * the one clickListener, which receives either the bound item or a fixed string, and nothing is
 * shown until setList is called.
 */
package com.evmerio.lovemessageforbf.presentation.adapter

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.data.model.CategoryLLGenerator
import com.evmerio.lovemessageforbf.data.model.CategoryModel
import com.evmerio.lovemessageforbf.data.model.ValentineCategory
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
import com.evmerio.lovemessageforbf.databinding.CategoryItemBinding
import com.evmerio.lovemessageforbf.databinding.CategoryItemValentineBinding
import com.evmerio.lovemessageforbf.databinding.GridItemsBinding
import com.evmerio.lovemessageforbf.databinding.SurpriseItemBinding
import com.evmerio.lovemessageforbf.databinding.ValentineItemBinding
import com.evmerio.lovemessageforbf.presentation.ui.fragment.HomeFragment
import java.io.File
import java.io.FileInputStream
import java.util.Locale

/**
 * clickListener is shared by every holder. Its argument is Any because it may receive a
 * CategoryModel, a CategoryModel* variant, a CategoryLLGenerator, a HashMap, a ValentineCategory,
 * or the strings "Surprise" and "Valentine".
 */
class CategoryAdapter(private val clickListener: (Any) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list owned by the adapter: its order is the on-screen order and its size is
     * getItemCount. Only setList changes it, so positions passed in by RecyclerView index into
     * whatever setList last copied in.
     */
    private val categoryList = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Maps each view type from getItemViewType to a binding and a holder. Any value other than
        // SURPRISE_TYPE, CATEGORY_THREE_TYPE or CATEGORY_TWO_TYPE, which here means CATEGORY_TYPE,
        // falls into the else branch.
        return when (viewType) {
            SURPRISE_TYPE -> {
                val binding =
                    SurpriseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SurpriseViewHolder(binding)
            }

            CATEGORY_THREE_TYPE -> {
                val binding = ValentineItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ValentineViewHolder(binding)
            }

            CATEGORY_TWO_TYPE -> {
                val binding = CategoryItemValentineBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // ViewHolder3 is the only holder that handles ValentineCategory items.
                ViewHolder3(binding)
            }

            else -> {
                val binding =
                    CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val binding1 =
                    GridItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // HomeFragment.oldLayout is read only here, when a holder is built, so a holder
                // keeps the grid or card layout it was created with even if the flag later
                // changes. onBindViewHolder tells the two apart by class, so either one can take
                // the same item.
                if (HomeFragment.oldLayout) ViewHolder2(binding1) else ViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Chooses the row kind by runtime type. For example, the list ["Surprise",
        // aValentineCategory, "Begin", aCategoryModel] gives types 0, 2, 3 and 1. Every object
        // that is neither a ValentineCategory nor a String, including HashMap and
        // CategoryLLGenerator items, gets CATEGORY_TYPE.
        return when (categoryList[position]) {
            is ValentineCategory -> {
                CATEGORY_TWO_TYPE
            }

            is String -> {
                // The comparison is exact and case-sensitive, so "surprise" or any other string
                // becomes CATEGORY_THREE_TYPE and is shown with ValentineViewHolder.
                if (categoryList[position] == "Surprise") SURPRISE_TYPE else CATEGORY_THREE_TYPE
            }

            else -> {
                CATEGORY_TYPE
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class rather than on the view type, so each branch must match
        // the holder that onCreateViewHolder built for that type. SurpriseViewHolder and
        // ValentineViewHolder ignore the item at the position and only wire their button to a
        // fixed string.
        if (holder is ViewHolder) {
            holder.bind(categoryList[position], clickListener)
        } else if (holder is ViewHolder2) {
            holder.bind(categoryList[position], clickListener)
        } else if (holder is SurpriseViewHolder) {
            holder.bind(clickListener)
        } else if (holder is ValentineViewHolder) {
            holder.bind(clickListener)
        } else if (holder is ViewHolder3) {
            holder.bind(categoryList[position], clickListener)
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(categories: List<Any>) {
        categoryList.clear()
        categoryList.addAll(categories)
        notifyDataSetChanged()
    }

    /**
     * Card row used for CATEGORY_TYPE when HomeFragment.oldLayout is false. bind tests the item
     * against each supported class in turn and fills categoryImage, categoryName and the tap
     * handler. Holders are recycled, so a view that one branch changes has to be set again by the
     * branches that need it shown.
     */
    class ViewHolder(private val binding: CategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(categoryModel: Any, clickListener: (Any) -> Unit) {

            if (categoryModel is CategoryModel) {
                // Only c_id 22 through 32 can show newIcon. Each id reads its own key "cat_<id>",
                // which defaults to true, so the badge stays visible until false is stored under
                // that key. For example, c_id 25 with nothing stored shows the badge, while c_id
                // 21 always hides it. The final else is needed because a recycled holder may still
                // show the badge from an earlier row.
                if (categoryModel.c_id == 22) {
                    if (HomeFragment.sharedPreferences.getBoolean("cat_22", true))
                        binding.newIcon.visibility = View.VISIBLE
                    else binding.newIcon.visibility = View.GONE
                } else if (categoryModel.c_id == 23) {
                    if (HomeFragment.sharedPreferences.getBoolean("cat_23", true))
                        binding.newIcon.visibility = View.VISIBLE
                    else binding.newIcon.visibility = View.GONE
                } else if (categoryModel.c_id == 24) {
                    if (HomeFragment.sharedPreferences.getBoolean("cat_24", true))
                        binding.newIcon.visibility = View.VISIBLE
                    else binding.newIcon.visibility = View.GONE
                } else if (categoryModel.c_id == 25) {
                    if (HomeFragment.sharedPreferences.getBoolean("cat_25", true))
                        binding.newIcon.visibility = View.VISIBLE
                    else binding.newIcon.visibility = View.GONE
                } else if (categoryModel.c_id == 26) {
                    if (HomeFragment.sharedPreferences.getBoolean("cat_26", true))
                        binding.newIcon.visibility = View.VISIBLE
                    else binding.newIcon.visibility = View.GONE
                } else if (categoryModel.c_id == 27) {
                    if (HomeFragment.sharedPreferences.getBoolean("cat_27", true))
                        binding.newIcon.visibility = View.VISIBLE
                    else binding.newIcon.visibility = View.GONE
                } else if (categoryModel.c_id == 28) {
                    if (HomeFragment.sharedPreferences.getBoolean("cat_28", true))
                        binding.newIcon.visibility = View.VISIBLE
                    else binding.newIcon.visibility = View.GONE
                } else if (categoryModel.c_id == 29) {
                    if (HomeFragment.sharedPreferences.getBoolean("cat_29", true))
                        binding.newIcon.visibility = View.VISIBLE
                    else binding.newIcon.visibility = View.GONE
                } else if (categoryModel.c_id == 30) {
                    if (HomeFragment.sharedPreferences.getBoolean("cat_30", true))
                        binding.newIcon.visibility = View.VISIBLE
                    else binding.newIcon.visibility = View.GONE
                } else if (categoryModel.c_id == 31) {
                    if (HomeFragment.sharedPreferences.getBoolean("cat_31", true))
                        binding.newIcon.visibility = View.VISIBLE
                    else binding.newIcon.visibility = View.GONE
                } else if (categoryModel.c_id == 32) {
                    if (HomeFragment.sharedPreferences.getBoolean("cat_32", true))
                        binding.newIcon.visibility = View.VISIBLE
                    else binding.newIcon.visibility = View.GONE
                } else binding.newIcon.visibility = View.GONE

                // Builds a drawable resource name from the display name: spaces become
                // underscores, and letters are lowercased with Locale.ROOT so the result does not
                // depend on the device language. "Love Gifs" becomes "love_gifs".
                val categoryName =
                    categoryModel.category_name.replace(" ", "_").lowercase(Locale.ROOT)
                // The drawable is looked up by name at runtime, so renaming or removing it is not
                // caught at compile time. getIdentifier returns 0 when no drawable has that name.
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )

                // These fixed names bypass the derived lookup and load a specific resource. The
                // two GIF entries use asGif so Glide decodes them as animations. Every other name
                // uses the id computed above.
                when (categoryModel.category_name) {
                    "Surprise Me" -> {
                        Glide.with(binding.root).load(R.drawable.surprise).into(binding.categoryImage)
                    }

                    "10 Second Text To Make Him Smile" -> {
                        Glide.with(binding.root).load(R.drawable.love_img).into(binding.categoryImage)
                    }

                    "Love Letters AD" -> {
                        Glide.with(binding.root).asGif().load(R.drawable.love_letters_ad)
                            .into(binding.categoryImage)
                    }

                    "Love Gifs" -> {
                        Glide.with(binding.root).asGif().load(R.drawable.demo_gif)
                            .into(binding.categoryImage)
                    }

                    "100 Cute Ways To Say I Love You" -> {
                        Glide.with(binding.root).load(R.drawable.cute_ways)
                            .into(binding.categoryImage)
                    }

                    else -> {
                        Glide.with(binding.root).load(drawable).into(binding.categoryImage)
                    }
                }
                // Only "Love Letters AD" hides the title block. The else branch sets it back to
                // VISIBLE, so a recycled holder that last showed that item gets its title again.
                if (categoryModel.category_name == "Love Letters AD") {
                    binding.titleLayout.visibility = View.GONE

                } else {
                    binding.titleLayout.visibility = View.VISIBLE

                    binding.categoryName.text = categoryModel.category_name
                }
                // The listener receives the CategoryModel itself, not a position, so the receiver
                // does not depend on the list's current order.
                binding.categoryCardView.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelEs) {

                // The CategoryModel* branches take the image name from category_en and the label
                // from category, so the picture is found by category_en whatever text category
                // shows. For example, a category_en of "Daily Quotes" looks up "daily_quotes".
                // These branches lowercase with Locale.getDefault, and they set neither newIcon
                // nor titleLayout, which keep whatever the layout or an earlier bind gave them.
                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.categoryImage)
                binding.categoryName.text = categoryModel.category
                binding.categoryCardView.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelPt) {

                // Same steps as the CategoryModelEs branch, applied to CategoryModelPt: the image
                // comes from category_en and the text from category.
                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.categoryImage)
                binding.categoryName.text = categoryModel.category
                binding.categoryCardView.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelIw) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.categoryImage)
                binding.categoryName.text = categoryModel.category
                binding.categoryCardView.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelTl) {

                // Same steps again, for CategoryModelTl, which is imported from the same package
                // as CategoryModelPt.
                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.categoryImage)
                binding.categoryName.text = categoryModel.category
                binding.categoryCardView.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelZh) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.categoryImage)
                binding.categoryName.text = categoryModel.category
                binding.categoryCardView.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelFr) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.categoryImage)
                binding.categoryName.text = categoryModel.category
                binding.categoryCardView.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelIn) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.categoryImage)
                binding.categoryName.text = categoryModel.category
                binding.categoryCardView.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelMs) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.categoryImage)
                binding.categoryName.text = categoryModel.category
                binding.categoryCardView.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelRu) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.categoryImage)
                binding.categoryName.text = categoryModel.category
                binding.categoryCardView.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelVi) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.categoryImage)
                binding.categoryName.text = categoryModel.category
                binding.categoryCardView.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelAr) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.categoryImage)
                binding.categoryName.text = categoryModel.category
                binding.categoryCardView.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelFa) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.categoryImage)
                binding.categoryName.text = categoryModel.category
                binding.categoryCardView.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryLLGenerator) {
                // Set to VISIBLE explicitly because a recycled holder may have hidden titleLayout
                // while it showed "Love Letters AD".
                binding.titleLayout.visibility = View.VISIBLE
                // cat_name serves as both the resource name and the label, lowercased with
                // Locale.ROOT as in the CategoryModel branch.
                val categoryName =
                    categoryModel.cat_name.replace(" ", "_").lowercase(Locale.ROOT)
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                // Android resource names may hold only lowercase letters, digits and underscores.
                // The typographic apostrophe in this name therefore cannot produce a match through
                // getIdentifier, so the name is mapped to a fixed drawable.
                if (categoryModel.cat_name == "Valentine’s Day Love Letter") {
                    Glide.with(binding.root).load(R.drawable.valentine_day_love_letter)
                        .into(binding.categoryImage)
                } else {
                    Glide.with(binding.root).load(drawable).into(binding.categoryImage)
                }
                binding.categoryName.text = categoryModel.cat_name
                binding.categoryCardView.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is HashMap<*, *>) {
                // The badge is hidden because a map has no c_id from which to choose a preference
                // key. The map's "AppBigBanName" value names an image file in the app's filesDir,
                // and "AppName" gives the label.
                binding.newIcon.visibility = View.GONE
                binding.titleLayout.visibility = View.VISIBLE
                // A missing or undecodable file is caught, logged and the image cleared, so the label and click
                // handler are still set.
                try {

                    // The value is cast unchecked to HashMap<String, Any>. A missing key turns
                    // into the text "null" through toString, so the lookup then targets a file
                    // with that name.
                    val imgFile = File(
                        binding.root.context.filesDir.absolutePath,
                        (categoryModel as HashMap<String, Any>)["AppBigBanName"].toString()
                    )
                    // use closes the stream whether or not decoding throws. Glide is handed the
                    // decoded Bitmap rather than a path.
                    val image = FileInputStream(imgFile).use { BitmapFactory.decodeStream(it) }

                    Glide.with(binding.root).load(image).into(binding.categoryImage)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Clearing cancels any pending load and empties categoryImage, so a recycled
                    // holder does not keep the picture from its previous row.
                    Glide.with(binding.root).clear(binding.categoryImage)
                }
                // A missing "AppName" shows the text "null", because toString is called on the
                // null result of the lookup.
                binding.categoryName.text =
                    (categoryModel as HashMap<String, Any>)["AppName"].toString()
                binding.categoryCardView.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            }
        }
    }

    /**
     * Grid cell used instead of ViewHolder when HomeFragment.oldLayout was true at creation time.
     * It binds image1, txttitle and gridCard in place of the card views.
     */
    class ViewHolder2(private val binding: GridItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(categoryModel: Any, clickListener: (Any) -> Unit) {

            if (categoryModel is CategoryModel) {
                // Badges here use named keys instead of "cat_<id>": c_id 18 reads "love_sticker",
                // 20 reads "love_name_poem", 16 reads "100_cute_ways" and 17 reads "10_second",
                // each defaulting to true. Every other id hides newicon. For example, c_id 16
                // shows the badge until "100_cute_ways" is stored as false.
                if (categoryModel.c_id == 18) {
                    if (HomeFragment.sharedPreferences.getBoolean("love_sticker", true))
                        binding.newicon.visibility = View.VISIBLE
                    else binding.newicon.visibility = View.GONE
                } else if (categoryModel.c_id == 20) {
                    if (HomeFragment.sharedPreferences.getBoolean("love_name_poem", true))
                        binding.newicon.visibility = View.VISIBLE
                    else binding.newicon.visibility = View.GONE
                } else if (categoryModel.c_id == 16) {
                    if (HomeFragment.sharedPreferences.getBoolean("100_cute_ways", true))
                        binding.newicon.visibility = View.VISIBLE
                    else binding.newicon.visibility = View.GONE
                } else if (categoryModel.c_id == 17) {
                    if (HomeFragment.sharedPreferences.getBoolean("10_second", true))
                        binding.newicon.visibility = View.VISIBLE
                    else binding.newicon.visibility = View.GONE
                } else binding.newicon.visibility = View.GONE

                // Same derivation as the card row. "100 Cute Ways To Say I Love You" would become
                // "100_cute_ways_to_say_i_love_you", but the when below replaces that lookup for
                // this name.
                val categoryName =
                    categoryModel.category_name.replace(" ", "_").lowercase(Locale.ROOT)
                // getIdentifier resolves the name at runtime and returns 0 if no drawable matches.
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                // Only three names map to fixed resources here. There is no case for "Surprise Me"
                // or "Love Letters AD", so those use the derived id, and their title is always set
                // below.
                when (categoryModel.category_name) {

                    "10 Second Text To Make Him Smile" -> {
                        Glide.with(binding.root).load(R.drawable.love_img).into(binding.image1)
                    }

                    "Love Gifs" -> {
                        Glide.with(binding.root).asGif().load(R.drawable.demo_gif)
                            .into(binding.image1)
                    }

                    "100 Cute Ways To Say I Love You" -> {
                        Glide.with(binding.root).load(R.drawable.cute_ways).into(binding.image1)
                    }

                    else -> {
                        Glide.with(binding.root).load(drawable).into(binding.image1)
                    }
                }
                binding.txttitle.text = categoryModel.category_name
                binding.gridCard.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelEs) {

                // As in the card row, the image key is category_en and the text is category.
                // newicon is left untouched in these branches.
                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.image1)
                binding.txttitle.text = categoryModel.category
                binding.gridCard.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelPt) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.image1)
                binding.txttitle.text = categoryModel.category
                binding.gridCard.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelIw) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.image1)
                binding.txttitle.text = categoryModel.category
                binding.gridCard.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelTl) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.image1)
                binding.txttitle.text = categoryModel.category
                binding.gridCard.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelZh) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.image1)
                binding.txttitle.text = categoryModel.category
                binding.gridCard.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelFr) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.image1)
                binding.txttitle.text = categoryModel.category
                binding.gridCard.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelIn) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.image1)
                binding.txttitle.text = categoryModel.category
                binding.gridCard.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelMs) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.image1)
                binding.txttitle.text = categoryModel.category
                binding.gridCard.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelRu) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.image1)
                binding.txttitle.text = categoryModel.category
                binding.gridCard.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelVi) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.image1)
                binding.txttitle.text = categoryModel.category
                binding.gridCard.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelAr) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.image1)
                binding.txttitle.text = categoryModel.category
                binding.gridCard.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is CategoryModelFa) {

                val categoryName =
                    categoryModel.category_en.replace(" ", "_").lowercase(Locale.getDefault())
                val drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root).load(drawable).into(binding.image1)
                binding.txttitle.text = categoryModel.category
                binding.gridCard.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            } else if (categoryModel is HashMap<*, *>) {
                // Hidden in every case, because a map has no id from which to pick a badge key.
                binding.newicon.visibility = View.GONE
                // Reads the file named by "AppBigBanName" from filesDir. On any exception the
                // stack trace is printed, and the label and tap handler below are still applied.
                try {

                    val imgFile = File(
                        binding.root.context.filesDir.absolutePath,
                        (categoryModel as HashMap<String, Any>)["AppBigBanName"].toString()
                    )
                    // use closes the file stream even when decoding throws.
                    val image = FileInputStream(imgFile).use { BitmapFactory.decodeStream(it) }

                    Glide.with(binding.root).load(image).into(binding.image1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.txttitle.text =
                    (categoryModel as HashMap<String, Any>)["AppName"].toString()
                binding.gridCard.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            }
        }
    }

    /**
     * Row for the exact string "Surprise". bind ignores the item and always reports the literal
     * "Surprise", the same value that getItemViewType matches on.
     */
    class SurpriseViewHolder(private val binding: SurpriseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: (Any) -> Unit) {
            binding.surprise.setOnClickListener {
                clickListener.invoke("Surprise")
            }

        }
    }

    /**
     * Row for any string other than "Surprise". A tap on beginBtn always reports "Valentine",
     * whatever string was at that position.
     */
    inner class ValentineViewHolder(private val binding: ValentineItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: (Any) -> Unit) {
            binding.beginBtn.setOnClickListener {
                clickListener.invoke("Valentine")
            }
        }
    }

    /**
     * Row for ValentineCategory items, showing an image, the name and a date built from the item's
     * date number.
     */
    class ViewHolder3(private val binding: CategoryItemValentineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Returns the English ordinal suffix for day. The day % 100 check runs before the
         * last-digit rule, so 11, 12 and 13 (and 111 to 113) take "th". Otherwise the last digit
         * decides: 1 gives "st", 22 gives "nd", 23 gives "rd" and 14 gives "th".
         */
        private fun ordinalSuffix(day: Int): String {
            if (day % 100 in 11..13) return "th"
            return when (day % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(categoryModel: Any, clickListener: (Any) -> Unit) {

            if (categoryModel is ValentineCategory) {
                // Only the first word of category_name is used as the resource name, so "Rose Day"
                // looks up "rose". A name with no space is used whole.
                val categoryName =
                    categoryModel.category_name.split(" ")[0].lowercase(Locale.ROOT)
                var drawable = binding.root.context.resources.getIdentifier(
                    categoryName, "drawable", binding.root.context.packageName
                )

                // These names get a fixed drawable that replaces the derived id. Any other name
                // keeps the first-word lookup from above.
                when (categoryModel.category_name) {
                    "Flirting Day" -> {
                        drawable = R.drawable.two_hearts
                    }

                    "Missing Day" -> {
                        drawable = R.drawable.miss_you_v
                    }

                    "Break Up" -> {
                        drawable = R.drawable.heart_break
                    }

                    "Perfume Day" -> {
                        drawable = R.drawable.trophy
                    }

                    "Confession Day" -> {
                        drawable = R.drawable.a_letter
                    }

                    "Valentine Day" -> {
                        drawable = R.drawable.valentine_heart
                    }

                    else -> {

                    }
                }
                Glide.with(binding.root).load(drawable).into(binding.categoryImage)
                binding.categoryName.text = categoryModel.category_name
                // The date text is followed by its ordinal suffix. For example, a date of "14" shows
                // "14th February".
                binding.date.text = "${categoryModel.date}${ordinalSuffix(categoryModel.date)} February"
                // The listener receives the ValentineCategory itself.
                binding.categoryCardView.setOnClickListener {
                    clickListener.invoke(categoryModel)
                }
            }
        }
    }

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. They must
     * stay distinct, and any value other than 0, 2 or 3 is inflated as a category row.
     */
    companion object {
        const val CATEGORY_TYPE = 1
        const val CATEGORY_TWO_TYPE = 2
        const val CATEGORY_THREE_TYPE = 3
        const val SURPRISE_TYPE = 0
    }
}
