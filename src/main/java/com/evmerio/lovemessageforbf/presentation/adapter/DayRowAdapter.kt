/*
 * Shows a list of DayRow entries, each as an image, a title and a February date, and reports a tap
 * on a row back through the clickListener passed in. setList replaces the whole backing list and
 * redraws every row, and ViewHolder.bind copies one DayRow into its views on each bind.
 */
package com.evmerio.lovemessageforbf.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evmerio.lovemessageforbf.databinding.DayRowBinding
import com.evmerio.lovemessageforbf.presentation.ui.fragment.DayRow
import com.evmerio.lovemessageforbf.presentation.ui.fragment.WeekFragment

import java.util.ArrayList

class DayRowAdapter(
    val clickListener: (DayRow) -> Unit
) : RecyclerView.Adapter<DayRowAdapter.ViewHolder>() {

    private val list = ArrayList<DayRow>()

    class ViewHolder(private val binding: DayRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(dayRow: DayRow, clickListener: (DayRow) -> Unit) {
            binding.roseIv.setImageResource(dayRow.imageId)
            binding.title.text = dayRow.title
            // The day number always gets the "th" suffix, so date 14 reads "14th February"
            // followed by WeekFragment.currentYear, or by the fixed year in the code when
            // currentYear is null.
            binding.date.text = "${dayRow.date}th February ${WeekFragment.currentYear ?: 2024}"
            binding.roseDay.setOnClickListener {
                clickListener.invoke(dayRow)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = DayRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], clickListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Copies the items into the adapter's own list, so later changes to myList are not seen until
     * setList is called again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(myList: List<DayRow>) {
        list.clear()
        list.addAll(myList)
        notifyDataSetChanged()
    }
}
