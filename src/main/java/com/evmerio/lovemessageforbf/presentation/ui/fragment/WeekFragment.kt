/*
 * Builds a February screen: a seven-column month grid and a list of themed days from the 7th to
 * the 21st. onCreateView fills both from the current date and puts upcoming days first during
 * February. A tapped row opens the day reminder with that row's title and date. onDestroyView
 * drops the adapters and binding, which onCreateView rebuilds.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.databinding.FragmentWeekBinding
import com.evmerio.lovemessageforbf.presentation.adapter.CalendarAdapter
import com.evmerio.lovemessageforbf.presentation.adapter.DayRowAdapter
import java.util.Calendar

class WeekFragment : Fragment() {
    private var binding: FragmentWeekBinding? = null
    private var myAdapter: CalendarAdapter? = null
    private var myAdapter1: DayRowAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWeekBinding.inflate(layoutInflater, container, false)
        // Below API 21 no lists are set up; the else branch hides the year title and shows a
        // notice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            myAdapter = CalendarAdapter()
            myAdapter1 = DayRowAdapter(::itemClicked)

            val calendar = Calendar.getInstance()
            // Stored in the companion, so the value is shared by every WeekFragment and outlives
            // this view.
            currentYear = calendar.get(Calendar.YEAR)
            val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
            // Uses Calendar.DAY_OF_WEEK numbering, 1 for Sunday to 7 for Saturday, which matches
            // the S M T W T F S header order below.
            val febStartDay = getCurrentYearFebStartDay(currentYear!!)
            Log.i("MyTagValen", febStartDay.toString())
            // Calendar months start at 0, so February is 1 in the check further down.
            val currentMonth = calendar.get(Calendar.MONTH)

            binding?.titleYear?.text = "February $currentYear"


            val list = listOf(
                DayRow(R.drawable.rose_day, "Rose Day", 7),
                DayRow(R.drawable.propose_day, "Propose Day", 8),
                DayRow(R.drawable.chocolate_day, "Chocolate Day", 9),
                DayRow(R.drawable.teddy_day, "Teddy Day", 10),
                DayRow(R.drawable.promise_day, "Promise Day", 11),
                DayRow(R.drawable.hug_day, "Hug Day", 12),
                DayRow(R.drawable.kiss_day, "Kiss Day", 13),
                DayRow(R.drawable.v_day, "Valentine's Day", 14),
                DayRow(R.drawable.slap_day, "Slap Day", 15),
                DayRow(R.drawable.kick_day, "Kick Day", 16),
                DayRow(R.drawable.perfume_day, "Perfume Day", 17),
                DayRow(R.drawable.flirting_day, "Flirting Day", 18),
                DayRow(R.drawable.confession_day, "Confession Day", 19),
                DayRow(R.drawable.missing_day, "Missing Day", 20),
                DayRow(R.drawable.break_up_day, "Break Up", 21)
            )
            // Indices 0 to 6 hold the weekday headers, so day numbers start at index 7; a 0 entry
            // is an empty cell.
            val list1 = mutableListOf<Any>(
                "S",
                "M",
                "T",
                "W",
                "T",
                "F",
                "S",
                1,
                2,
                3,
                4,
                5,
                6,
                7,
                8,
                9,
                10,
                11,
                12,
                13,
                14,
                15,
                16,
                17,
                18,
                19,
                20,
                21,
                22,
                23,
                24,
                25,
                26,
                27,
                28
            )

            // Pad the first week with blanks up to the weekday of February 1st
            for (i in 1 until febStartDay) {
                // Each insert goes at index 7, right after the headers. If February 1st is a
                // Wednesday (4), three zeros go in and day 1 lands in the fourth column.
                list1.add(7, 0)
            }
            // Any year divisible by 4 gets a 29th day appended at the end.
            if (currentYear!! % 4 == 0) {
                list1.add(29)
            }
            binding?.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 7)
            binding?.recyclerView?.adapter = myAdapter
            binding?.recyclerView?.setHasFixedSize(true)
            myAdapter?.setList(list1)

            binding?.recyclerView1?.layoutManager = LinearLayoutManager(requireContext())
            binding?.recyclerView1?.adapter = myAdapter1
            binding?.recyclerView1?.setHasFixedSize(true)

            // Example: on February 10th the list runs from Teddy Day (10) to Break Up (21),
            // followed by Rose, Propose and Chocolate Day. Outside February the fixed order is
            // kept.
            if (currentMonth == 1) {
                myAdapter1?.setList(shuffleListAccordingToCurrentDate(list, currentDay))
            } else {
                myAdapter1?.setList(list)
            }
        } else {
            binding?.titleYear?.visibility = View.GONE
            binding?.textView?.text =
                "This Section is not compatible with your smartphone.\nExplore other content"
        }


        return binding?.root
    }

    /**
     * Starts from the current time and overwrites only year, month and day, so the time of day
     * does not affect the weekday returned.
     */
    private fun getCurrentYearFebStartDay(currentYear: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, currentYear)
        calendar.set(Calendar.MONTH, Calendar.FEBRUARY)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return calendar.get(Calendar.DAY_OF_WEEK)

    }

    // Days from today onward come first, past days are moved to the end
    private fun shuffleListAccordingToCurrentDate(list: List<DayRow>, currentDate: Int): List<DayRow> {
        val listBigToday = list.filter { it.date >= currentDate }
        val listSmallToday = list.filter { it.date < currentDate }
        return listBigToday + listSmallToday
    }

    private fun itemClicked(dayRow: DayRow) {
        try {

            // The action id belongs to the home screen that hosts this page. If the controller
            // cannot resolve it, the exception is dropped and the tap does nothing.
            val bundle = bundleOf("title" to dayRow.title, "date" to dayRow.date)
            findNavController().navigate(
                R.id.action_valentineHomeFragment_to_dayReminderFragment,
                bundle
            )
        } catch (_: Exception) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapters before dropping the binding lets the old views and adapters be
        // released while the fragment itself may stay alive in the pager.
        binding?.recyclerView?.adapter = null
        binding?.recyclerView1?.adapter = null
        myAdapter = null
        myAdapter1 = null
        binding = null
    }

    companion object {
        var currentYear: Int? = null
        fun newInstance(): WeekFragment {
            val args = Bundle()
            val fragment = WeekFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
