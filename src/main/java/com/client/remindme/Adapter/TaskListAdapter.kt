/*
 * Drives a RecyclerView list of notes stored in Realm. Each row can be opened, shared, deleted or
 * selected, and can be locked or unlocked behind a four-digit PIN. Rows are drawn from
 * orignalList, which title and tag filters replace. Tapping a row's lock icon records the holder
 * in posLock and the matching notes in resulttoSetlock, then opens the PIN dialog. Four chained
 * text fields rebuild the typed PIN in datas, and filling the fourth field calls lockednotes.
 * lockednotes checks datas against the PIN kept in the "noteLock" shared preferences and writes
 * COLUMN_IS_LOCK on those notes.
 */
package com.client.remindme.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.client.remindme.Activity.MainActivity
import com.client.remindme.Fragment.HomePageFragment
import com.client.remindme.Fragment.NewNoteFragment
import com.client.remindme.HelperClass.DBHelper
import com.client.remindme.Model.NotesData
import com.client.remindme.R
import com.client.remindme.UserSession
import com.client.remindme.api.APIClient
import com.client.remindme.api.APIInterface
import com.google.gson.Gson
import com.google.gson.JsonObject

import io.realm.Case
import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmRecyclerViewAdapter

import jp.wasabeef.richeditor.RichEditor

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The unchecked cast warning is silenced because publishResults casts FilterResults.values, typed
 * as Any, back to a list of NotesData.
 */
@Suppress("UNCHECKED_CAST")
class TaskListAdapter : RealmRecyclerViewAdapter<NotesData, TaskListAdapter.ViewHolder>, Filterable {

    /**
     * Copy of orignalList taken in the main constructor; getFilter always searches this copy, so a
     * filter never narrows the results of an earlier one.
     */
    var filterList : ArrayList<NotesData>? = null
    var data : List<*>? = null
    var frag: HomePageFragment? = null
    var fragnewnote: NewNoteFragment? = null
    var context: Context? = null
    /**
     * The list that is shown on screen: getItemCount and onBindViewHolder read it rather than the
     * Realm collection given to the base class, so replacing it changes what is drawn.
     */
    var orignalList: MutableList<NotesData>? = null
    var temp_delete_list: List<String>? = null
    var builderx: AlertDialog.Builder? = null
    var email: EditText? = null
    var wrongpass: TextView? = null
    var alertbox: AlertDialog? = null
    /**
     * PIN typed so far in the dialog's four fields, rebuilt by GenericTextWatcher on every edit
     * and set back to "" once lockednotes has compared a full four-digit entry.
     */
    var datas: String = ""
    /**
     * Last value read from the "storedInt" key; "0" stands for no PIN saved yet, because it is the
     * default passed to getString.
     */
    var storedPreference: String = ""
    var forget_pass: TextView? = null
    var preferences: SharedPreferences? = null
    /**
     * Selection circles are shown only when this holds exactly "circle_image_visible"; any other
     * value, including null, hides them.
     */
    var is_visible_circle_image: String? = null
    var apiInterface: APIInterface? = null
    var listener: OnItemClickListener? = null
    var deleteListener: OnDeleteClickListener? = null
    var shareListener: OnItemClickListener? = null
    var btn_sentOtp: Button? = null
    var lin_sentOtp: LinearLayout? = null
    /**
     * Holder whose lock icon opened the PIN dialog; GenericTextWatcher passes it to lockednotes
     * when the fourth field is filled.
     */
    var posLock: ViewHolder?= null
    /**
     * Every note sharing the tapped note's title, found by the lock click; lockednotes writes the
     * new COLUMN_IS_LOCK to all of them in one transaction.
     */
    var resulttoSetlock: List<NotesData>? = null

    var dataList: OrderedRealmCollection<NotesData>? = null
    var realm: Realm? = null
    /**
     * Matches case-insensitively on title within filterList, which must be non-null, so this
     * relies on the main constructor. A blank or null query trims to "", and since every title
     * contains "", all notes come back.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults? {
                val results = FilterResults()
                val text = (charSequence ?: "").toString().trim()
                // For example, a query of "  Milk " trims to "Milk" and keeps titles such as "buy
                // milk" and "Milk order".
                results.values = filterList!!.filter { it.COLUMN_NOTE_TITLE.contains(text, ignoreCase = true) }
                return results
            }
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The filtered list becomes the new orignalList and a full redraw follows, because
                // row count and binding both read orignalList.
                orignalList = (results!!.values as List<NotesData>).toMutableList()
                notifyDataSetChanged()
            }
        }
    }
    /**
     * Narrows the list to notes whose COLUMN_IS_TAG contains the text, ignoring case; the result
     * feeds both orignalList and the base adapter's collection.
     */
    fun filterResultsByTag(text: String) {
        var temp = text
        val srch =
            realm!!.where(NotesData::class.java).equalTo("COLUMN_IS_TAG", temp).findAll()

        realm!!.beginTransaction()
        for (cc in srch) {
            cc.COLUMN_IS_TAG =  srch[0].COLUMN_IS_TAG
        }
        realm!!.commitTransaction()
        val query: RealmQuery<NotesData> = realm!!.where<NotesData>(NotesData::class.java)
        // An empty string adds no condition, so the query returns every note and the tag filter is
        // cleared.
        if ("" != temp) {
            temp = temp.lowercase()
            query.contains("COLUMN_IS_TAG", temp.trim(), Case.INSENSITIVE)
        }
        Log.d("TAG", "QUERY = $query")
        // For example, "WORK" becomes "work" and matches tags such as "Work" or "homework".
        orignalList = query.findAll().toMutableList()
        // updateData hands the live results to the RealmRecyclerViewAdapter base, while
        // orignalList, a detached copy, is what the rows actually show.
        updateData(query.findAll())
    }

    /**
     * Same query flow as filterResultsByTag, but matching on COLUMN_NOTE_TITLE; an empty string
     * again returns all notes.
     */
    fun filterResults(text: String) {
        var temp = text
        val srch =
            realm!!.where(NotesData::class.java).equalTo("COLUMN_NOTE_TITLE", temp).findAll()

        realm!!.beginTransaction()
        for (cc in srch) {
            cc.COLUMN_NOTE_TITLE =  srch[0].COLUMN_NOTE_TITLE
        }
        realm!!.commitTransaction()
        val query: RealmQuery<NotesData> = realm!!.where<NotesData>(NotesData::class.java)
        if ("" != temp) {
            temp = temp.lowercase()
            query.contains("COLUMN_NOTE_TITLE", temp.trim(), Case.INSENSITIVE)
        }
        Log.d("TAG", "QUERY = $query")
        orignalList = query.findAll().toMutableList()
        updateData(query.findAll())
    }
    /**
     * Main constructor used by the home page. The notes list becomes orignalList, and a snapshot
     * of it goes into filterList for getFilter. The Realm collection and autoUpdate go to the base
     * class.
     */
    constructor(context: Context?, realm: Realm?, notesList: MutableList<NotesData>, frag: HomePageFragment, is_visible_circle_image: String, data : OrderedRealmCollection<NotesData>?, autoUpdate : Boolean) : super(data,autoUpdate) {
        this.context = context
        this.frag = frag
        this.is_visible_circle_image = is_visible_circle_image
        this.orignalList = notesList
        this.dataList = data
        this.realm = realm
        filterList = ArrayList()
        // The snapshot is taken once; later removals or filters on orignalList do not change
        // filterList.
        filterList!!.addAll(orignalList!!)
    }

    var editor : RichEditor? = null
    /**
     * Sets only editor and the base collection; context, realm, frag and orignalList stay null
     * with this constructor.
     */
    constructor(data: OrderedRealmCollection<NotesData>?, autoUpdate : Boolean, editor: RichEditor?) : super(data, autoUpdate) {
        this.editor = editor
    }

    /**
     * Redraws every row from the current orignalList.
     */
    fun onrefresh() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if(listener != null){
            setOnItemClickListener(listener!!)
        }
        if(deleteListener != null){
            setOnDeleteClickListener(deleteListener!!)
        }
        if(shareListener != null){
            setOnShareClickListener(shareListener!!)
        }

        // Inflates custom_list with the adapter's stored context rather than the parent's.
        val v = LayoutInflater.from(context).inflate(R.layout.custom_list, parent, false)
        return ViewHolder(v)
    }

    /**
     * Counts orignalList rather than the base collection, so filtering and removeitem change the
     * number of rows.
     */
    override fun getItemCount(): Int {

        return orignalList!!.size
    }

    override fun getItemId(index: Int): Long {
        return super.getItemId(index)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * Binds one row and wires its click handlers. Every handler captures note, the element of
     * orignalList at this position when the row was bound. The whole body sits in a try block, so
     * any exception is printed instead of thrown.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {
            // Creates the default Realm on first bind when the adapter was built without one.
            if (realm == null) {
                Realm.init(context)
                realm = Realm.getDefaultInstance()
            }
            var data: NotesData? = null
            if(orignalList != null){
                 data = orignalList?.get(position)
                if (data != null) {
                    holder.bindView(data)
                }
            }
            val note: NotesData? = data
            // The lock icon's tag, set to "0" or "1" in bindView, decides the action: "0" passes
            // the note to the row click listener, "1" shows a locked toast instead.
            holder.lin_cons.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if(holder.lockun_imageview.tag.toString().equals("0")){
                        if(note != null){
                            listener!!.onClick(v!!, note)
                        }
                    }
                    else{
                        val toast = Toast.makeText(context, "Note is Locked", Toast.LENGTH_LONG)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }
            })


            if (is_visible_circle_image == "circle_image_visible") {
                holder!!.circle_imageview.visibility = View.VISIBLE
            } else {
                holder!!.circle_imageview.visibility = View.GONE
            }

            // Tells the current state apart by comparing the drawable's constant state with
            // selected1. For example, tapping an unselected circle shows selected1 and reports the
            // note's id and title through getdeletedids and getdeletedidstitle, and a second tap
            // reverses it through the getun_ methods.
            holder!!.circle_imageview.setOnClickListener {

                val current: Drawable? =  holder!!.circle_imageview.drawable
                val selected = context!!.resources.getDrawable(R.drawable.selected1)
                val selectedState = selected.constantState

                if (current!!.constantState == selectedState) {

                    holder!!.circle_imageview.setImageResource(R.drawable.unselected1)

                    frag?.getun_deletedids(note!!.COLUMN_ID)
                    frag?.getun_deletedidstitle(note!!.COLUMN_NOTE_TITLE)
                } else {
                    holder!!.circle_imageview.setImageResource(R.drawable.selected1)

                    frag?.getdeletedids(note!!.COLUMN_ID)
                    frag?.getdeletedidstitle(note!!.COLUMN_NOTE_TITLE)
                }
            }

            // Same lock check as a row tap, but hands the note to shareListener.
            holder!!.share_imageview.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if(holder.lockun_imageview.tag.toString().equals("0")){
                        if(note != null){
                            shareListener!!.onClick(v!!, note)
                        }
                    }
                    else{
                        val toast = Toast.makeText(context, "Note is Locked", Toast.LENGTH_LONG)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }
            })

            // Collects every note with the same title into resulttoSetlock and opens the PIN
            // dialog; the lock state itself changes only later, in lockednotes.
            holder!!.lockun_imageview.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    realm!!.beginTransaction()
                    val list = realm!!.where(NotesData::class.java).equalTo("COLUMN_NOTE_TITLE", (note!!.COLUMN_NOTE_TITLE)).findAll()

                    realm!!.commitTransaction()

                    resulttoSetlock = list

                    showPopUp(holder)

                }
            })

            // Asks for confirmation before deleting. Yes marks the note deleted in Realm and
            // records it through DBHelper. It reports the id and title to the fragment and
            // restarts MainActivity.
            holder!!.delete_imageview.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    val builder = AlertDialog.Builder(this@TaskListAdapter.context!!)
                    builder.setMessage("Are you Sure to Delete File ?")
                    builder.setCancelable(true)
                    builder.setPositiveButton("Yes", object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            val db = DBHelper(this@TaskListAdapter.context!!)
                            realm!!.beginTransaction()
                            val list = realm!!.where(NotesData::class.java).equalTo("COLUMN_ID", (note!!.COLUMN_ID)).findAll()


                                // Records the id in the SQLite helper while the Realm transaction
                                // is still open.
                                db!!.insertIsDelete((note!!.COLUMN_ID))

                                // Notes matched by id are flagged deleted and given a
                                // COLUMN_MILISEC of -1.
                                for (data in list) {
                                    data.COLUMN_IS_DELETE = "1"
                                    data.COLUMN_MILISEC = -1
                                }

                            realm!!.commitTransaction()
                            frag?.getdeletedids(note!!.COLUMN_ID)
                            frag?.getdeletedidstitle(note!!.COLUMN_NOTE_TITLE)

                            // A second pass flags every note with the same title as deleted, so
                            // copies sharing the title go too.
                            realm!!.beginTransaction()
                            val lists = realm!!.where(NotesData::class.java).equalTo(
                                "COLUMN_NOTE_TITLE",
                                (note!!.COLUMN_NOTE_TITLE)
                            ).findAll()
                            for (data in lists) {
                                data.COLUMN_IS_DELETE = "1"
                            }

                            realm!!.commitTransaction()
                            // Launching MainActivity rebuilds the screen, so the list shows the
                            // notes without the deleted ones.
                            val i: Intent = Intent(this@TaskListAdapter.context,
                                MainActivity::class.java)
                            this@TaskListAdapter.context!!.startActivity(i)
                        }
                    })
                    builder.setNegativeButton("No", object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            dialog!!.dismiss()
                        }
                    })
                    val alertx = builder.create()
                    alertx.show()
                }

            })

        }
        catch (e: Exception){
            e.printStackTrace()
        }

    }

    // The first complete PIN is stored; later PINs must match it to toggle the lock
    @SuppressLint("CommitPrefEdits")
    private fun lockednotes(holder: ViewHolder) {
        try {
            // The check runs in a Handler post, after the current text change event has finished.
            // It applies only once datas holds exactly four characters; a shorter entry does
            // nothing and is kept.
            posLock = holder
            Handler().post(object : Runnable{
                override fun run() {
                    if (datas.length == 4) {
                        preferences = this@TaskListAdapter.context!!.getSharedPreferences("noteLock", Context.MODE_PRIVATE)
                        // With nothing stored the read gives "0", so the first branch saves datas
                        // as the PIN. For example, datas "1234" with the tag "0" saves "1234",
                        // shows locknote and sets every matching note's COLUMN_IS_LOCK to "1".
                        storedPreference = preferences!!.getString("storedInt", "0").toString()

                        if(storedPreference.equals("0")){
                            var editor: SharedPreferences.Editor = preferences!!.edit()
                            editor.putString("storedInt", datas )
                            editor.apply()
                            if(holder.lockun_imageview.tag.toString().equals("0")){
                                holder.lockun_imageview.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.locknote))
                                realm!!.beginTransaction()
                                // All notes in resulttoSetlock change together, so notes sharing a
                                // title always share a lock state.
                                for (data in resulttoSetlock!!) {
                                    data!!.COLUMN_IS_LOCK = "1"
                                }
                                realm!!.commitTransaction()
                                holder.lockun_imageview.tag = "1"
                            }
                            else{
                                holder.lockun_imageview.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.unlocknote))
                                realm!!.beginTransaction()
                                for (data in resulttoSetlock!!) {
                                    data!!.COLUMN_IS_LOCK = "0"
                                }
                                realm!!.commitTransaction()
                                holder.lockun_imageview.tag = "0"
                            }
                            datas = ""
                        }
                        else{
                            storedPreference = preferences!!.getString("storedInt", "0").toString()

                            // For example, stored "4821", typed "4821" and tag "1" unlocks: it
                            // shows unlocknote, writes "0" to each note, sets the tag to "0" and
                            // shows "Note Unlocked". Typing "4822" only shows "Wrong Password".
                            if(storedPreference.equals(datas)){
                                if(holder.lockun_imageview.tag.toString().equals("0")){
                                    holder.lockun_imageview.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.locknote))
                                    realm!!.beginTransaction()
                                    for (data in resulttoSetlock!!) {
                                        data!!.COLUMN_IS_LOCK = "1"
                                    }
                                    realm!!.commitTransaction()
                                    holder.lockun_imageview.tag = "1"


                                    val toast = Toast.makeText(context, "Note Locked", Toast.LENGTH_LONG)
                                    toast.setGravity(Gravity.CENTER, 0, 0)
                                    toast.show()
                                }
                                else{
                                    holder.lockun_imageview.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.unlocknote))
                                    realm!!.beginTransaction()
                                    for (data in resulttoSetlock!!) {
                                        data!!.COLUMN_IS_LOCK = "0"
                                    }
                                    realm!!.commitTransaction()
                                    holder.lockun_imageview.tag = "0"
                                    val toast = Toast.makeText(context, "Note Unlocked", Toast.LENGTH_LONG)
                                    toast.setGravity(Gravity.CENTER, 0, 0)
                                    toast.show()
                                }
                            }
                            else{
                                val toast = Toast.makeText(context, "Wrong Password", Toast.LENGTH_LONG)
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()
                            }


                            // Whether the PIN matched or not, the entry is cleared and the dialog
                            // is closed, so each attempt needs a fresh dialog.
                            datas = ""
                            if(alertbox!!.isShowing){
                                alertbox!!.dismiss()
                            }
                        }
                    }
                }
            })
        }
        catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Moves backward through the PIN fields on backspace. previousView is null only for edittext1,
     * and the id check keeps that field out of the branch that dereferences it. Returning true
     * consumes the key; false lets the field handle it normally.
     */
    inner class GenericKeyEvent (private val currentView: EditText, private val previousView: EditText?) : View.OnKeyListener{
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            try {
                // Backspace in an empty field clears the previous field, whose watcher drops its PIN digit
                if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && currentView.id != R.id.edittext1) {
                    val cs = currentView.text
                    if (cs!!.isEmpty()) {
                        previousView!!.setText(null)
                        previousView.requestFocus()
                        return true
                    }
                }
            }
            catch (e: Exception){
                e.printStackTrace()
            }

            return false
        }
    }


    /**
     * Looks up the custom_list views once per holder so that rebinding only sets their values.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val subtitleText = itemView.findViewById<TextView>(R.id.description)
        val txt_datetime= itemView.findViewById<TextView>(R.id.txt_datetime)
        val txt_location = itemView.findViewById<TextView>(R.id.eventLoc)

        val circle_imageview = itemView.findViewById<ImageView>(R.id.img_circle)
        val lockun_imageview = itemView.findViewById<ImageView>(R.id.img_lockunlock)
        val tag_imageview = itemView.findViewById<ImageView>(R.id.img_tag)
        val delete_imageview = itemView.findViewById<ImageView>(R.id.img_delete)
        val lin_cons = itemView.findViewById<ConstraintLayout>(R.id.lin_cons)
        val share_imageview = itemView.findViewById<ImageView>(R.id.img_Share)

        /**
         * Fills the row in a Handler post, so the texts, icons and the lock tag are set just after
         * onBindViewHolder returns.
         */
        fun bindView(modelView: NotesData) {

            try {

                Handler().post(object : Runnable{
                    override fun run() {
                        subtitleText.text = modelView.COLUMN_NOTE_TITLE
                        txt_datetime.text = modelView.COLUMN_NOTE_CREATED_DATE
                        txt_location.text = ""

                        // "Task" and "Event" rows get their own icons; any other type gets the pin
                        // icon plus a short description preview.
                        if(modelView.COLUMN_TYPEEVENT == "Task"){
                            tag_imageview.setImageResource(R.drawable.todolist)
                        }
                        else if(modelView.COLUMN_TYPEEVENT == "Event") {
                            tag_imageview.setImageResource(R.drawable.addreminder)
                        }
                        else{
                            tag_imageview.setImageResource(R.drawable.pin)
                            // Only descriptions longer than 10 characters are previewed:
                            // "Groceries list" (14) shows "Groceries ", while a description of
                            // exactly 10 characters gets the placeholder text.
                            if(modelView.COLUMN_NOTE_DESCRIPTION.length > 10){
                                txt_location.text = modelView.COLUMN_NOTE_DESCRIPTION.substring(0,10)
                            }
                            else{
                                txt_location.text ="Note Desc...."
                            }

                        }

                        // The tag written here is the state that the row, share and lock click
                        // handlers read.
                        if(modelView.COLUMN_IS_LOCK.equals("1")){
                            lockun_imageview.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.locknote))
                            lockun_imageview.setTag("1")
                        }
                        else{
                            lockun_imageview.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.unlocknote))
                            lockun_imageview.setTag("0")
                        }
                        // A non-empty location replaces whatever the type branch put in this text
                        // view.
                        if(modelView.COLUMN_NOTE_LOCATION.length > 0){
                            txt_location.text = modelView.COLUMN_NOTE_LOCATION
                        }

                        // Color codes "1" to "6" pick a background; any other value, including an
                        // empty one, falls back to light blue, the same as "1".
                        if(modelView.COLUMN_NOTE_COLOR == "1"){
                            lin_cons.setBackgroundResource(R.drawable.shape_lightblue)
                        }
                        else if(modelView.COLUMN_NOTE_COLOR == "2"){
                            lin_cons.setBackgroundResource(R.drawable.shape_lightvoilet)
                        }
                        else if(modelView.COLUMN_NOTE_COLOR == "3"){
                            lin_cons.setBackgroundResource(R.drawable.shape_lightpink)
                        }
                        else if(modelView.COLUMN_NOTE_COLOR == "4"){
                            lin_cons.setBackgroundResource(R.drawable.shape_lightorange)
                        }
                        else if(modelView.COLUMN_NOTE_COLOR == "5"){
                            lin_cons.setBackgroundResource(R.drawable.shape_lightyellow)
                        }
                        else if(modelView.COLUMN_NOTE_COLOR == "6"){
                            lin_cons.setBackgroundResource(R.drawable.shape_lightgreen)
                        }
                        else{
                            lin_cons.setBackgroundResource(R.drawable.shape_lightblue)
                        }
                    }

                })

            }
            catch (e: Exception){
                e.printStackTrace()
            }

        }

    }

    /**
     * Advances focus through the four PIN fields as each gets one character; a cleared field does
     * not move focus. When the fourth field gets its character, lockednotes is called with
     * posLock, which showPopUp set.
     */
    inner class GenericTextWatcher(private val currentView: View, private val nextView: View?) : TextWatcher {
        override fun afterTextChanged(editable: Editable) {

            val text = editable.toString()
            // The PIN is what the four fields hold now, so a digit deleted and typed again counts once
            datas = listOf(R.id.edittext1, R.id.edittext2, R.id.edittext3, R.id.edittext4)
                .joinToString("") { currentView.rootView.findViewById<EditText>(it).text }

            // For example, typing 1, 2, 3 and 4 moves focus from edittext1 to edittext4, builds
            // datas as "1234" and then calls lockednotes.
            when (currentView.id) {
                R.id.edittext1 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.edittext2 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.edittext3 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.edittext4 -> if (text.length == 1){
                    if(posLock != null){
                        lockednotes(posLock!!)
                    }

                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }


    /**
     * Drops the row from orignalList only; the note stays in Realm and in filterList, so clearing
     * a filter brings it back.
     */
    fun removeitem(position: Int) {
        if(position==1){
            if(orignalList != null){
                orignalList!!.removeAt(position)
            }

        }
        else{
            if(orignalList != null){
                orignalList!!.removeAt(position)
            }

        }
        notifyDataSetChanged()
    }

    /**
     * Used both for opening a row and for sharing one, through listener and shareListener.
     */
    interface OnItemClickListener {
        fun onClick(view: View, data: NotesData)
    }

    /**
     * Receives the ids of notes chosen for deletion as a list of strings.
     */
    interface OnDeleteClickListener {
        fun getTempListdelete(tempList: ArrayList<String>)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
    fun setOnDeleteClickListener(deleteListener: OnDeleteClickListener) {
        this.deleteListener = deleteListener
    }
    fun setOnShareClickListener(shareListener: OnItemClickListener) {
        this.shareListener = shareListener
    }
    /**
     * Builds and shows the PIN dialog for one row. The four fields are chained forward by text
     * watchers and backward by key listeners. A forgot-PIN link reveals an email row, and its
     * button asks the server to send the PIN. The dialog is kept in alertbox so that lockednotes
     * and the server callback can close it.
     */
    @SuppressLint("ResourceAsColor", "SetTextI18n")
    public fun showPopUp(holder: ViewHolder) {

            posLock = holder
            builderx = AlertDialog.Builder(context!!)
            val factory = LayoutInflater.from(context!!)
            val view: View = factory.inflate(R.layout.custom_popup_password, null)

            val et1 = view.findViewById<EditText>(R.id.edittext1)
            wrongpass = view.findViewById<TextView>(R.id.wrong_pass)
            forget_pass = view.findViewById<TextView>(R.id.forget_pass)

            lin_sentOtp = view.findViewById<LinearLayout>(R.id.lin_sentotp)
            email = view.findViewById<EditText>(R.id.editemail)
            btn_sentOtp = view.findViewById<Button>(R.id.btnsubmit)

            val et2 = view.findViewById<EditText>(R.id.edittext2)
            val et3 = view.findViewById<EditText>(R.id.edittext3)
            val et4 = view.findViewById<EditText>(R.id.edittext4)

            // Each watcher gets the field that follows it; the last one gets null and calls
            // lockednotes instead of moving focus.
            et1.addTextChangedListener(GenericTextWatcher(et1, et2))
            et2.addTextChangedListener(GenericTextWatcher(et2, et3))
            et3.addTextChangedListener(GenericTextWatcher(et3, et4))
            et4.addTextChangedListener(GenericTextWatcher(et4, null))

            // Each key listener gets the field before it, which backspace clears and focuses.
            et1.setOnKeyListener(GenericKeyEvent(et1, null))
            et2.setOnKeyListener(GenericKeyEvent(et2, et1))
            et3.setOnKeyListener(GenericKeyEvent(et3, et2))
            et4.setOnKeyListener(GenericKeyEvent(et4, et3))

            // The email row appears only when a PIN has been saved, meaning the stored value is
            // neither "0" nor "".
            forget_pass!!.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    preferences = this@TaskListAdapter.context!!.getSharedPreferences("noteLock", Context.MODE_PRIVATE)
                    storedPreference = preferences!!.getString("storedInt", "0").toString()
                    if(!storedPreference.equals("0") && !storedPreference.equals("")){
                        lin_sentOtp!!.visibility = View.VISIBLE
                    }
                    else{
                        val toast = Toast.makeText(context, "Set New PIN", Toast.LENGTH_LONG)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }
            })

            btn_sentOtp!!.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    try {
                        Handler().post(object : Runnable{
                            override fun run() {
                                apiInterface = APIClient.getClient().create(APIInterface::class.java)
                                preferences = this@TaskListAdapter.context!!.getSharedPreferences("noteLock", Context.MODE_PRIVATE)
                                storedPreference = preferences!!.getString("storedInt", "0").toString()

                                // The PIN goes only to the address of the account logged in on this device
                                if (!Patterns.EMAIL_ADDRESS.matcher(email!!.text).matches() || !email!!.text.toString().equals(UserSession(context!!).getEmail(), ignoreCase = true)) {
                                    val toast = Toast.makeText(context, "Enter Valid Email", Toast.LENGTH_LONG)
                                    toast.setGravity(Gravity.CENTER, 0, 0)
                                    toast.show()
                                }
                                else if(!storedPreference.equals("0") && !storedPreference.equals("")){

                                    // Sends the typed email and the saved PIN to the server's
                                    // forgot-PIN endpoint; the reply arrives on Retrofit's
                                    // callback.
                                    apiInterface!!.forgot_pass(email!!.text.toString(),storedPreference)
                                        .enqueue(object : Callback<JsonObject> {
                                            override fun onResponse(call: Call<JsonObject>?,
                                                                    response: Response<JsonObject>?
                                            ) {
                                                try {
                                                    try {
                                                        if (response!!.body() != null &&
                                                            response.body().toString().length != 0 ) {

                                                            val json = Gson().toJson(response.body())
                                                            // The body goes through Gson into a JSONObject so
                                                            // that error_code can be read as a string; a missing
                                                            // key throws and is only printed.
                                                            val errorCode = JSONObject(json).getString("error_code")

                                                            // Only an error_code of "0" counts as sent; any
                                                            // other code shows "Failure".
                                                            if(errorCode == "0"){

                                                                val toast = Toast.makeText(context, "OTP Sent To your Email", Toast.LENGTH_LONG)
                                                                toast.setGravity(Gravity.CENTER, 0, 0)
                                                                toast.show()
                                                            }
                                                            else{
                                                                val toast = Toast.makeText(context, "Failure", Toast.LENGTH_LONG)
                                                                toast.setGravity(Gravity.CENTER, 0, 0)
                                                                toast.show()
                                                            }
                                                        } else {

                                                            val toast = Toast.makeText(context, "Server Failure", Toast.LENGTH_LONG)
                                                            toast.setGravity(Gravity.CENTER, 0, 0)
                                                            toast.show()
                                                        }
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                } finally {
                                                    // Runs after any HTTP response, even an empty body
                                                    // or a failed parse: it closes the dialog and clears
                                                    // the typed PIN.
                                                    if (alertbox!!.isShowing) {
                                                         alertbox!!.dismiss()
                                                    }
                                                    datas = ""
                                                }
                                            }
                                            // A network failure shows a toast only; the dialog
                                            // stays open and datas keeps its value.
                                            override fun onFailure(call: Call<JsonObject>?, t: Throwable?) {

                                                val toast = Toast.makeText(context, "Server Failure", Toast.LENGTH_LONG)
                                                toast.setGravity(Gravity.CENTER, 0, 0)
                                                toast.show()
                                            }
                                        })
                                }
                                else{
                                    val toast = Toast.makeText(context, "Set New PIN", Toast.LENGTH_LONG)
                                    toast.setGravity(Gravity.CENTER, 0, 0)
                                    toast.show()
                                }
                            }
                        })
                    }
                    catch (e:Exception){
                        e.printStackTrace()
                    }

                }

            })

            // The dialog is created from the inflated view and shown last, after every listener is
            // in place.
            builderx!!.setView(view)
            alertbox = builderx!!.create()

            alertbox!!.setCancelable(true)
            alertbox!!.show()

    }
}
