/*
 * Shows the app's reminders as colored dots on a month calendar, with a header that steps through
 * 24 month labels and three radio buttons that filter the dots by category. onCreateView finds the
 * views and stores them in file-level variables. It then calls fetching to load every row from
 * DBHelper into the calendar, themes the buttons and action bar with the saved color, and wires
 * the listeners. Each filter clears the calendar and refills it through createEventTask, which
 * turns a row's time, category and title into a calendar event. Tapping a day toasts the title of
 * the last event found on it.
 */
package com.client.remindme.Fragment

import io.realm.Realm
import android.content.ContentValues.TAG
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.client.remindme.HelperClass.DBHelper
import com.client.remindme.HelperClass.EventsData
import com.client.remindme.R
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.github.sundeepk.compactcalendarview.CompactCalendarView.CompactCalendarViewListener
import com.github.sundeepk.compactcalendarview.domain.Event
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.TimeZone
import android.content.res.Resources

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * File-level state shared by the fragment and its listeners; each onCreateView overwrites these
 * view references with those of the newest view.
 */
var compactCalendarView: CompactCalendarView? = null
var event:List<Event>? =null
var realm:Realm? = null
var nextbutt: Button? = null
var prevbutt: Button? = null
var toggle: RadioGroup? = null
var showDate: TextView? = null
var preferences:SharedPreferences? = null
var mAdView: AdView? = null
/**
 * Position of the header month inside the 24-label list; set to 11, the current month, when the
 * list is built, and moved by the prev and next buttons.
 */
var indexMonth:Int?=null
var db:DBHelper?=null

@JvmField
var instance: CalenderFragment? = null
/**
 * Rows last loaded from DBHelper; each fetch replaces the list rather than merging into it.
 */
var mapList: ArrayList<EventsData>? = null
/**
 * Hex color string read from preferences in onCreateView and reused for every themed view.
 */
var storecolor: String = ""

class CalenderFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        instance = this
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            instance = this
        }
    }

    companion object {
        fun newInstance(): CalenderFragment {
            return CalenderFragment()
        }
    }
    /**
     * Multiplies by the system screen density and truncates: 10 dp at density 2.75 gives 27.5, so
     * 27 px.
     */
    private fun convertDpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val myView = inflater.inflate(R.layout.fragment_calender, container, false)
        compactCalendarView = myView.findViewById(R.id.compactcalendar_view) as CompactCalendarView
        prevbutt = myView.findViewById(R.id.prev) as Button
        nextbutt = myView.findViewById(R.id.next) as Button
        toggle = myView.findViewById(R.id.toggle) as RadioGroup
        val currentCalendar = Calendar.getInstance()
        // Loads all rows into the calendar before the filters exist; it also sets db, which the
        // Event and Task buttons depend on.
        fetching()
        val c = Calendar.getInstance(TimeZone.getDefault())
        // The All filter starts checked to match the full load just done.
        val cbOfAll = myView.findViewById(R.id.AllSort) as RadioButton?
        cbOfAll!!.setChecked(true)

        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
            preferences = activity?.getSharedPreferences("noteLock", Context.MODE_PRIVATE)
            // Uses the same preference file and key as the splash screen, with red as the default;
            // a value parseColor cannot read makes the calls below throw.
            storecolor = preferences!!.getString("Color",getResources().getString(R.string.red)).toString()

            myView.findViewById<RadioButton>(R.id.AllSort).setBackgroundColor(Color.parseColor(storecolor))
            prevbutt!!.setBackgroundColor(Color.parseColor(storecolor))
            nextbutt!!.setBackgroundColor(Color.parseColor(storecolor))

        val radioGroup = myView.findViewById<RadioGroup>(R.id.toggle)
        // The group's background is cast to GradientDrawable so it can get a 3 px border in the
        // saved color over a white fill.
        val shape = radioGroup.background as GradientDrawable
        shape!!.setStroke(3, Color.parseColor(storecolor)) // set stroke width and color
        shape!!.setColor(Color.WHITE)
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
        actionBar?.setBackgroundDrawable(ColorDrawable(Color.parseColor(storecolor)))


        Toast.makeText(activity,storecolor,Toast.LENGTH_SHORT )
        val handler = Handler()
        // Ad setup runs 10 ms later on the main looper, after this view has been returned; any
        // exception is swallowed so an ad failure leaves the calendar usable.
        handler.postDelayed({
            try {
                // initialize the Google Mobile Ads SDK and load the banner
                MobileAds.initialize(activity, resources.getString(R.string.banner_app_id))
                val mAdView = myView.findViewById<AdView>(R.id.adViewcal)
                val adRequest: AdRequest = AdRequest.Builder().build()
                mAdView.loadAd(adRequest)
            } catch (e: Exception) {
            }
        }, 10)

        val currentDateString = DateFormat.format("MMMM yyyy", currentCalendar).toString()
        showDate = myView.findViewById(R.id.showyear) as TextView
        compactCalendarView!!.setFirstDayOfWeek(Calendar.MONDAY)
        compactCalendarView!!.setUseThreeLetterAbbreviation(true)
        compactCalendarView!!.setCurrentSelectedDayBackgroundColor(Color.parseColor(storecolor))
        val dateFormatForMonth = SimpleDateFormat("MMMM yyyy")
        val monthbeforeAfterCurrent = ArrayList<String>()
        val monthbefore = ArrayList<String>()
        val monthafter = ArrayList<String>()
        val month1 = Calendar.getInstance()

        // 24 month labels: the 11 months before the current one, the current one and the 12 after it
        month1.add(Calendar.MONTH, -11)
        for (i in 0..11) {
            monthbefore.add(dateFormatForMonth.format(month1.timeInMillis))
            month1.add(Calendar.MONTH, 1)
        }
        // After the first loop month1 sits one month past the current one. Adding 11 puts it
        // twelve months ahead, and the second loop walks back down to one month ahead, so
        // reversing gives the next 12 months in order.
        month1.add(Calendar.MONTH, 11)
        for (i in 0..11) {
            monthafter.add(dateFormatForMonth.format(month1.timeInMillis))
            month1.add(Calendar.MONTH, -1)
        }
        Collections.reverse(monthafter)

        monthbefore.addAll(monthafter)
        Log.d("morgan", monthbefore.toString())

        // The current month's label is at index 11 of the combined list, so this sets indexMonth
        // to 11 and shows that label.
        if (monthbefore.contains(currentDateString)) {
            showDate!!.text = currentDateString
            indexMonth = monthbefore.indexOf(currentDateString)
        }

        myView.findViewById<Button>(R.id.prev).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                compactCalendarView!!.scrollLeft()
                // The calendar and the label move together; reaching index 0, eleven clicks back
                // from the current month, disables prev, while every step re-enables next.
                indexMonth = indexMonth!! - 1
                showDate!!.text = monthbefore[indexMonth!!]
                nextbutt!!.isEnabled = true
                if (indexMonth == 0) {
                    prevbutt!!.isEnabled = false
                }
            }
        })

        myView.findViewById<Button>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                compactCalendarView!!.scrollRight()
                indexMonth = indexMonth!! + 1
                prevbutt!!.isEnabled = true
                showDate!!.text = monthbefore[indexMonth!!]
                // Index 23 is twelve months after the current one, reached after twelve clicks
                // from the start.
                if (indexMonth == 23) {
                    nextbutt!!.isEnabled = false
                }
            }
        })

        myView.findViewById<RadioButton>(R.id.eventSort).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Clears all dots, highlights this button and whitens the other two, then refills
                // only with the rows fetchEventsTask returns for "Event".
                compactCalendarView!!.removeAllEvents()
                myView.findViewById<RadioButton>(R.id.eventSort).setBackgroundColor(Color.parseColor(storecolor))
                myView.findViewById<RadioButton>(R.id.taskSort).setBackgroundColor(Color.parseColor("#FFFFFF"))
                myView.findViewById<RadioButton>(R.id.AllSort).setBackgroundColor(Color.parseColor("#FFFFFF"))
                // clear empties the list object held until now; the variable is then pointed at a
                // fresh result.
                mapList!!.clear()
                mapList = db!!.fetchEventsTask("Event")
                run {
                    var i = 0
                    val len = mapList!!.size
                    while (i < len) {
                        val todo = mapList!![i]
                        val wantReminder  = todo.getmiliSec()
                        val details = todo.getcolname()
                        val cat = todo.getcategory()
                        // The row values are forced non-null, so a row missing its time, category
                        // or title throws here.
                        createEventTask(wantReminder!!, cat!!, details!!)
                        i++
                    }
                }
            }
        })

        myView.findViewById<RadioButton>(R.id.taskSort).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Same steps as the Event filter, with the "Task" rows and the Task button
                // highlighted.
                compactCalendarView!!.removeAllEvents()
                myView.findViewById<RadioButton>(R.id.taskSort).setBackgroundColor(Color.parseColor(storecolor))
                myView.findViewById<RadioButton>(R.id.eventSort).setBackgroundColor(Color.parseColor("#FFFFFF"))
                myView.findViewById<RadioButton>(R.id.AllSort).setBackgroundColor(Color.parseColor("#FFFFFF"))
                mapList!!.clear()
                mapList = db!!.fetchEventsTask("Task")
                run {
                    var i = 0
                    val len = mapList!!.size
                    while (i < len) {
                        val todo = mapList!![i]
                        val wantReminder  = todo.getmiliSec()
                        val details = todo.getcolname()
                        val cat = todo.getcategory()
                        createEventTask(wantReminder!!, cat!!, details!!)
                        i++
                    }
                }
            }
        })

        myView.findViewById<RadioButton>(R.id.AllSort).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                myView.findViewById<RadioButton>(R.id.AllSort).setBackgroundColor(Color.parseColor(storecolor))
                myView.findViewById<RadioButton>(R.id.eventSort).setBackgroundColor(Color.parseColor("#FFFFFF"))
                myView.findViewById<RadioButton>(R.id.taskSort).setBackgroundColor(Color.parseColor("#FFFFFF"))
                // The All filter has no list of its own: it clears the calendar and lets fetching
                // reload every row.
                compactCalendarView!!.removeAllEvents()
                fetching()
            }
        })

        compactCalendarView!!.setListener(object : CompactCalendarViewListener {
            override fun onDayClick(dateClicked: Date) {

                val events = compactCalendarView!!.getEvents(dateClicked)
                val str = events.toString()
                // Only the text from the last "data=" of the events list's string is kept, then
                // "data=" and "}]" are stripped to leave the title text.
                val trimmedString = str.substring(maxOf(str.lastIndexOf("data="), 0))
                val message = trimmedString.replace("data=", "")
                val dat = message.replace("}]", "")
                // An empty event list prints as "[]", two characters, so only days holding events
                // pass this length test.
                if (events.toString().length > 8) {
                    // The toast label depends only on whether the events list's text contains this
                    // digit run: with it the title is shown as an Event, without it as a Task.
                    if (str.contains("13631275")){
                        Toast.makeText(activity, "Event : $dat", Toast.LENGTH_SHORT).show()
                    }
                    else{
                        Toast.makeText(activity, "Task : $dat", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            override fun onMonthScroll(firstDayOfNewMonth: Date) {
                Log.d(
                    TAG,
                    "Month was scrolled to: " + firstDayOfNewMonth
                )
            }
        })

        return myView
    }

    /**
     * Adds one calendar dot at the given millisecond time, with the title as its data. "Event"
     * gets the #3000d5 color, "Task" gets #FF5505, and any other category adds nothing. Errors
     * from the calendar are printed and swallowed.
     */
    fun createEventTask(time_milisec:Long, tpeoftask:String, title:String){
        try {
            if (tpeoftask == "Event") { //3000d5 calendar color
                val ev1 = Event(Color.parseColor("#3000d5"), time_milisec, title)
                compactCalendarView!!.addEvent(ev1)
            }
            else if (tpeoftask == "Task") {
                val vi = Event(Color.parseColor("#FF5505"), time_milisec, title)
                compactCalendarView!!.addEvent(vi)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
        }
    }

    /**
     * Builds an Event with the Event color, the given time and no data, and passes it to the
     * calendar's removeEvent.
     */
    fun removeEventTask(time_milisec:Long){
        val ev1 = Event(Color.parseColor("#3000d5"), time_milisec)
        compactCalendarView!!.removeEvent(ev1)
    }

    /**
     * Needs the fragment attached, since activity is forced non-null for the DBHelper. It replaces
     * db and mapList, then adds one dot per row through createEventTask without removing dots
     * already shown.
     */
    fun fetching(){
        mapList = ArrayList()
        db = DBHelper(activity!!)
        mapList = db!!.fetchAll()
        run {
            var i = 0
            val len = mapList!!.size
            while (i < len) {
                val todo = mapList!![i]
                val wantReminder  = todo.getmiliSec()
                val details = todo.getcolname()
                val cat = todo.getcategory()
                createEventTask(wantReminder!!, cat!!, details!!)
                i++
            }
        }
    }
}
