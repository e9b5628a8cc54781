/*
 * Shows GIF categories as cards, each playing an animated drawable chosen from the category
 * through Glide and labelled with the category name. The tapped NewGifsCategory is passed to
 * clickListener. setList replaces the backing list and redraws all cards.
 */
package com.evmerio.lovemessageforbf.presentation.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategory
import com.evmerio.lovemessageforbf.databinding.GifCategoryItemBinding

import java.util.ArrayList
import java.util.Locale

class GifCategoryAdapter(
    private val clickListener: (NewGifsCategory) -> Unit
) : RecyclerView.Adapter<GifCategoryAdapter.ViewHolder>() {

    private val list = ArrayList<NewGifsCategory>()

    class ViewHolder(private val binding: GifCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: NewGifsCategory, clickListener: (NewGifsCategory) -> Unit) {
            // The drawable is named after the category, e.g. "Sweet Love" -> sweet_love
            val name = category.catname.replace(" ", "_").lowercase(Locale.ROOT)
            // getIdentifier returns 0 when no drawable has that name. The lookup runs even for the
            // ids handled below, where its result is not used.
            val resourceId = binding.root.context.resources.getIdentifier(
                name, "drawable", binding.root.context.packageName
            )

            // Three catid values, 9, 17 and 28, load fixed drawables instead of the name-derived
            // one; every other id loads resourceId.
            when (category.catid) {
                9 -> {
                    Glide.with(binding.root.context).asGif()
                        .load(R.drawable.sweet_love_2).into(binding.gifImageView)
                }

                17 -> {
                    Glide.with(binding.root.context).asGif()
                        .load(R.drawable.hugs_2).into(binding.gifImageView)
                }

                28 -> {
                    Glide.with(binding.root.context).asGif()
                        .load(R.drawable.lovegif).into(binding.gifImageView)
                }

                else -> {
                    Glide.with(binding.root.context).asGif()
                        .load(resourceId).into(binding.gifImageView)
                }
            }
            // The label shows catname as given, before the underscore and lowercase conversion
            // used for the drawable lookup.
            binding.gifTextView.text = (category.catname)

            // The whole card takes the tap, and the id is logged before the callback runs.
            binding.cardView.setOnClickListener {
                Log.i("MyTag1111", category.catid.toString())
                clickListener.invoke(category)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            GifCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], clickListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Copies myList into the adapter's list and redraws every card.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(myList: List<NewGifsCategory>) {
        list.clear()
        list.addAll(myList)
        notifyDataSetChanged()
    }
}
