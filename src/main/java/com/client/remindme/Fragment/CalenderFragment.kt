package com.client.remindme.Fragment

import android.content.SharedPreferences
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView

import com.client.remindme.HelperClass.DBHelper
import com.client.remindme.HelperClass.EventsData
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.github.sundeepk.compactcalendarview.domain.Event
import com.google.android.gms.ads.AdView

import io.realm.Realm

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * These are top-level properties, so every CalenderFragment shares one copy and the values outlive
 * any single fragment.
 */
var compactCalendarView: CompactCalendarView? = null
var event:List<Event>? =null
/**
 * Starts empty, not null, so entries can be added without a null check.
 */
var mapList:ArrayList<EventsData> =ArrayList<EventsData>()
var realm:Realm? = null
var nextbutt: Button? = null
var prevbutt: Button? = null
var toggle: RadioGroup? = null
var showDate: TextView? = null
var preferences:SharedPreferences? = null
var storecolor:String? =null
var mAdView: AdView? = null
private var instance:CalenderFragment? = null
var indexMonth:Int?=null
var db:DBHelper?=null
