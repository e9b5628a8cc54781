/*
 * Shows one image row for each item in the list given to setList; every row uses the same letter
 * drawable. Taps are forwarded to clickListener, and setList replaces the list and redraws all
 * rows.
 */
package com.evmerio.lovemessageforbf.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.databinding.SurpriseCategoryBinding

import java.util.ArrayList

class SurpriseAdapter(
    private val clickListener: (Any) -> Unit,
) :
    RecyclerView.Adapter<SurpriseAdapter.ViewHolder>() {
    class ViewHolder(private val binding: SurpriseCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The item is not read here. The callback receives the tapped image view (it), not the
         * list item.
         */
        fun bind(category: Any, clickListener: (Any) -> Unit) {
            binding.image.setImageResource(R.drawable.letter)

            binding.image.setOnClickListener {
                clickListener.invoke(it)
            }
        }
    }

    private val categoryList = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SurpriseCategoryBinding.inflate(LayoutInflater.from(parent.context),(parent), false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categoryList[position], clickListener)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * Copies categories into the adapter's own list and redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(categories: List<Any>) {
        categoryList.clear()
        categoryList.addAll(categories)
        notifyDataSetChanged()
    }
}
