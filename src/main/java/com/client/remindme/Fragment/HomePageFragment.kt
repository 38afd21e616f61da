/*
 * Shows the home screen's list of notes, read from Realm and filtered by the companion's
 * drawerclick string, and wires up the bottom button strip, the search box and the floating
 * button. newInstance must run before the fragment is shown, because onCreateView reads
 * visible_image, viewtype, drawerclick and fragment_new from the companion instead of from an
 * arguments bundle. Notes picked for deletion collect in the companion lists through getdeletedids
 * and getdeletedidstitle; the floating button's confirm dialog then flags or removes those notes
 * in Realm and empties both lists. The theme color comes from the "noteLock" preferences and is
 * applied to the action bar, the button strip and MainActivity, while the calendar and settings
 * buttons swap child screens into frame_additional.
 */
package com.client.remindme.Fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.client.remindme.Activity.MainActivity
import com.client.remindme.Adapter.TaskListAdapter
import com.client.remindme.HelperClass.DBHelper
import com.client.remindme.Model.NotesData
import com.client.remindme.Model.TaskListModel
import com.client.remindme.R
import com.github.clans.fab.FloatingActionButton
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

/**
 * View fields stay null until onCreateView assigns them and realm stays null until onCreate runs,
 * so every !! on them relies on the fragment lifecycle calling onCreate, then onCreateView, before
 * any listener fires.
 */
class HomePageFragment : Fragment() {

    var searchView: SearchView? = null
    var realm: Realm? = null
    var notesdata: NotesData? = null
    var Layout_note: LinearLayout? = null
    var Layout_event: LinearLayout? = null
    var Layout_task: LinearLayout? = null
    var Layout_calender: LinearLayout? = null
    var Layout_sett: LinearLayout? = null
    var Fab: FloatingActionButton? = null
    var FabText: TextView? = null
    var fram_add: FrameLayout? = null
    var fram_cal: FrameLayout? = null
    var category_spin: Spinner? = null
    var constraintLay: ConstraintLayout? = null
    var db: DBHelper? = null
    var preferences: SharedPreferences? = null
    /**
     * Color string stored under the "Color" key, falling back to the R.string.red resource. Every
     * Color.parseColor call in this class parses it, so it must be in a form parseColor accepts,
     * such as "#RRGGBB", or those calls throw IllegalArgumentException.
     */
    var storecolor: String? = null
    var user: List<NotesData>? = null
    var users: List<TaskListModel>? = null
    /**
     * Built and loaded in onCreateView. The calendar button shows it only once it has loaded, and
     * otherwise asks for another load.
     */
    var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Realm.init has to come before getDefaultInstance, because getDefaultInstance fails when
        // no default configuration has been set up.
        Realm.init(context)
        realm = Realm.getDefaultInstance()
        notesdata = NotesData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each findViewById result is cast with a non-null as, so a missing id or a wrong view
        // type throws here instead of leaving a null field to fail later.
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        searchView = view.findViewById(R.id.searchview) as SearchView
        // all_buttons lives in the companion rather than on the instance, which lets
        // StaticFunctions.execute recolor this strip without holding a fragment reference.
        all_buttons = view.findViewById(R.id.all_buttons) as LinearLayout
        Layout_note = view.findViewById(R.id.lay_Note) as LinearLayout
        Layout_event = view.findViewById(R.id.lay_Event) as LinearLayout
        Layout_task = view.findViewById(R.id.lay_Task) as LinearLayout
        Layout_calender = view.findViewById(R.id.lay_Calender) as LinearLayout
        Layout_sett = view.findViewById(R.id.lay_Setting) as LinearLayout
        Fab = view.findViewById(R.id.vericalFloat) as FloatingActionButton
        FabText = view.findViewById(R.id.fab_text) as TextView
        fram_add = view.findViewById(R.id.frame_additional) as FrameLayout
        category_spin = view.findViewById(R.id.spinner_categoty) as Spinner
        constraintLay = view.findViewById(R.id.constraintLayout32) as ConstraintLayout
        // Filled by the drawerclick branch below. Its size decides whether the list or the
        // empty-state message is shown.
        var noteList: MutableList<NotesData> = ArrayList()

        val adRequest = AdRequest.Builder().build()
        mInterstitialAd = InterstitialAd(activity)
        // The ad unit id is set before loadAd because the interstitial needs its unit id before a
        // request can load.
        mInterstitialAd!!.setAdUnitId(getString(R.string.mInterstitial_ad_id))
        mInterstitialAd!!.loadAd(AdRequest.Builder().build())


        // activity is null while the fragment is detached; preferences is then null and the !! on
        // the next line throws.
        preferences = activity?.getSharedPreferences("noteLock", Context.MODE_PRIVATE)
        storecolor = preferences!!.getString("Color", resources.getString(R.string.red)).toString()
        val actionBar: ActionBar? = (activity as AppCompatActivity?)!!.supportActionBar
        actionBar?.setBackgroundDrawable(ColorDrawable(Color.parseColor(storecolor)))

        // Needs searchView assigned above. The listener reads the adapter field on each keystroke,
        // and that field is still null at this point.
        setupsearchview()
        val Recycler = view.findViewById(R.id.recycler_today) as RecyclerView
        val lin_msg = view.findViewById(R.id.lin_no_note_msg) as LinearLayout

        Log.d("HomeColor", storecolor!!)
        all_buttons!!.setBackgroundColor(Color.parseColor(storecolor))
        (activity as MainActivity).setColor(Color.parseColor(storecolor))

        // Base query for all notes whose COLUMN_IS_DELETE is the string "0", meaning not
        // soft-deleted. Oldest, Newest and the else branch reuse it, while the tag branches
        // replace it. Whatever result holds afterwards is also handed to the adapter.
        var result =
            realm!!.where(NotesData::class.java).equalTo("COLUMN_IS_DELETE", "0").findAll()
        // Outside selection mode the FAB adds a note; selection mode keeps the layout's label, which deletes.
        if (!visible_image.equals("circle_image_visible")) FabText!!.setText("Add Note")
        // drawerclick picks the filter. Most branches copy matching rows into noteList, and some
        // also relabel the floating button, which decides what a tap on it opens.
        when (drawerclick) {
            "all_notes" -> {
                // contains is a substring match and these two queries ignore COLUMN_IS_DELETE. Any
                // note whose tag holds "Task" or "Event" is therefore dropped from the all-notes
                // view, deleted or not.
                val taskNotes: RealmResults<NotesData> = realm!!.where(
                    NotesData::class.java
                ).contains("COLUMN_IS_TAG", "Task").findAll()
                val eventNotes: RealmResults<NotesData> = realm!!.where(
                    NotesData::class.java
                ).contains("COLUMN_IS_TAG", "Event").findAll()

                // Worked case: non-deleted notes tagged Personal, Task and Event give three rows
                // here, and the two removeAll calls leave only the Personal note.
                noteList.addAll(result)
                noteList.removeAll(taskNotes)
                noteList.removeAll(eventNotes)
                FabText!!.setText("Add Note")
                FabText!!.setText("Add Note")
                (activity as MainActivity).setColor(Color.parseColor(storecolor))
                (activity as MainActivity).Hidespinner(false)
                (activity as MainActivity).setTitleBar("Notes")
                (activity as MainActivity).setSpinerColor(Color.parseColor(storecolor))

            }
            "Personal" -> {
                // Exact tag match combined with the not-deleted flag. Work, Life, Task, Untagged,
                // Travel and Event follow the same pattern with their own tag string.
                result =
                    realm!!.where(NotesData::class.java).equalTo("COLUMN_IS_TAG", "Personal")
                        .equalTo("COLUMN_IS_DELETE", "0").findAll()
                noteList.addAll(result)
                (activity as MainActivity).setSpinerColor(Color.parseColor(storecolor))

            }
            "is_favorite" -> {
                // Favorites are marked by COLUMN_IS_FAV equal to "1". The tag is not checked, so
                // favorites from every tag appear together.
                result = realm!!.where(NotesData::class.java).equalTo("COLUMN_IS_FAV", "1").equalTo("COLUMN_IS_DELETE", "0").findAll()
                noteList.addAll(result)
                (activity as MainActivity).setSpinerColor(Color.parseColor(storecolor))

            }
            "Event" -> {
                result = realm!!.where(NotesData::class.java).equalTo("COLUMN_IS_TAG", "Event")
                    .equalTo("COLUMN_IS_DELETE", "0").findAll()
                noteList.addAll(result)
                (activity as MainActivity).setColor(Color.parseColor(storecolor))
                (activity as MainActivity).setTitleBar("Events")
                // This label makes the floating button open the add-event path instead of
                // add-note.
                FabText!!.setText("Add Event")
                (activity as MainActivity).setSpinerColor(Color.parseColor(storecolor))

                if (noteList.size == 0) {
                    searchView!!.visibility = View.GONE
                    Recycler.visibility = View.GONE
                    lin_msg.visibility = View.VISIBLE
                }

            }
            "Work" -> {
                result =
                    realm!!.where(NotesData::class.java).equalTo("COLUMN_IS_TAG", "Work").equalTo("COLUMN_IS_DELETE", "0")
                        .findAll()
                noteList.addAll(result)
                (activity as MainActivity).setSpinerColor(Color.parseColor(storecolor))

            }
            "Life" -> {
                result =
                    realm!!.where(NotesData::class.java).equalTo("COLUMN_IS_TAG", "Life").equalTo("COLUMN_IS_DELETE", "0")
                        .findAll()
                noteList.addAll(result)
                (activity as MainActivity).setSpinerColor(Color.parseColor(storecolor))

            }
            "Task" -> {
                result =
                    realm!!.where(NotesData::class.java).equalTo("COLUMN_IS_TAG", "Task").equalTo("COLUMN_IS_DELETE", "0")
                        .findAll()
                noteList.addAll(result)
                (activity as MainActivity).setColor(Color.parseColor(storecolor))
                (activity as MainActivity).setSpinerColor(Color.parseColor(storecolor))
                // This label makes the floating button open the add-task path.
                FabText!!.setText("Add Task")
                (activity as MainActivity).setTitleBar("Task")
                (activity as MainActivity).setTitleBackground(Color.parseColor(storecolor))
                if (noteList.size == 0) {
                    searchView!!.visibility = View.GONE
                    Recycler.visibility = View.GONE
                    lin_msg.visibility = View.VISIBLE
                }

            }
            "Untagged" -> {
                result =
                    realm!!.where(NotesData::class.java).equalTo("COLUMN_IS_TAG", "Untagged")
                        .equalTo("COLUMN_IS_DELETE", "0").findAll()
                noteList.addAll(result)
                (activity as MainActivity).setSpinerColor(Color.parseColor(storecolor))

            }

            "Travel" -> {
                result =
                    realm!!.where(NotesData::class.java).equalTo("COLUMN_IS_TAG", "Travel")
                        .equalTo("COLUMN_IS_DELETE", "0").findAll()
                noteList.addAll(result)
                (activity as MainActivity).setSpinerColor(Color.parseColor(storecolor))

            }
            "Bottom 10" -> {
                // Sorted by COLUMN_MILISECS descending, so the first rows have the largest values.
                // With 25 matching rows only indices 0..9 are copied; with 7 rows all seven are
                // copied.
                result = realm!!.where(NotesData::class.java).equalTo("COLUMN_IS_DELETE", "0").findAllSorted("COLUMN_MILISECS", Sort.DESCENDING)

                // A size above 9 means at least ten rows exist, so indices 0..9 are all in range.
                if (result.size > 9) {
                    for (i in 0..9) noteList.add(result[i]!!)
                } else {
                    noteList.addAll(result)
                }
                (activity as MainActivity).setSpinerColor(Color.parseColor(storecolor))

            }
            "Top 10" -> {
                // Same ten-row cap as above, but sorted ascending, so the rows with the smallest
                // COLUMN_MILISECS values come first.
                result = realm!!.where(NotesData::class.java).equalTo("COLUMN_IS_DELETE", "0").findAllSorted("COLUMN_MILISECS", Sort.ASCENDING)
                if (result.size > 9) {
                    for (i in 0..9) noteList.add(result[i]!!)
                } else {
                    noteList.addAll(result)
                }
                (activity as MainActivity).setSpinerColor(Color.parseColor(storecolor))


            }
            "Oldest" -> {
                // Sorts the base not-deleted query ascending by COLUMN_MILISECS, so deleted notes
                // stay out while the order changes.
                result =
                    result.sort("COLUMN_MILISECS")
                noteList.addAll(result)
                (activity as MainActivity).setSpinerColor(Color.parseColor(storecolor))

            }
            "Newest" -> {
                // The same base query, sorted descending by COLUMN_MILISECS.
                result =
                    result.sort("COLUMN_MILISECS", Sort.DESCENDING)
                noteList.addAll(result)
                (activity as MainActivity).setSpinerColor(Color.parseColor(storecolor))

            }
            else -> {
                // Unknown or missing filter: show every note that is not deleted
                noteList = result
            }
        }

        // "card_view" gives a two-column grid. Any other value, including the empty default in the
        // companion, gives a single column.
        if (viewtype.equals("card_view")) {
            Recycler.layoutManager = GridLayoutManager(context, 2)
        } else {
            Recycler.layoutManager = LinearLayoutManager(context)
        }

        // No adapter is created in the empty case, so the search listener finds adapter null (on a
        // fresh instance) and filtering does nothing.
        if (noteList.size == 0) {
            searchView!!.visibility = View.GONE
            Recycler.visibility = View.GONE
            lin_msg.visibility = View.VISIBLE

        } else {
            searchView!!.visibility = View.VISIBLE
            Recycler.visibility = View.VISIBLE
            lin_msg.visibility = View.GONE
            // Gets the companion's fragment_new and visible_image with !!, so this throws if
            // newInstance was never called. It also gets the current result query next to the
            // copied noteList.
            adapter = TaskListAdapter(
                context,
                realm,
                noteList,
                fragment_new!!,
                visible_image!!,
                result,
                true
            )
            Recycler.adapter = adapter
            // Tapping a row starts MainActivity with redirect "2" and the note's COLUMN_ID as
            // extras.
            adapter!!.setOnItemClickListener(object : TaskListAdapter.OnItemClickListener {
                override fun onClick(view: View, data: NotesData) {

                    val i = Intent(
                        context,
                        MainActivity::class.java
                    ).putExtra("redirect", "2")
                        .putExtra("id", data.COLUMN_ID)
                    startActivity(i)
                }
            })

            // The share listener carries the same redirect, plus the description and title under
            // the "forSharexx" keys.
            adapter!!.setOnShareClickListener(object : TaskListAdapter.OnItemClickListener {
                override fun onClick(view: View, data: NotesData) {

                    val i = Intent(
                        context,
                        MainActivity::class.java
                    ).putExtra("redirect", "2")
                        .putExtra("id", data.COLUMN_ID).putExtra("forSharexx", data.COLUMN_NOTE_DESCRIPTION)
                        .putExtra("forSharexxtitle", data.COLUMN_NOTE_TITLE)
                    startActivity(i)

                }
            })
            adapter!!.setOnDeleteClickListener(object : TaskListAdapter.OnDeleteClickListener {
                override fun getTempListdelete(data: ArrayList<String>) {


                    for (i in data) {
                        temp_model!!.id = i
                        temp_model!!.desc_name = i
                    }

                }


            })
        }

        val txt_note = view.findViewById(R.id.txt_new_note) as TextView

        val lin_Note = view.findViewById(R.id.lin_add_note) as LinearLayout;
        val linn = view.findViewById(R.id.linear22) as LinearLayout

        linn.setBackgroundColor(Color.parseColor(storecolor))
        // visible_image equal to "circle_image_visible" marks selection mode. In that mode the
        // add-note strip is shown and its label reads Delete.
        if(visible_image.equals("circle_image_visible")){

            lin_Note.visibility = View.VISIBLE
            txt_note.setText("Delete")
        }else{
            txt_note.setText("New Note")
        }


        // Puts the screen into the notes state: shows the floating button labeled Add Note,
        // selects spinner item 0 and hides the child frame used by the calendar and settings
        // screens.
        view.findViewById<LinearLayout>(R.id.lay_Note).setOnClickListener {
            FabText!!.visibility = View.VISIBLE
            Fab!!.visibility = View.VISIBLE

            Log.d("Testcolor", storecolor!!)
            FabText!!.setText("Add Note")
            (activity as MainActivity).setColor(Color.parseColor(storecolor))
            (activity as MainActivity).Hidespinner(false)
            (activity as MainActivity).setTitleBar("Notes")
            (activity as MainActivity).setSpinerColor(Color.parseColor(storecolor))
            (activity as MainActivity).setSpinerItem(0)
            fram_add!!.visibility = View.GONE

        }
        // Builds the same intent as the floating button's Add Note path. tag_set is Untagged for
        // the all_notes and is_favorite lists and the current drawerclick otherwise, so a note
        // added from the Work list gets the tag Work.
        view.findViewById<LinearLayout>(R.id.lin_add_note2).setOnClickListener {
            val i = Intent(context, MainActivity::class.java).putExtra("redirect", "1")
                .putExtra("tag_actionbar", "Add Notes")
            if (drawerclick.equals("all_notes") || drawerclick.equals("is_favorite"))
                i.putExtra("tag_set", "Untagged") else
                i!!.putExtra("tag_set", drawerclick)
            i.putExtra("redirect", "1")
            startActivity(i)

        }

     
        // Switches the bar to events: relabels the floating button Add Event, selects spinner item
        // 6 and hides the child frame.
        view.findViewById<LinearLayout>(R.id.lay_Event).setOnClickListener {
            FabText!!.visibility = View.VISIBLE
            Fab!!.visibility = View.VISIBLE

            all_buttons!!.setBackgroundColor(Color.parseColor(storecolor))
            (activity as MainActivity).setColor(Color.parseColor(storecolor))
            (activity as MainActivity).setTitleBar("Events")
            (activity as MainActivity).setSpinerColor(Color.parseColor(storecolor))
            (activity as MainActivity).Hidespinner(false)
            FabText!!.setText("Add Event")
            (activity as MainActivity).setSpinerItem(6)
            fram_add!!.visibility = View.GONE


        }

        // Reads the color from preferences again, so a color saved since this view was built is
        // applied when the task view opens.
        view.findViewById<LinearLayout>(R.id.lay_Task).setOnClickListener {
            storecolor =
                preferences!!.getString("Color", resources.getString(R.string.red)).toString()
            val actionBar: ActionBar? = (activity as AppCompatActivity?)!!.supportActionBar
            actionBar?.setBackgroundDrawable(ColorDrawable(Color.parseColor(storecolor)))

            Log.d("Mycolor", storecolor!!)

            FabText!!.visibility = View.VISIBLE
            Fab!!.visibility = View.VISIBLE
            fram_add!!.visibility = View.GONE
            (activity as MainActivity).setColor(Color.parseColor(storecolor))
            (activity as MainActivity).setSpinerColor(Color.parseColor(storecolor))
            (activity as MainActivity).setTitleBar("Task")
            (activity as MainActivity).Hidespinner(false)
            (activity as MainActivity).setSpinerItem(5)
            FabText!!.setText("Add Task")


        }
        // The calendar and settings buttons hide the floating button and the empty message and
        // show frame_additional, where their child fragment is placed.
        view.findViewById<LinearLayout>(R.id.lay_Calender).setOnClickListener {
            FabText!!.visibility = View.GONE
            Fab!!.visibility = View.GONE
            fram_add!!.visibility = View.VISIBLE
            lin_msg.visibility = View.GONE
            (activity as MainActivity).setColor(Color.parseColor(storecolor))
            (activity as MainActivity).setTitleBar("Calender")
            (activity as MainActivity).Hidespinner(true)


            // Shows the ad only if it has finished loading; otherwise starts a new load, so a
            // later tap may find it ready.
            if (mInterstitialAd!!.isLoaded()) {
                mInterstitialAd!!.show()

            } else {
                mInterstitialAd!!.loadAd(AdRequest.Builder().build())
            }


            val fragmentManager: FragmentManager = activity!!.getSupportFragmentManager()
            // The replace is skipped when the manager already holds a fragment tagged
            // "myFragmentTagCal".
            val myFragment: Fragment? = fragmentManager.findFragmentByTag("myFragmentTagCal")
            if (myFragment == null) {
                val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                transaction.replace(R.id.frame_additional, CalenderFragment())
                transaction.commit()
            }


        }

        view.findViewById<LinearLayout>(R.id.lay_Setting).setOnClickListener {
            FabText!!.visibility = View.GONE
            Fab!!.visibility = View.GONE
            fram_add!!.visibility = View.VISIBLE
            lin_msg.visibility = View.GONE

            (activity as MainActivity).setTitleBar("Settings")
            (activity as MainActivity).setColor(Color.parseColor(storecolor))
            (activity as MainActivity).Hidespinner(true)
            showInterstialad()



            val fragmentManager: FragmentManager = activity!!.supportFragmentManager
            // Same guard as the calendar button, checked against the tag "myFragmentTag".
            val myFragment: Fragment? = fragmentManager.findFragmentByTag("myFragmentTag")
            if (myFragment == null) {
                val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                transaction.replace(R.id.frame_additional, SettingsPageFragment())
                transaction.commit()
            }


        }

        // What the floating button does depends on its current label. The three Add labels start
        // MainActivity with redirect "1" and a preset tag; any other label leads to the delete
        // confirmation.
        Fab!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val builder = AlertDialog.Builder(requireContext())
                if (FabText!!.text.equals("Add Note")) {

                    val i = Intent(context, MainActivity::class.java).putExtra("redirect", "1")
                        .putExtra("tag_actionbar", "Add Notes")
                    if (drawerclick.equals("all_notes") || drawerclick.equals("is_favorite"))
                        i.putExtra("tag_set", "Untagged") else
                        i!!.putExtra("tag_set", drawerclick)
                    i.putExtra("redirect", "1")
                    startActivity(i)
                }

                else if (FabText!!.text.equals("Add Event")) {
                    // Events and tasks get a fixed tag_set, unlike Add Note, whose tag depends on
                    // drawerclick.
                    val i = Intent(context, MainActivity::class.java)
                    i.putExtra("tag_set", "Event")
                    i.putExtra("tag_actionbar", "Add Event")
                    i.putExtra("redirect", "1")
                    startActivity(i)
                } else if (FabText!!.text.equals("Add Task")) {
                    val i = Intent(context, MainActivity::class.java)
                    i.putExtra("tag_set", "Task")
                    i.putExtra("tag_actionbar", "Add Task")
                    i.putExtra("redirect", "1")
                    startActivity(i)

                } else {
                    builder.setMessage("Are you Sure to Delete File ?")
                    builder.setCancelable(true)
                    builder.setPositiveButton(
                        "Yes",
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialogInterface: DialogInterface, i: Int) {


                                // startActivity only queues the launch, so the Realm writes below
                                // still run inside this click handler.
                                requireContext().startActivity(Intent(context!!, MainActivity::class.java))

                                // One transaction per selected id. Every row with that COLUMN_ID
                                // is recorded through DBHelper.insertIsDelete and gets
                                // COLUMN_IS_DELETE "1", which keeps it out of every query above
                                // that filters on "0". With two ids selected, two transactions
                                // run.
                                list_deleted_notes.forEach { id ->
                                    realm!!.beginTransaction()
                                    val datas = realm!!.where(NotesData::class.java)
                                        .equalTo("COLUMN_ID", id).findAll()
                                    datas.forEach { data ->
                                        db = DBHelper(activity!!)
                                        db!!.insertIsDelete(data.COLUMN_ID)
                                        data.COLUMN_IS_DELETE = "1"
                                    }

                                    realm!!.commitTransaction()


                                }
                                // Notes picked by title are removed from Realm outright rather
                                // than flagged. Every row with an exactly equal title goes, so two
                                // notes sharing a title are both removed.
                                list_deleted_notestitle.forEach { title ->
                                    realm!!.beginTransaction()
                                    val datas = realm!!.where(NotesData::class.java)
                                        .equalTo("COLUMN_NOTE_TITLE", title).findAll()
                                    datas.deleteAllFromRealm()
                                    datas.forEach { data ->
                                        data.COLUMN_IS_DELETE = "1"
                                    }

                                    realm!!.commitTransaction()

                                }
                                // The lists are emptied only on Yes. Choosing No leaves the
                                // selection in the companion lists for the next time.
                                list_deleted_notestitle.clear()
                                list_deleted_notes.clear()
                                Toast.makeText(
                                    context!!,
                                    "Note is deleted Successfully",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        })
                    builder.setNegativeButton(
                        "No",
                        object : DialogInterface.OnClickListener {
                            // No closes the dialog and starts MainActivity without touching Realm.
                            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                                dialogInterface.dismiss()
                                context!!.startActivity(
                                    Intent(
                                        context!!,
                                        MainActivity::class.java
                                    )
                                )


                            }

                        })
                    // show does not block, so the layout manager and adapter lines after it run at
                    // once, before the user answers. The new adapter gets null in place of a query
                    // result.
                    val alert11 = builder.create()
                    alert11.show()
                    Recycler.layoutManager = LinearLayoutManager(context)
                    adapter =
                        TaskListAdapter(
                            context!!,
                            realm,
                            noteList,
                            fragment_new!!,
                            visible_image!!,
                            null,
                            true
                        )
                    Recycler.adapter = adapter
                }

            }
        })
        return view


    }

    private fun showInterstialad() {
        val adRequest = AdRequest.Builder().build()

    }



    /**
     * Companion state is shared by every instance of this fragment. It is set by newInstance and
     * read in onCreateView and by the adapter.
     */
    companion object {
        var visible_image: String? = ""
        var hide_image: String? = ""
        var viewtype: String? = ""
        var drawerclick: String? = ""
        var all_buttons: LinearLayout? = null
        var fragment_new: HomePageFragment? = null
        var Tasklist : TaskListAdapter? = null
        /**
         * Ids of notes selected for deletion. Filled through getdeletedids and emptied after the
         * delete dialog's Yes.
         */
        var list_deleted_notes : ArrayList<String> = ArrayList()
        var list_deleted_notestitle : ArrayList<String> = ArrayList()
        var list_undeleted_notes : ArrayList<String> = ArrayList()

        /**
         * Stores its arguments in the companion instead of a Bundle. fragment_new gets its own new
         * instance, the returned fragment is another one, and both read the same companion values.
         */
        fun newInstance(
            visibility: String,
            view_type: String,
            drawer_click: String
        ): HomePageFragment {
            visible_image = visibility
            hide_image = visibility
            viewtype = view_type
            drawerclick = drawer_click
            fragment_new = HomePageFragment()
            return HomePageFragment()
        }

    }

    /**
     * Duplicates are allowed: adding the id "7" twice stores it twice, and one call to
     * getun_deletedids then removes only one of the copies.
     */
    fun getdeletedids(ids:String)
    {
        list_deleted_notes.add(ids)
    }
    /**
     * ArrayList.remove drops only the first equal entry and does nothing when the id is absent.
     */
    fun getun_deletedids(ids:String)
    {
        list_deleted_notes.remove(ids)
    }

    /**
     * Titles go into a separate list, which the delete dialog matches against COLUMN_NOTE_TITLE.
     */
    fun getdeletedidstitle(title:String)
    {
        list_deleted_notestitle.add(title)
    }
    fun getun_deletedidstitle(title:String)
    {
        list_deleted_notestitle.remove(title)
    }

    var adapter: TaskListAdapter? = null
    var temp_model : TaskListModel? = TaskListModel()

    /**
     * setIconifiedByDefault(false) keeps the search field expanded instead of collapsing it to an
     * icon.
     */
    fun setupsearchview() {
        searchView!!.setIconifiedByDefault(false)
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting only hides the soft keyboard. Returning false leaves the SearchView's
                // default submit handling in place.
                val inputManager = context!!
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    searchView!!.windowToken,
                    0
                )
                return false
            }

            // Runs on every text change. Nothing happens while adapter is null, as when the list
            // was empty; otherwise the text goes to the adapter's filter before
            // notifyDataSetChanged.
            override fun onQueryTextChange(newText: String): Boolean {
                if (adapter != null) {
                    if (newText.equals("")) {
                        adapter!!.getFilter().filter("")
                    } else {
                        adapter!!.getFilter().filter(newText)
                    }
                    adapter!!.notifyDataSetChanged()
                }
                return false
            }

        })
        searchView!!.setSubmitButtonEnabled(true)
        searchView!!.setQueryHint("Search Here")
    }

    object StaticFunctions {
        /**
         * Does nothing while all_buttons is null, that is, before any onCreateView has run. colors
         * must be a string that Color.parseColor accepts.
         */
        fun execute(colors: String, context: HomePageFragment?) {
            HomePageFragment.all_buttons?.setBackgroundColor(Color.parseColor(colors))
        }
    }

}
