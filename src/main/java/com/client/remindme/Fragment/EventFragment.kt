/*
 * Shows a form for either an event or a task, chosen by the "selectType" argument, and passes
 * input that passes its checks to the NewNoteFragment found in content_frame. onCreateView binds
 * every field, tints the action bar, save button and field borders with the "Color" preference
 * from "noteLock", schedules the banner ad and makes the field group for the chosen type visible.
 * Date picking is delegated to NewNoteFragment, which sends the chosen value back through
 * setEventDate. Saving reads all fields, runs the checks for the type, then calls
 * eventFileGereration or taskFileGereration.
 */
package com.client.remindme.Fragment

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.client.remindme.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

/**
 * Keys read in onCreate into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


class EventFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    var eventName:EditText?=null
    var eventLocation:EditText?=null
    var eventDate:EditText?=null
    var eventDescription:EditText?=null
    var eventSave:Button?=null
    var preferences:SharedPreferences?=null
    /**
     * Parsed with Color.parseColor in several places, so it must be a colour string that method
     * accepts, such as "#RRGGBB"; anything else throws IllegalArgumentException while the view is
     * being built.
     */
    var storecolor:String?=""
     /**
      * Last date passed to setEventDate; the same text is also written into eventDate.
      */
     var datestring:String?=null
    var taskWhome:EditText?=null
    /**
     * Decides both which fields are shown and which save branch runs; a value other than "Event"
     * or "Task", or no arguments at all, makes the save button do nothing.
     */
    var receivedType:String?=null
    var taskType: Spinner?=null
    var taskPriority: Spinner?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view=inflater.inflate(R.layout.fragment_event, container, false)
        eventName= view.findViewById<View>(R.id.ev_name) as EditText
         eventLocation= view.findViewById<View>(R.id.loc_name) as EditText

         eventDate= view.findViewById<View>(R.id.date_event) as EditText
         eventDescription= view.findViewById<View>(R.id.desevent_name) as EditText
         eventSave= view.findViewById<View>(R.id.saveEvent) as Button
         taskType= view.findViewById<View>(R.id.task_type) as Spinner
         taskPriority= view.findViewById<View>(R.id.task_priority) as Spinner
        taskWhome = view.findViewById<View>(R.id.task_whome) as EditText

        // color take from shared preferences
        preferences=activity?.getSharedPreferences("noteLock",Context.MODE_PRIVATE)
        storecolor=preferences!!.getString("Color",resources.getString(R.string.red)).toString()
        (activity as AppCompatActivity?)!!.supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.parseColor(storecolor)))
        eventSave!!.setBackgroundColor(Color.parseColor(storecolor))
        // border color of the input fields
        lin_lay_color(eventName!!,storecolor!!)
        lin_lay_color(eventLocation!!,storecolor!!)
        lin_lay_color(eventDate!!,storecolor!!)
        lin_lay_color(eventDescription!!,storecolor!!)
        lin_lay_color(eventName!!,storecolor!!)

        // Spinners need their own helper only because the parameter type differs; the stroke logic
        // is the same.
        lin_lay_colors(taskType!!,storecolor!!)
        lin_lay_colors(taskPriority!!,storecolor!!)
        //ads
        Handler().postDelayed({
            // The posted block runs on the main looper after onCreateView has returned, and it
            // looks up the ad view in the inflated view it captured.
            MobileAds.initialize(activity, resources.getString(R.string.banner_app_id))
            var mAdView: AdView = view.findViewById<View>(R.id.adViewevent) as AdView
            val adRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)
        }, 1)

        // read data sent from previous fragment
        val bundle: Bundle? = this.arguments

        if (bundle != null) {
            receivedType = bundle.getString("selectType")
            // A missing "selectType" key makes this show the text "null".
            Toast.makeText(activity, receivedType.toString(), Toast.LENGTH_SHORT).show()
            // equals on a nullable String returns false for null, so without a type neither group
            // is made visible here.
            if (receivedType.equals("Event")){
                eventName!!.visibility=View.VISIBLE
                eventLocation!!.visibility=View.VISIBLE
                eventDescription!!.visibility=View.VISIBLE
            }
            else if (receivedType.equals("Task")) {
                taskType!!.visibility=View.VISIBLE
                taskPriority!!.visibility=View.VISIBLE
                taskWhome!!.visibility=View.VISIBLE
            }

        }

        view.findViewById<EditText>(R.id.date_event).setOnClickListener {
            // The fragment in content_frame must be a NewNoteFragment; any other fragment there
            // makes this cast throw. The date chosen there comes back through setEventDate.
            val fragment = fragmentManager!!.findFragmentById(R.id.content_frame)
            (fragment as NewNoteFragment).clickDataPickerForEvent(view)
            }
        view.findViewById<Button>(R.id.saveEvent).setOnClickListener {
            val l_eventName=eventName!!.text.toString()
            val l_eventLocation=eventLocation!!.text.toString()
            val l_eventDate=eventDate!!.text.toString()
            val l_eventDescription=eventDescription!!.text.toString()
            // Both spinner values are read even for an event; the task branch compares them
            // against the placeholder entries below.
            val l_taskType=taskType!!.selectedItem.toString()
            val l_taskPriority=taskPriority!!.selectedItem.toString()
            val l_taskwhome=taskWhome!!.text.toString()

            // An event needs a non-empty name and date, while location and description may be
            // empty; for example name "Meeting" with an empty date shows only "Enter Date".
            if (receivedType.equals("Event")){
                if (l_eventName.length>0) {
                    if (l_eventDate.length>0) {
                        val fragment = fragmentManager!!.findFragmentById(R.id.content_frame)
                        (fragment as NewNoteFragment).eventFileGereration(
                            l_eventName,
                            l_eventLocation,
                            l_eventDate,
                            l_eventDescription
                        )
                    }
                    else {
                        Toast.makeText(activity, "Enter Date", Toast.LENGTH_SHORT).show()
                    }
                }
                else{
                    Toast.makeText(activity, "Enter Name", Toast.LENGTH_SHORT).show()
                }
            }
            else if (receivedType.equals("Task")){

                // Task checks run in order and only the first failure is reported: type, then
                // priority, then date; for example an unselected type with an empty date shows
                // only "Select Task". The recipient field may be empty.
                if (l_taskType=="Select Task") {
                    Toast.makeText(activity, "Select Task", Toast.LENGTH_SHORT).show()
                }
                else if (l_taskPriority=="Select Priority") {
                    Toast.makeText(activity, "Select Priority", Toast.LENGTH_SHORT).show()
                }
                else if (l_eventDate.length<=0) {
                    Toast.makeText(activity, "Enter Date", Toast.LENGTH_SHORT).show()
                }
                else{
                    // Like the date listener, this needs a NewNoteFragment in content_frame or the
                    // cast throws.
                    val fragment = fragmentManager!!.findFragmentById(R.id.content_frame)
                    (fragment as NewNoteFragment).taskFileGereration(l_taskType, l_taskPriority, l_eventDate,l_taskwhome)
                }
            }

        }

        return view
    }

    //set the border color of the background of an input field
    fun lin_lay_color(contraint:EditText,color:String){
        // Throws ClassCastException if the field's background is not a GradientDrawable; the
        // stroke is 3 pixels wide.
        val sd = contraint.background as GradientDrawable
        Log.d("MyappColor","${color}")
        sd.setStroke(3, Color.parseColor(color))
    }
    fun lin_lay_colors(contraint: Spinner, color:String){
        val sd = contraint.background as GradientDrawable
        Log.d("MyappColor","${color}")
        sd.setStroke(3, Color.parseColor(color))
    }

    //set date
    fun setEventDate(date:String) {
        // Uses eventDate, so it only works after onCreateView has bound the field; before that the
        // !! throws.
        this.datestring =date
        eventDate!!.setText(datestring)
    }

}
