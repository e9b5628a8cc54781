/*
 * Lets the user set a reminder for a day in February: the day's title and day-of-month come in as
 * arguments, the user picks one of four offsets (five, two, one or zero days before) and a time,
 * and a one-shot alarm broadcast is sent to AlarmReceiver. The chosen offset index, hour and
 * minute are stored in SharedPreferences under keys built from the title, and restored on the next
 * visit. Nearly all work happens in onCreateView. It disables offsets that have already passed
 * and, once the day is over, resets the stored values and shows an "is Over" dialog. It then wires
 * the time picker, radio group and done button, and starts ads whose lifecycle follows onResume,
 * onPause and onDestroyView.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.databinding.FragmentDayReminderBinding
import com.evmerio.lovemessageforbf.notification.AlarmReceiver
import java.util.Calendar
import java.util.GregorianCalendar

class DayReminderFragment : Fragment() {

    private var _binding: FragmentDayReminderBinding? = null
    private val binding get() = _binding
    private lateinit var sp: SharedPreferences
    /**
     * Default text matches the default stored time of 9:00. onCreateView rebuilds it from the
     * stored hour and minute, the time picker overwrites it, and the done toast shows it.
     */
    private var timeString = "9:00 AM"
    /**
     * Day of month in February. Bundle.getInt gives 0 for a missing key, so this is null only when
     * there are no arguments at all.
     */
    private var date: Int? = null
    /**
     * Day of month the alarm fires on. It stays null until a stored choice is restored or an
     * option is tapped, and done refuses to schedule while it is null.
     */
    private var day: Int? = null
    /**
     * Notification text handed to the alarm. Offset 0 leaves it empty.
     */
    private var notTitle: String = ""
    private var notBody: String = ""
    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The back press shows an interstitial and then navigates up; any exception from
        // navigateUp is swallowed.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                Ads_Interstitial.displayInterstitial(requireActivity())
                try {
                    findNavController().navigateUp()
                } catch (_:Exception){}
            }
        }
        // Registering with this fragment as the lifecycle owner removes the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is nullable because onDestroyView releases it, which is why every view
        // access below uses ?.
        _binding = FragmentDayReminderBinding.inflate(layoutInflater, container, false)

        // Keys are the title plus "_radio", "_hour" or "_min". A null title still builds keys,
        // starting with "null".
        sp = requireActivity().getSharedPreferences("SP1", Context.MODE_PRIVATE)

        val title = arguments?.getString("title")
        date = arguments?.getInt("date")

        (requireActivity() as AppCompatActivity).supportActionBar?.title = "Reminder: $title"
        // The first case-insensitive keyword match picks the image, for example "Rose Day" shows
        // rose_day. With no match the layout's own image stays.
        if (title?.contains("rose", true) == true) {
            binding?.imageView?.setImageResource(R.drawable.rose_day)
        } else if (title?.contains("propose", true) == true) {
            binding?.imageView?.setImageResource(R.drawable.propose_day)
        } else if (title?.contains("chocolate", true) == true) {
            binding?.imageView?.setImageResource(R.drawable.chocolate_day)
        } else if (title?.contains("teddy", true) == true) {
            binding?.imageView?.setImageResource(R.drawable.teddy_day)
        } else if (title?.contains("promise", true) == true) {
            binding?.imageView?.setImageResource(R.drawable.promise_day)
        } else if (title?.contains("hug", true) == true) {
            binding?.imageView?.setImageResource(R.drawable.hug_day)
        } else if (title?.contains("kiss", true) == true) {
            binding?.imageView?.setImageResource(R.drawable.kiss_day)
        } else if (title?.contains("valentin", true) == true) {
            binding?.imageView?.setImageResource(R.drawable.v_day)
        }
        // The week-before option is hidden, but its enabled state is still computed below, and a
        // stored choice of 0 is restored only while it is enabled.
        binding?.apply {
            weekBefore.visibility = View.GONE
        }

        // The dialog is built up front but shown only once the date has passed. It is not
        // cancelable, so its only exit is Okay, which navigates up.
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("$title is Over")
        builder.setMessage("Visit us again, next year")
        builder.setPositiveButton("Okay") { _, _ ->
            try {
                findNavController().navigateUp()
            } catch (_:Exception){}
        }
        val dialog = builder.create()
        dialog.setCancelable(false)

        val instance = Calendar.getInstance()
        val currentDay = instance.get(Calendar.DAY_OF_MONTH)
        val currentMonth = instance.get(Calendar.MONTH)
        val currentYear = instance.get(Calendar.YEAR)
        if (date != null) {
            // Calendar months are zero-based, so 1 is February. Each option is disabled once today
            // is past its target day. With date 14 and today the 13th, week-before (day 9) and
            // two-days-before (day 12) are disabled, while a-day-before (day 13) stays enabled
            // because 13 > 13 is false.
            if (currentMonth == 1) {
                if (currentDay > date!! - 5) {
                    binding?.weekBefore?.isEnabled = false
                }
                if (currentDay > date!! - 2) {
                    binding?.twoDaysBefore?.isEnabled = false
                }
                if (currentDay > date!! - 1) {
                    binding?.aDayBefore?.isEnabled = false
                }
                // After the day itself, the stored choice is cleared to -1 and the time reset to
                // 9:00 before the dialog shows.
                if (currentDay > date!!) {
                    binding?.onDate?.isEnabled = false
                    sp.edit().putInt(title + "_radio", -1).commit()
                    sp.edit().putInt(title+"_hour", 9).commit()
                    sp.edit().putInt(title+"_min", 0).commit()
                    dialog.show()
                }
            } else if(currentMonth > 1){
                binding?.weekBefore?.isEnabled = false
                binding?.twoDaysBefore?.isEnabled = false
                binding?.aDayBefore?.isEnabled = false
                binding?.onDate?.isEnabled = false
                sp.edit().putInt(title + "_radio", -1).commit()
                sp.edit().putInt(title+"_hour", 9).commit()
                sp.edit().putInt(title+"_min", 0).commit()
                dialog.show()
            }
            else{
                binding?.weekBefore?.isEnabled = true
                binding?.twoDaysBefore?.isEnabled = true
                binding?.aDayBefore?.isEnabled = true
                binding?.onDate?.isEnabled = true
            }
        }
        Log.i("CurrentDayMonth", "$currentDay, $currentMonth")
        // These are read after any reset above, so a passed day shows the defaults. They are var
        // because the picker changes them and done saves them.
        var hour = sp.getInt(title+"_hour", 9)
        var min = sp.getInt(title+"_min", 0)
        val radio = sp.getInt(title + "_radio", -1)

        // A stored choice is applied only if its option is still enabled; otherwise day stays
        // null. These checks run before the radio group listener exists, so restoring does not set
        // checkedBtn.
        if (radio != -1) {
            when (radio) {
                0 -> {
                    if (binding?.weekBefore?.isEnabled == true) {
                        binding?.weekBefore?.isChecked = true
                        day = date?.minus(5) ?: 7
                    }
                }
                1 -> {
                    if (binding?.twoDaysBefore?.isEnabled == true) {
                        binding?.twoDaysBefore?.isChecked = true
                        day = date?.minus(2) ?: 7
                        notTitle = "Two Days to goooooo!"
                        notBody = "Favorite your $title Messages now!"
                    }
                }
                2 -> {
                    if (binding?.aDayBefore?.isEnabled == true) {
                        binding?.aDayBefore?.isChecked = true
                        day = date?.minus(1) ?: 7
                        notTitle = "Countdown begins!"
                        notBody = "One day to go for $title! Save your $title messages now!"
                    }
                }
                3 -> {
                    if (binding?.onDate?.isEnabled == true) {
                        binding?.onDate?.isChecked = true
                        day = date ?: 7
                        notTitle = "Delivery Today!"
                        notBody = "Share specially-made $title messages and get unlimited love delivered by your partner!"
                    }
                }
            }
        }

        // Converts 24-hour values to 12-hour text with zero-padded minutes: 0 becomes 12 AM, 12
        // stays PM, and 13 to 23 drop 12 and become PM. For example, hour 21 and minute 5 give
        // "9:05 PM".
        timeString = if (hour == 0) {
            if (min < 10) "12:0$min AM" else "12:$min AM"
        } else if (hour > 12) {
            if (min < 10) "${hour - 12}:0$min PM" else "${hour - 12}:$min PM"
        } else if (hour == 12) {
            if (min < 10) "$hour:0$min PM" else "$hour:$min PM"
        } else {
            if (min < 10) "$hour:0$min AM" else "$hour:$min AM"
        }

        binding?.apply {
            titleTv.text = title
            // "th" is always appended, so date 14 shows "February 14th" with the current year.
            dateTv.text = "February ${date}th, $currentYear"
            onDate.text = "On ${date}th February"
            timeTv.text = timeString
        }

        // Applies the same conversion as above, and also writes the captured hour and min locals,
        // so reopening the picker and pressing done both use the new time.
        val listener =
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                val time: String = if (hourOfDay == 0) {
                    if (minute < 10) "12:0$minute AM" else "12:$minute AM"
                } else if (hourOfDay > 12) {
                    if (minute < 10) "${hourOfDay - 12}:0$minute PM" else "${hourOfDay - 12}:$minute PM"
                } else if (hourOfDay == 12) {
                    if (minute < 10) "$hourOfDay:0$minute PM" else "$hourOfDay:$minute PM"
                } else {
                    if (minute < 10) "$hourOfDay:0$minute AM" else "$hourOfDay:$minute AM"
                }

                Log.i("MyTIme", "$hourOfDay:$minute")
                hour = hourOfDay
                min = minute
                binding?.timeTv?.text = time
                timeString = time
            }

        binding?.setTime?.setOnClickListener {
            // Passing false gives the 12-hour picker style; it opens at the last chosen time.
            TimePickerDialog(requireContext(), listener, hour, min, false).show()
        }

        // Set only by taps made this visit. When it stays null, done keeps the stored radio value
        // and the notification text set during restore.
        var checkedBtn: Int? = null
        binding?.radioGroup?.setOnCheckedChangeListener { _, checkedId ->
            checkedBtn = when (checkedId) {
                R.id.weekBefore -> 0
                R.id.twoDaysBefore -> 1
                R.id.aDayBefore -> 2
                R.id.onDate -> 3
                else -> null
            }
            when (checkedBtn) {
                0 -> day = date?.minus(5) ?: 7
                1 -> day = date?.minus(2) ?: 7
                2 -> day = date?.minus(1) ?: 7
                3 -> day = date ?: 7
            }
        }

        // With a day chosen, done shows a toast and saves the time. It also saves the offset and
        // its notification text when an option was tapped this visit, then schedules the alarm. It
        // navigates up in both branches, even after the warning toast.
        binding?.done?.setOnClickListener {
            if (day != null) {
                Toast.makeText(
                    requireContext(),
                    "${title ?: ""}: Reminder is set on $day February, $timeString",
                    Toast.LENGTH_LONG
                ).show()
                sp.edit().putInt(title+"_hour", hour).commit()
                sp.edit().putInt(title+"_min", min).commit()
                if (checkedBtn != null) {
                    sp.edit().putInt(title + "_radio", checkedBtn!!).commit()

                    when (checkedBtn) {
                        0 -> {
                            notTitle = ""
                            notBody = ""
                        }
                        1 -> {
                            notTitle = "Two Days to goooooo!"
                            notBody = "Favorite your $title Messages now!"
                        }
                        2 -> {
                            notTitle = "Countdown begins!"
                            notBody = "One day to go for $title! Save your $title messages now!"
                        }
                        3 -> {
                            notTitle = "Delivery Today!"
                            notBody = "Share specially-made $title messages and get unlimited love delivered by your partner!"
                        }
                    }
                }
                schedulePushNotifications(requireActivity(), hour, min, day!!, notTitle, notBody)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please select reminder date & time",
                    Toast.LENGTH_LONG
                ).show()
            }
            try {
                findNavController().navigateUp()
            } catch (_:Exception){}
        }
        // The ad object must be assigned here because onResume, onPause and onDestroyView use this
        // lateinit field.
        adBannerAndNativeBanner = Ads_BannerAndNativeBanner()
        adBannerAndNativeBanner.LoadNativeANDBannerAds(requireActivity(),binding?.adsLayout,binding?.flAdplaceholder)
        return binding?.root
    }

    /**
     * The request code is (date ?: 2) * 10, for example 140 for date 14. FLAG_UPDATE_CURRENT
     * refreshes the extras of a matching PendingIntent, and AlarmManager.set with an equal
     * PendingIntent replaces the earlier alarm. Saving again for the same date therefore replaces
     * the previous reminder. From Android 12 a mutability flag is required, hence FLAG_IMMUTABLE
     * there.
     */
    private fun schedulePushNotifications(context: Context, hour: Int, min: Int, day: Int, title: String?, body: String?) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.putExtra("for_valentine", true)
        intent.putExtra("date", date)
        intent.putExtra("title", title)
        intent.putExtra("body1", body)

        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, (date?:2) * 10, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getBroadcast(context, (date?:2) * 10, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // Time zone and everything not set below come from the current moment. The year is the
        // current one, or the next one when that moment has already passed.
        val calendar = GregorianCalendar.getInstance()
        // Month 1 is February, and day is a day of that month. If today is after the 13th at 9:00
        // and day is 13, the alarm moves to next year.
        calendar.set(Calendar.DAY_OF_MONTH, day)
        calendar.set(Calendar.MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, min)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        if (calendar.timeInMillis <= GregorianCalendar.getInstance().timeInMillis) {
            calendar.add(Calendar.YEAR, 1)
        }

        // RTC_WAKEUP uses wall-clock time and can wake the device. Since API 19, plain set()
        // delivery may be deferred rather than exact.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
    }

    override fun onResume() {
        super.onResume()
        adBannerAndNativeBanner.adsOnResume()
    }

    override fun onPause() {
        super.onPause()
        adBannerAndNativeBanner.adsOnPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

       // Clearing the menu removes every options item while this screen is shown.
       menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button shows an interstitial. Returning the super result leaves the
            // navigation itself to the default handling.
            android.R.id.home -> {
                // Show an interstitial ad when leaving via the up button
                Ads_Interstitial.displayInterstitial(requireActivity())
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Exceptions from ad teardown are swallowed. The binding is nulled afterward so the
            // views are not held once destroyed.
            adBannerAndNativeBanner.adsOnDestroy()
        } catch (e:Exception){
        }
        _binding = null
    }

}
