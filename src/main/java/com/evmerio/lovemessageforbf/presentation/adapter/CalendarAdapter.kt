/*
 * Renders a calendar grid in a RecyclerView from one mixed list, where String items become
 * day-name header cells and Int items become date cells. setList replaces the whole list and
 * redraws it. For each position, getItemViewType picks the cell type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder passes the item to that holder's bind. An Int of zero
 * marks an empty slot that keeps its space in the grid but shows nothing.
 */
package com.evmerio.lovemessageforbf.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.databinding.CalendarDateBinding
import com.evmerio.lovemessageforbf.databinding.CalendarDayBinding

class CalendarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds both Strings and Ints in grid order; only setList changes it.
     */
    private val list: MutableList<Any> = mutableListOf()

    companion object {
        private const val TYPE_DAY = 0
        private const val TYPE_DATE = 1
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only TYPE_DATE gets the date layout; every other view type, TYPE_DAY included, gets the
        // day-name layout.
        return if (viewType == TYPE_DATE) {
            ViewHolder(
                CalendarDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ViewHolder2(
                CalendarDayBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The is-checks stop a holder from binding the wrong kind of item; a mismatch would leave
        // the cell showing whatever it held before.
        if (holder.itemViewType == TYPE_DAY) {
            if (holder is ViewHolder2) {
                holder.bind(list[position])
            }
        } else {
            if (holder is ViewHolder) {
                holder.bind(list[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Clears and then copies, so later changes to myList don't reach the adapter;
     * notifyDataSetChanged then rebinds every cell.
     */
    fun setList(myList: List<Any>) {
        list.clear()
        list.addAll(myList)
        notifyDataSetChanged()
    }

    /**
     * An item that is neither a String nor an Int also falls back to TYPE_DAY, and
     * ViewHolder2.bind then sets nothing for it.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        return if (item is String) {
            TYPE_DAY
        } else if (item is Int) {
            TYPE_DATE
        } else
            TYPE_DAY
    }

    class ViewHolder(val binding: CalendarDateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(date: Any) {
            if (date is Int) {
                // INVISIBLE rather than GONE keeps the cell's size, so an empty slot still takes
                // its place in the grid and the later dates stay aligned.
                if (date == 0) {
                    binding.dateTv.text = date.toString()
                    binding.dateLayout.visibility = View.INVISIBLE
                } else if (date in 7..21) {
                    // Days 7 to 21 show an icon instead of the number
                    binding.dateLayout.visibility = View.VISIBLE
                    // Holders are recycled, so both inner layouts are set on every bind; a cell
                    // that last showed a number and now shows an icon, or the reverse, displays
                    // only one of them.
                    binding.textLayout.isVisible = false
                    binding.imageLayout.isVisible = true
                    when (date) {
                        7 -> binding.dateIv.setImageResource(R.drawable.rose)
                        8 -> binding.dateIv.setImageResource(R.drawable.propose)
                        9 -> binding.dateIv.setImageResource(R.drawable.chocolate)
                        10 -> binding.dateIv.setImageResource(R.drawable.teddy)
                        11 -> binding.dateIv.setImageResource(R.drawable.promise)
                        12 -> binding.dateIv.setImageResource(R.drawable.hug)
                        13 -> binding.dateIv.setImageResource(R.drawable.kiss)
                        14 -> binding.dateIv.setImageResource(R.drawable.valentine_heart)
                        15 -> binding.dateIv.setImageResource(R.drawable.slap)
                        16 -> binding.dateIv.setImageResource(R.drawable.kick)
                        17 -> binding.dateIv.setImageResource(R.drawable.trophy)
                        18 -> binding.dateIv.setImageResource(R.drawable.two_hearts)
                        19 -> binding.dateIv.setImageResource(R.drawable.a_letter)
                        20 -> binding.dateIv.setImageResource(R.drawable.miss_you_v)
                        21 -> binding.dateIv.setImageResource(R.drawable.heart_break)
                    }
                } else {
                    // Dates 1 to 6, dates above 21 and negative values show their number as text;
                    // visibility is set again because a recycled cell may have been hidden by a
                    // zero.
                    binding.dateLayout.visibility = View.VISIBLE
                    binding.imageLayout.isVisible = false
                    binding.textLayout.isVisible = true
                    binding.dateTv.text = date.toString()
                }
            }
        }
    }

    class ViewHolder2(val binding: CalendarDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only String items are shown; the text is set without touching visibility.
         */
        fun bind(date: Any) {
            if (date is String) {
                binding.dateTv.text = date.toString()
            }
        }
    }
}
