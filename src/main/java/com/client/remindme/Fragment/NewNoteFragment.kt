/*
 * Provides a rich-text note editor that creates new notes and opens existing ones, storing them in
 * Realm as NotesData records. The companion's newInstance sets static fields (from_where, id_new,
 * tag_new), and onCreateView reads them to pick a mode. "onclickitem" loads the note whose
 * COLUMN_ID is id_new, "Event" or "Task" embeds an EventFragment in the task_event container, and
 * any other value starts a blank note. The reminder dialogs fill rem_date and rem_time as text,
 * and the save and update paths parse that text back into a Calendar to schedule a notification.
 * Gallery images are downscaled, written to external storage and MediaStore, then uploaded to
 * Firebase Storage, and the editor receives the download URL.
 */
package com.client.remindme.Fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebSettings
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import at.markushi.ui.CircleButton

import com.client.remindme.Activity.MainActivity
import com.client.remindme.Adapter.NoteListAdapter
import com.client.remindme.Adapter.TaskListAdapter
import com.client.remindme.HelperClass.DBHelper
import com.client.remindme.Model.EvntsTask
import com.client.remindme.Model.NoteViewModel
import com.client.remindme.Model.NotesData
import com.client.remindme.Notification.NotificationUtils
import com.client.remindme.R
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.OnColorChangedListener
import com.flask.colorpicker.OnColorSelectedListener
import com.flask.colorpicker.builder.ColorPickerClickListener
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.OnProgressListener
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask

import io.realm.Realm
import io.realm.RealmResults

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlin.jvm.internal.Ref

import jp.wasabeef.richeditor.RichEditor

class NewNoteFragment: Fragment() {
    /**
     * Holds the text of the latest clipboard item, refreshed by the clipboard listener registered
     * in onCreateView; null when the clip has no text.
     */
    var copiedString:String? = null
    var clipboard: ClipboardManager? = null
    /**
     * Request code passed by pickImage and matched in onActivityResult to recognise the gallery
     * result.
     */
    val PICK_IMAGE_REQUEST_CODE = 2
    var stringimage: String = ""
    var notesdata: NotesData? = null
    val arrayList = ArrayList<NoteViewModel>()
    var filePath: Uri? = null
    /**
     * yearx, monthx and dayx stay null until clickDataPickerForEvent stores a picked date; read
     * back by clickTimePickerForEvent.
     */
    var yearx: Int? = null
    private var rootLayout: ViewGroup? = null
    var constraintLayout: ConstraintLayout? = null
    var monthx: Int? = null
    var toast: Toast? = null
    var dayx: Int? = null
    /**
     * Listener that attachKeyboardListeners registers on the root layout; it must be assigned
     * before that call for anything to be registered.
     */
    var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var TaskEvent: FrameLayout? = null
    /**
     * Reminder date in the form "day - month - year" with spaces, month 1-based; the empty string
     * means no reminder and skips notification scheduling.
     */
    var rem_date: String? = ""
    /**
     * Reminder time in the form "hour : minute" (24-hour); empty means no reminder.
     */
    var rem_time: String? = ""
    private var keyboardListenersAttached = false
    /**
     * Epoch milliseconds of the event time built by clickTimePickerForEvent; saveFile unwraps it
     * with !!, so it must be set before a note is saved there.
     */
    var timeInMilliseconds: Long? = null
    var htmldata:String? = ""
    var contextt:Context? = null
    var db:DBHelper? = null
    var list: ArrayList<EvntsTask>? = null
    var taskadapter:TaskListAdapter? = null
    /**
     * Registers keyboardLayoutListener on the cons_main_new layout of the given view. The flag
     * makes repeated calls no-ops, so the listener is added once per fragment; rootLayout!! throws
     * if the view has no such id.
     */
    protected fun attachKeyboardListeners(view: View) {
        if (keyboardListenersAttached) {
            return
        }
        rootLayout = view.findViewById(R.id.cons_main_new)
        rootLayout!!.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
        keyboardListenersAttached = true
    }
    var hasFocus : Boolean? = true
    var url:String = ""
    var storage: FirebaseStorage? = null
    var storageReference: StorageReference? = null
    var realm: Realm? = null
    var preferences: SharedPreferences? = null
    var myBitmap: Bitmap? = null
    var imageFile: File? = null
    var storecolor:String? = null
    var layout: ConstraintLayout? = null
    var content:String = ""
    /**
     * These fields are static and shared by every instance, so they carry the values of the most
     * recent newInstance call into whichever NewNoteFragment builds its view next.
     */
    companion object {
        var from_where: String = ""
        var id_new: String = ""
        var tag_new: String = ""
        /**
         * Stores the mode, note id and tag in the companion fields instead of a Bundle, then
         * returns a fresh fragment that reads them in onCreateView and the click handlers.
         */
        fun newInstance(from: String, id: String, tag: String): NewNoteFragment {
            this.from_where = from
            this.id_new = id
            this.tag_new = tag
            return NewNoteFragment()
        }
    }
    var uri: Uri? = null
    var alert: android.app.AlertDialog? = null
    var Calf:CalenderFragment? = null
    var instance: NewNoteFragment? = null
    var TAG_FRAGMENT: String? = "TAG_FRAGMENT"
    /**
     * Enables option-menu callbacks, makes sure a default FirebaseApp exists, prepares the storage
     * reference used by uploadImage, and opens the Realm instance used by every query in this
     * class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // FirebaseApp.getInstance throws IllegalStateException when no default app is initialised;
        // the catch then builds options from the app resources and initialises one. If
        // fromResource returns null, let skips initialisation.
        try {
            FirebaseApp.getInstance()
        } catch (e: IllegalStateException) {
            if(getContext() != null)
            {
                val context: Context = context!!
                FirebaseOptions.fromResource(getContext()!!)?.let { FirebaseApp.initializeApp(context, it) }
            }

        }
        storage = FirebaseStorage.getInstance()
        // Create a storage reference from our app
        storageReference = storage!!.reference
        // Realm.init must run before getDefaultInstance, which fails on an uninitialised Realm.
        Realm.init(getContext())
        realm = Realm.getDefaultInstance()
        notesdata = NotesData()
        instance = this

    }

    var editor: RichEditor? = null


    var adapter: NoteListAdapter? = null
    var webSettings: WebSettings? = null
    var index = 0
    /**
     * Asks for confirmation before leaving without saving; nothing is written to Realm on either
     * answer.
     */
    fun allowBackpressed(context:Context)
    {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Do you want to Exit without save ?")
        builder.setCancelable(true)
        builder.setPositiveButton("Yes", DialogInterface.OnClickListener(
            function = fun(dialog: DialogInterface, id: Int) {
                // When an existing note is being viewed, the "from_where" extra tells MainActivity
                // where the user came from; new notes return with a plain intent.
                if(from_where.equals("onclickitem"))
                {
                    var intent: Intent = Intent(context, MainActivity::class.java)
                    intent.putExtra("from_where", "onclickitem")
                    context.startActivity(intent)
                }
                else{

                    var intent:Intent = Intent(context,MainActivity::class.java)
                    context.startActivity(intent)
                }

            }))
        builder.setNegativeButton("No",
            DialogInterface.OnClickListener { dialog, id -> dialog.cancel() })

        val alert11 = builder.create()
        alert11.show()
    }
    /**
     * Clearing the menu removes all option items while this fragment is shown; the callback runs
     * because onCreate called setHasOptionsMenu(true).
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()

    }
    /**
     * Reads the theme colour, then either hands shared text to shareNote or inflates the editor
     * and wires every toolbar button. The final mode depends on from_where and tag_new.
     * preferences!! and Color.parseColor throw if the prefs are unavailable or the stored colour
     * is not a parseable colour string.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        preferences = activity?.getSharedPreferences("noteLock", Context.MODE_PRIVATE)
        storecolor = preferences!!.getString(
            "Color",
            resources.getString(R.string.red).toString()
        ).toString()
        (activity as AppCompatActivity).supportActionBar?.setBackgroundDrawable(
            ColorDrawable(Color.parseColor(storecolor))
        )
        // Extras named forSharexx and forSharexxtitle on the host activity's intent switch the
        // fragment into sharing mode; title!! then requires the title extra as well.
        val sharedText = activity!!.intent.extras?.getString("forSharexx")
        val title = activity!!.intent.extras?.getString("forSharexxtitle")
        if (sharedText != null) {
            shareNote(sharedText, title!!)
            return view
        } else {
            // The normal editor path: the lookups below feed the listeners and the visibility
            // switches near the end of this method.
            val view = inflater.inflate(R.layout.fragment_new_note, container, false)

            contextt = activity!!
            constraintLayout = view.findViewById(R.id.cons_main_new)
            val tag = view.findViewById<LinearLayout>(R.id.lin_tag)
            val scroll_view = view.findViewById<ScrollView>(R.id.scroll_view)
            val all_tags = view.findViewById<LinearLayout>(R.id.lin_all_tags)
            val detail = view.findViewById<LinearLayout>(R.id.lin_ofdetailnote)

            TaskEvent = view.findViewById(R.id.task_event)
            val newnote = view.findViewById<LinearLayout>(R.id.lin_ofnewnotes)
            val update = view.findViewById<LinearLayout>(R.id.newupdate)
            val delete = view.findViewById<TextView>(R.id.lin_delete)
            val gallery = view.findViewById<TextView>(R.id.lin_gallery)
            val datess = view.findViewById<TextView>(R.id.txt_today_date)
            val favorite_image = view.findViewById<TextView>(R.id.txt_fav)
            val tag_name = view.findViewById<TextView>(R.id.txt_tag)
            // Fills the lateinit txt_tag so that saveFile and the tag list can read and set the
            // current tag.
            txt_tag = tag_name
            val formatting = view.findViewById<LinearLayout>(R.id.lin_format_option)
            val format = view.findViewById<TextView>(R.id.lin_format)
            val lin_color = view.findViewById<LinearLayout>(R.id.action_color)
            val link = view.findViewById<LinearLayout>(R.id.lin_link)
            val edit = view.findViewById<LinearLayout>(R.id.lin_edit)
            val rempicker = view.findViewById<TextView>(R.id.lin_reminder)
            val share = view.findViewById<TextView>(R.id.lin_share)
            val lin_view = view.findViewById<TextView>(R.id.lin_update)
            val lin_save = view.findViewById<TextView>(R.id.lin_save)
            val cons_main = view.findViewById<ConstraintLayout>(R.id.cons_main_new)
            val close = view.findViewById<ImageView>(R.id.close)
            editor = view.findViewById(R.id.editor)
            db = DBHelper(activity!!)
            cons_main.setBackgroundColor(Color.parseColor(storecolor))
            editor!!.setEditorBackgroundColor(Color.TRANSPARENT)
            editor!!.setPlaceholder("Enter your text here!!!");
            editor!!.setInputEnabled(true)
            editor!!.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            }

            lin_save.setText("Save")
            // An empty tag_new shows "Untagged"; otherwise the passed tag is shown until the user
            // picks another from the tag list.
            if (tag_new.equals("")) {
                txt_tag.setText("Untagged")
            } else {
                txt_tag.setText(tag_new)
            }
            // The clipboard listener stays registered on the system ClipboardManager and fires on
            // every later copy while it is registered.
            val clipBoardManager =
                context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipBoardManager.addPrimaryClipChangedListener(object : ClipboardManager.OnPrimaryClipChangedListener{
                override fun onPrimaryClipChanged() {
                    copiedString = clipBoardManager.primaryClip?.getItemAt(0)?.text?.toString()

                    // htmlEncode escapes markup, so copied text shows literally. Copied text fills
                    // an empty note; a note with text keeps it.
                    if (editor!!.getHtml().isNullOrEmpty()) editor!!.setHtml(copiedString?.let { TextUtils.htmlEncode(it) })
                }

            })
            // Edit mode for an existing note: the stored HTML is loaded, input is locked, and the
            // Edit button unlocks it.
            if(from_where.equals("onclickitem"))
            {
                var notes = realm!!.where(
                    NotesData::class.java
                ).equalTo("COLUMN_ID", id_new).findAll()
                // get(0) takes the first record matching id_new; if no record matches, it throws
                // IndexOutOfBoundsException.
                val postlist = ArrayList<NotesData>(notes)
                content = postlist.get(0).COLUMN_NOTE_DESCRIPTION
                editor!!.setHtml(content)
                edit.setVisibility(View.VISIBLE)
                // When the editor reports HTML, input is disabled and the Edit button is wired;
                // otherwise the note is editable right away.
                if(editor!!.getHtml() != null)
                {
                    editor!!.setInputEnabled(false)
                    // The Edit click enables input, swaps Edit for the update row, and toggles the
                    // two groups of toolbar actions.
                    edit.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            editor!!.setInputEnabled(true)
                            edit.setVisibility(View.GONE)
                            update.setVisibility(View.VISIBLE)
                            // By the time Edit can be clicked, the block at the end of
                            // onCreateView has already made share VISIBLE in this mode, so the
                            // else branch normally runs: it shows the creation toolbar and hides
                            // the detail actions. The first branch applies only if share is GONE.
                            if(share.getVisibility() == View.GONE)
                            {
                                share.setVisibility(View.VISIBLE)
                                favorite_image.setVisibility(View.VISIBLE)
                                delete.setVisibility(View.VISIBLE)
                                lin_view.setVisibility(View.VISIBLE)

                                detail.setVisibility(View.VISIBLE)
                                newnote.setVisibility(View.GONE)
                                gallery.setVisibility(View.GONE)
                                format.setVisibility(View.GONE)
                                rempicker.setVisibility(View.GONE)
                                lin_save.setVisibility(View.VISIBLE)
                            }
                            else{
                                newnote.setVisibility(View.VISIBLE)
                                gallery.setVisibility(View.VISIBLE)
                                format.setVisibility(View.VISIBLE)
                                rempicker.setVisibility(View.VISIBLE)
                                lin_save.setVisibility(View.GONE)
                                share.setVisibility(View.GONE)
                                favorite_image.setVisibility(View.GONE)
                                delete.setVisibility(View.GONE)
                                lin_view.setVisibility(View.GONE)

                                detail.setVisibility(View.GONE)
                            }


                        }

                    })
                }
                else{

                    editor!!.setInputEnabled(true)
                }
                // Shows the stored tag; the ""+ concatenation turns a null tag into the text
                // "null".
                tag_name.setText(""+postlist.get(0).COLUMN_IS_TAG)
                // COLUMN_IS_FAV "0" means not favourite. The button label doubles as the state
                // that the favourite click handler reads.
                if(postlist.get(0).COLUMN_IS_FAV.equals("0"))
                {
                    favorite_image.setText("Favorite")
                }
                else{
                    favorite_image.setText("UnFav")
                }
            }
            // The timestamp is captured once, when the view is built, and reused as the created
            // date by update, lin_view and SaveNoteClickListener. A note saved minutes later still
            // gets the opening time.
            val date = SimpleDateFormat("MMM dd, yy HH:mm").format(Date())
            datess.setText(date.toString())
            // Update rewrites the record(s) with COLUMN_ID equal to id_new using the current
            // editor HTML, tag and reminder fields, then returns to MainActivity.
            update.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // An editor whose HTML is exactly the empty string is refused with a centred
                    // toast and nothing is written.
                    if(editor!!.getHtml() == "")
                    {
                        toast = Toast.makeText(getContext(), "You Can't save Empty File", Toast.LENGTH_LONG)
                        toast!!.setGravity( Gravity.CENTER, 0, 0)
                        toast!!.show()
                    }
                    else{
                        var news: RealmResults<NotesData> = realm!!.where(
                            NotesData::class.java
                        ).equalTo("COLUMN_ID", id_new)
                            .findAll()
                        getContentdesc = editor!!.getHtml()!!
                        // A reminder is scheduled only when both rem_date and rem_time are
                        // non-empty. Both start as "", so opening a note without picking a date
                        // schedules nothing.
                        if(!rem_date.equals("") && !rem_time.equals(""))
                        {
                            // Worked example: rem_date "5 - 3 - yyyy" splits on "-" into "5 ", " 3
                            // ", " yyyy". After trimming, day 5, month 3-1=2 (Calendar's 0-based
                            // March), and the year are set. rem_time "14 : 7" gives hour 14,
                            // minute 7; seconds and millis are zeroed.
                            var listdate: List<String> = rem_date!!.split("-")
                            var listTime: List<String> = rem_time!!.split(":")
                            val calendar = Calendar.getInstance()
                            calendar.set(Calendar.YEAR, Integer.parseInt(listdate[2].trim().toString()))
                            calendar.set(Calendar.MONTH, Integer.parseInt(listdate[1].trim().toString()) - 1)
                            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(listdate[0].trim().toString()))
                            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(listTime[0].trim().toString()))
                            calendar.set(Calendar.MINUTE,Integer.parseInt(listTime[1].trim().toString()))
                            calendar.set(Calendar.SECOND,0)
                            calendar.set(Calendar.MILLISECOND,0)
                            // The notification uses the stored title of the first matching record,
                            // the new HTML as text, and id_new as the note id.
                            NotificationUtils().setNotification(calendar.getTimeInMillis(),activity!!,news.get(0)!!.COLUMN_NOTE_TITLE!!,getContentdesc,id_new)
                        }
                        var tag = tag_name.getText()

                        // All field writes happen inside one Realm transaction; Realm rejects
                        // changes to managed objects outside a write transaction.
                        realm!!.beginTransaction()
                        for (item in news) {

                            // The title is copied from the first match, so all records sharing the
                            // id end up with that title. Favourite and delete flags are reset to
                            // "0", colour and location are left unchanged, and COLUMN_MILISECS
                            // records the save time.
                            item.COLUMN_NOTE_TITLE = news.get(0)!!.COLUMN_NOTE_TITLE
                            item.COLUMN_NOTE_DESCRIPTION = getContentdesc
                            item.COLUMN_NOTE_CREATED_DATE = date
                            item.COLUMN_IS_TAG = tag.toString()
                            item.COLUMN_IS_FAV = "0"
                            item.COLUMN_IS_DELETE = "0"
                            item.COLUMN_MILISECS = System.currentTimeMillis()
                            item.COLUMN_REM_DATE = rem_date!!
                            item.COLUMN_REM_TIME = rem_time!!
                        }
                        realm!!.commitTransaction()
                        // Navigation happens after commit, so MainActivity sees the committed
                        // data.
                        var intent:Intent = Intent(getContext(),MainActivity::class.java)
                        startActivity(intent)
                        Toast.makeText(getContext(), "Updated Sucessfully", Toast.LENGTH_SHORT).show()
                    }
                }

            })
            // Toggles the favourite flag in Realm based on the button's current label and flips
            // the label to match.
            favorite_image.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if(favorite_image.getText().equals("Favorite"))
                    {
                        // An empty id_new means there is no stored note to flag, so the click does
                        // nothing.
                        if(!id_new.equals(""))
                        {
                            var news: RealmResults<NotesData> = realm!!.where(
                                NotesData::class.java
                            ).equalTo("COLUMN_ID", id_new)
                                .findAll()
                            realm!!.beginTransaction()
                            for (item in news) {
                                item.COLUMN_IS_FAV = "1"
                                // The toast and label change sit inside the loop, so they repeat
                                // once per matching record; with a unique id they run once.
                                Toast.makeText(getContext(),"Note is favourited Successfully",Toast.LENGTH_LONG).show()
                                favorite_image.setText("UnFav")
                            }
                            realm!!.commitTransaction()
                        }
                    }
                    else{
                        if(!id_new.equals(""))
                        {
                            var news: RealmResults<NotesData> = realm!!.where(
                                NotesData::class.java
                            ).equalTo("COLUMN_ID", id_new)
                                .findAll()
                            realm!!.beginTransaction()
                            for (item in news) {
                                item.COLUMN_IS_FAV = "0"
                                Toast.makeText(getContext(),"Note is Unfavourited Successfully",Toast.LENGTH_LONG).show()
                                favorite_image.setText("Favorite")
                            }
                            realm!!.commitTransaction()
                        }
                    }
                }

            })
            // Delete handling is delegated to DeleteNoteClickListener, which receives this
            // fragment.
            delete.setOnClickListener(DeleteNoteClickListener(this@NewNoteFragment))
            val lists = view.findViewById<ListView>(R.id.tag_list)
            // The five fixed tag names shown in the tag list; picking one sets txt_tag and hides
            // the list.
            val tagNames =
                arrayOf<String>("Travel", "Personal", "Life", "Work","Untagged")
            lists.adapter =
                ArrayAdapter<String>(getContext()!!, android.R.layout.simple_list_item_1, tagNames)
            lists.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>, v: View, position: Int, id: Long) {
                    var itemValue: Any = parent.getItemAtPosition(position)!!
                    txt_tag.setText(itemValue.toString())
                    all_tags.setVisibility(View.GONE)
                }
            }
            // Saving a new note is delegated to SaveNoteClickListener with this fragment and the
            // timestamp captured above.
            lin_save.setOnClickListener(SaveNoteClickListener(this@NewNoteFragment, date))
            // Same write path as the update button. This view is hidden in both initial modes and
            // becomes visible through the first branch of the Edit handler.
            lin_view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if(editor!!.getHtml() == "")
                    {
                        toast = Toast.makeText(getContext(), "You Can't save Empty File", Toast.LENGTH_LONG)
                        toast!!.setGravity( Gravity.CENTER, 0, 0)
                        toast!!.show()
                    }
                    else{
                        var news: RealmResults<NotesData> = realm!!.where(
                            NotesData::class.java
                        ).equalTo("COLUMN_ID", id_new)
                            .findAll()
                        getContentdesc = editor!!.getHtml()!!
                        if(!rem_date.equals("") && !rem_time.equals(""))
                        {
                            var listdate: List<String> = rem_date!!.split("-")
                            var listTime: List<String> = rem_time!!.split(":")
                            val calendar = Calendar.getInstance()
                            calendar.set(Calendar.YEAR, Integer.parseInt(listdate[2].trim().toString()))
                            calendar.set(Calendar.MONTH, Integer.parseInt(listdate[1].trim().toString()) - 1)
                            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(listdate[0].trim().toString()))
                            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(listTime[0].trim().toString()))
                            calendar.set(Calendar.MINUTE,Integer.parseInt(listTime[1].trim().toString()))
                            calendar.set(Calendar.SECOND,0)
                            calendar.set(Calendar.MILLISECOND,0)
                            NotificationUtils().setNotification(calendar.getTimeInMillis(),activity!!,news.get(0)!!.COLUMN_NOTE_TITLE!!,getContentdesc,id_new)
                        }
                        var tag = tag_name.getText()

                        realm!!.beginTransaction()
                        for (item in news) {

                            item.COLUMN_NOTE_TITLE = news.get(0)!!.COLUMN_NOTE_TITLE
                            item.COLUMN_NOTE_DESCRIPTION = getContentdesc
                            item.COLUMN_NOTE_CREATED_DATE = date
                            item.COLUMN_IS_TAG = tag.toString()
                            item.COLUMN_IS_FAV = "0"
                            item.COLUMN_IS_DELETE = "0"
                            item.COLUMN_MILISECS = System.currentTimeMillis()
                            item.COLUMN_REM_DATE = rem_date!!
                            item.COLUMN_REM_TIME = rem_time!!
                        }
                        realm!!.commitTransaction()
                        var intent:Intent = Intent(getContext(),MainActivity::class.java)
                        startActivity(intent)
                        Toast.makeText(getContext(), "Updated Sucessfully", Toast.LENGTH_SHORT).show()
                    }
                }

            })
            share.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val p = editor!!.getHtml().toString()
                    var data="Hello abcd doest note store data ";
                    data=data.replace("[abcd]".toRegex(), "x");
                    data=data.replace("doest", " ");
                    Log.d("DATAs", data)
                    // The shared text is the editor HTML with tags and two entities stripped by
                    // removeHtml.
                    var da=removeHtml(p)

                    var share:Intent = Intent()
                    share.action = Intent.ACTION_SEND
                    share.type = "text/plain"
                    share.putExtra(Intent.EXTRA_TEXT,da)
                    Log.d("myapps",da)
                    // The chooser is given an empty title.
                    startActivity(Intent.createChooser(share,""))
                }

            })
            // Opens the date dialog; clickDataPicker chains into the time dialog after a date is
            // set.
            rempicker.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    clickDataPicker(view)
                }

            })

            // Inserts the first clipboard item as a link whose URL and label are both its text. A
            // clip with zero items does nothing; the toast appears only when there is no primary
            // clip at all.
            link.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View?) {
                    if(clipBoardManager.hasPrimaryClip())
                    {
                        val clipData = clipBoardManager.primaryClip!!
                        if(clipData.itemCount > 0)
                        {
                            val item = clipData.getItemAt(0)

                            val text = item.text

                            SpannableString(text)

                            editor!!.focusEditor()
                            editor!!.insertLink(item.getText().toString(),item.getText().toString())
                        }

                    }
                    else{
                        toast = Toast.makeText(getContext()!!, "Nothing to Paste Here!!", Toast.LENGTH_LONG)
                        toast!!.setGravity(Gravity.CENTER, 0, 0)
                        toast!!.show()
                    }
                }

            })
            // Format and close swap the formatting panel with the new-note toolbar, so one is
            // visible at a time.
            format.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View?) {
                    formatting.setVisibility(View.VISIBLE)
                    newnote.setVisibility(View.GONE)
                }

            })
            close.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View?) {
                    formatting.setVisibility(View.GONE)
                    newnote.setVisibility(View.VISIBLE)
                }

            })
            // The seek bar may be missing from the layout, hence the null check before wiring it.
            val seekbar = view.findViewById<SeekBar>(R.id.seekBar)
            if (seekbar != null) {
                seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Font size is offset by 20: progress 0 gives size 20, and progress 10
                        // gives 30.
                        editor!!.setEditorFontSize(progress + 20)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                    }
                })
            }

            // Opens a flower-style colour wheel starting at white; only the OK callback acts,
            // setting the editor's text colour to the chosen value.
            lin_color.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val dialog = ColorPickerDialogBuilder.with(context)
                        .setTitle("Choose color")
                        .initialColor(Color.WHITE)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .lightnessSliderOnly()
                        .setOnColorSelectedListener(object : OnColorSelectedListener {
                            override fun onColorSelected(selectedColor: Int) {

                            }
                        })
                        .setPositiveButton(
                            "ok",
                            object :OnColorChangedListener,ColorPickerClickListener {
                                override fun onColorChanged(selectedColor: Int) {

                                }

                                override fun onClick(dialog: DialogInterface?, selectedColor: Int, allColors: Array<out Int>?) {
                                    editor!!.setTextColor(selectedColor)
                                }

                            })
                        .setNegativeButton(
                            "cancel",
                            object :DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {

                                }

                            })
                        .build()

                    dialog.show()
                }

            })
            // Focuses the editor first so the uploaded image, inserted later by uploadImage, lands
            // at the editor's cursor.
            gallery.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    editor!!.focusEditor()
                    pickImage()
                }
            })
            // ToggleTagsClickListener receives the tag list and main layout wrapped in
            // Ref.ObjectRef holders.
            tag.setOnClickListener(ToggleTagsClickListener(Ref.ObjectRef<LinearLayout>().also { it.element = all_tags }, Ref.ObjectRef<ConstraintLayout>().also { it.element = cons_main }))
            // Sets the starting visibility per mode; in edit mode the host activity is cast to
            // MainActivity, which throws ClassCastException under any other host.
            if(from_where.equals("onclickitem"))
            {
                share.setVisibility(View.VISIBLE)
                favorite_image.setVisibility(View.VISIBLE)
                delete.setVisibility(View.VISIBLE)
                lin_view.setVisibility(View.GONE)
                detail.setVisibility(View.VISIBLE)
                newnote.setVisibility(View.GONE)
                gallery.setVisibility(View.GONE)
                format.setVisibility(View.GONE)
                rempicker.setVisibility(View.GONE)
                lin_save.setVisibility(View.GONE)
                (activity as MainActivity).Hidespinner(true)
                (activity as MainActivity).setTitleBar("NoteMe")
            }
            else{
                share.setVisibility(View.GONE)
                favorite_image.setVisibility(View.GONE)
                delete.setVisibility(View.GONE)
                lin_view.setVisibility(View.GONE)
                detail.setVisibility(View.GONE)
                newnote.setVisibility(View.VISIBLE)
                gallery.setVisibility(View.VISIBLE)
                format.setVisibility(View.VISIBLE)
                rempicker.setVisibility(View.VISIBLE)
                lin_save.setVisibility(View.VISIBLE)
            }
            // tag_new chooses the form: "Event" and "Task" embed an EventFragment with a matching
            // selectType argument, and the empty tag keeps the plain note toolbar.
            if(tag_new.equals("Event"))
            {
                val bundle = Bundle()
                bundle.putString("selectType", "Event")
                val fragmentManager: FragmentManager = activity!!.supportFragmentManager
                // The EventFragment is added only when the fragment manager finds nothing under
                // the tag "myFragmentTaskEvent"; commit schedules the add instead of running it
                // immediately.
                val fragment: Fragment? = fragmentManager.findFragmentByTag("myFragmentTaskEvent")
                TaskEvent!!.setVisibility(View.VISIBLE)
                if (fragment == null) {
                    val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                    val add = EventFragment()
                    add.arguments = bundle
                    fragmentTransaction.add(R.id.task_event, add)
                    fragmentTransaction.commit()
                }
                // The new-note toolbar is hidden so the embedded event or task form takes its
                // place.
                newnote.setVisibility(View.GONE)

            }
            else if(tag_new.equals(""))
            {
                // A note without a tag gets no reminder button, leaving rem_date and rem_time
                // empty.
                rempicker.setVisibility(View.GONE)
                newnote.setVisibility(View.VISIBLE)
                lin_save.setVisibility(View.VISIBLE)
            }
            else if(tag_new.equals("Task"))
            {
                val bundle = Bundle()
                bundle.putString("selectType", "Task")
                val fragmentManager: FragmentManager = activity!!.supportFragmentManager
                val fragment: Fragment? = fragmentManager.findFragmentByTag("myFragmentTaskEvent")

                TaskEvent!!.setVisibility(View.VISIBLE)
                if (fragment == null) {
                    val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                    val add = EventFragment()
                    add.arguments = bundle
                    fragmentTransaction.add(R.id.task_event, add)
                    fragmentTransaction.commit()
                }
                newnote.setVisibility(View.GONE)

            }
            // Returns the inflated editor view; the sharing path above returns before inflation.
            return view
        }

    }
    /**
     * Turns shared HTML into plain text, reopens MainActivity, and opens a share chooser titled
     * with the given title.
     */
    fun shareNote(data:String, title:String)
    {

        // Tags become spaces here, so "<p>Hi</p>" turns into " Hi ".
        val regex = Regex("<(.*?)>")
        var htmltotext = data.replace(regex, " ")
        // Removes text from an unclosed "<" up to a newline, for tags split across lines.
        val regex1 = Regex("<(.*?)\n")
        htmltotext = htmltotext.replace(regex1, "")
        // replaceFirst drops everything up to the first remaining ">"; for "a > b" the result is "
        // b".
        val regex2 = Regex("(.*?)>")
        htmltotext = htmltotext.replaceFirst(regex2, "")
        // Entities are deleted rather than decoded, so "a&nbsp;b" becomes "ab".
        htmltotext = htmltotext.replace(Regex("&nbsp;"), "")
        htmltotext = htmltotext.replace(Regex("&amp;"), "")
            .replace("<br>"," ")
            .replace("<img src=\"" , " ")
            .replace("\" alt=\"\">"," ")
        // MainActivity is started before the chooser, so the chooser opens on top of it.
        startActivity(Intent(getActivity(), MainActivity::class.java))
        var share:Intent = Intent()
        share.action = Intent.ACTION_SEND
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT,htmltotext)
        startActivity(Intent.createChooser(share,title))
    }
    /**
     * Strips tags to nothing rather than spaces. Example: "<b>Hi</b> &amp; you" loses its tags,
     * finds no ">" left for regex2, then loses the entity, giving "Hi  you".
     */
    private fun removeHtml(html:String):String{
        val regex = Regex("<(.*?)>")
        var htmltotext = html.replace(regex, "")
        val regex1 = Regex("<(.*?)\n")
        htmltotext = htmltotext.replace(regex1, "")
        val regex2 = Regex("(.*?)>")
        // Any ">" left after tag removal causes everything up to it to be dropped, as in
        // shareNote.
        htmltotext = htmltotext.replaceFirst(regex2, "")
        htmltotext = htmltotext.replace(Regex("&nbsp;"), "")
        htmltotext = htmltotext.replace(Regex("&amp;"), "")
        return htmltotext
    }
    /**
     * Holds the editor HTML last read by a save or update, and is used both as the stored
     * description and as the notification text.
     */
    var getContentdesc:String = ""
    /**
     * Shows a date dialog seeded with today and stores the choice in rem_date in the "day - month
     * - year" form that the save paths split.
     */
    fun clickDataPicker(view: View) {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            getContext()!!,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                rem_date = "" +dayOfMonth + " - " + (month+1) + " - " +year
                // The time dialog opens only after a date is set; cancelling the date dialog
                // leaves rem_date unchanged.
                clickTimePicker(view)
            },
            year,
            month,
            day
        )
        datePickerDialog.show()
    }
    /**
     * lateinit, assigned in onCreateView; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var txt_tag:TextView
    /**
     * Shows a 24-hour time dialog seeded with the current time; the result goes to
     * TimePickerListener, which receives this fragment.
     */
    fun clickTimePicker(view: View) {
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val timeOfDay = calendar[Calendar.AM_PM]
        val timePickerDialog = TimePickerDialog(
            getContext(),
            TimePickerListener(this),

            hour,
            minute,
            true
        )
        timePickerDialog.show()
    }
    /**
     * This variant also keeps day, month (1-based) and year in dayx, monthx and yearx for
     * clickTimePickerForEvent.
     */
    fun clickDataPickerForEvent(view: View) {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            getContext()!!,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                try {
                    rem_date = "" + dayOfMonth + " - " + (month + 1) + " - " + year
                    dayx = dayOfMonth
                    monthx = month +1
                    yearx = year
                    // Parsing and reformatting with "M dd, yyyy" only feeds the println; the
                    // stored fields are set before it, so a parse failure does not undo them.
                    val oldDate: String = "" + (month + 1) + " " + dayOfMonth + ", " + year + " "
                    val dt =
                        SimpleDateFormat("M dd, yyyy").parse(oldDate)
                    val outDate =
                        SimpleDateFormat("M dd, yyyy").format(dt)
                    println(outDate)


                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    e.printStackTrace()
                }
                // Called outside the try, so the time dialog opens even when the date parsing
                // above throws.
                clickTimePickerForEvent(view)


            },
            year,
            month,
            day
        )
        datePickerDialog.show()
    }
    /**
     * Shows a 24-hour time dialog; on set it stores rem_time, rebuilds rem_date, computes
     * timeInMilliseconds, and passes the combined text to the EventFragment in task_event.
     */
    fun clickTimePickerForEvent(view: View) {
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val timeOfDay = calendar[Calendar.AM_PM]
        val timePickerDialog = TimePickerDialog(
            getContext(),
            TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                rem_time = ("$hourOfDay : $minute")
                // Parse failures are printed and swallowed, so timeInMilliseconds keeps its
                // previous value, or null if it was never set.
                try {
                    // rem_date is rebuilt from the fields stored by clickDataPickerForEvent, in the same
                    // "day - month - year" form that the save code splits.
                    rem_date = "$dayx - $monthx - $yearx"
                    // Builds "month day, year  hour:minute" from the stored fields, e.g. "3 5,
                    // yyyy  14:7", for the "MM dd, yyyy HH:mm" parser.
                    val oldDate: String = "$monthx $dayx, $yearx" + "  " + hourOfDay + ":" + minute
                    var date: Date = SimpleDateFormat("MM dd, yyyy HH:mm").parse(oldDate)
                    val dt =
                        SimpleDateFormat("MM dd, yyyy HH:mm").format(date)
                    var dtx: Date = SimpleDateFormat("MM dd, yyyy HH:mm").parse(dt)
                    // The parsed time is formatted and parsed again; getTime gives epoch
                    // milliseconds in the device time zone.
                    timeInMilliseconds = dtx.getTime()


                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    e.printStackTrace()
                }

                // getFragmentManager()!! requires the fragment to be attached, and the cast
                // requires an EventFragment in task_event; otherwise an exception is thrown.
                val fm: FragmentManager = getFragmentManager()!!
                var fragment: EventFragment = fm.findFragmentById(R.id.task_event) as EventFragment
                // Example text passed on: "5 - 3 - yyyy  14 : 7", with two spaces between date and
                // time.
                fragment.setEventDate(rem_date.toString()+"  "+rem_time.toString())

            },


            hour,
            minute,
            true
        )
        timePickerDialog.show()
    }
    /**
     * Fills the editor with a bold-labelled HTML summary of the event and opens the save dialog
     * with type "Event". The arguments are inserted into the HTML as given.
     */
    fun eventFileGereration(name:String,loaction:String,Date:String, Desc:String)
    {

        editor!!.setHtml("<b>Your Event Name Is</b> : "+name.toString()+"<br/><br/>"+
                "<b>Loaction Is</b> : "+loaction.toString()+"<br/><br/>"
                +"<b>Date Is </b>: "+Date.toString()+"<br/><br/>"+
                "<b>Description</b> : \n<br/>"+Desc.toString())
        saveFile(name,loaction,"Event")
    }
    /**
     * The priority is also passed on as the note's location.
     */
    fun taskFileGereration(name:String,priority:String,Date:String, toWhom:String)
    {

        // Same layout as the event summary, with priority and recipient in place of location and
        // description.
        editor!!.setHtml("<b>Your Task Name Is</b> : "+name.toString()+"<br/><br/>"+
                "<b>Priority Is</b> : "+priority.toString()+"<br/><br/>"
                +"<b>Date Is </b>: "+Date.toString()+"<br/><br/>"+
                "<b>To Whome</b> : \n<br/>"+toWhom.toString())
        saveFile(name,priority,"Task")
    }
    /**
     * Asks for a title and colour in a dialog, then creates a new NotesData record with a random
     * UUID id, tagged with type and loc, and schedules its reminder when one is set.
     */
    fun saveFile(name:String, loc:String,type:String)
    {
        // Created date in "MMM dd, yy HH:mm" form, taken when the dialog opens, not when Save is
        // pressed.
        val date = SimpleDateFormat("MMM dd, yy HH:mm").format(Date())
        if (editor!!.getHtml() == null) {
            toast = Toast.makeText(getContext(), "You Can't save Empty File", Toast.LENGTH_LONG)
            toast!!.setGravity( Gravity.CENTER, 0, 0)
            toast!!.show()
        }
        else{
            // Mutable holder for the chosen note colour, shared with the six colour button
            // listeners; "0" is stored when no colour button is pressed.
            val color = Ref.ObjectRef<String>().also { it.element = "0" }
            val mDialogView =
                LayoutInflater.from(getContext()!!).inflate(R.layout.activity_save_title, null)
            // Only events prefill the title field with the given name; tasks start with an empty
            // title.
            if(type.equals("Event"))
            {
                mDialogView.findViewById<EditText>(R.id.edt_title).setText(name)
            }
            var mBuilder =
                AlertDialog.Builder(getContext()!!)
                    .setView(mDialogView)
                    .setTitle("Add Title to your Note:")
            // show() returns the dialog so the Save handler can dismiss it after a successful
            // write.
            val mAlertDialog = mBuilder.show()
            mDialogView.findViewById<CircleButton>(R.id.color1).setOnClickListener(DarkBlueColorListener(color, mDialogView))
            mDialogView.findViewById<CircleButton>(R.id.color2).setOnClickListener(DarkVoiletColorListener(color, mDialogView))
            mDialogView.findViewById<CircleButton>(R.id.color3).setOnClickListener(DarkPinkColorListener(color, mDialogView))
            mDialogView.findViewById<CircleButton>(R.id.color4).setOnClickListener(DarkOrangeColorListener(color, mDialogView))
            mDialogView.findViewById<CircleButton>(R.id.color5).setOnClickListener(DarkYellowColorListener(color, mDialogView))
            mDialogView.findViewById<CircleButton>(R.id.color6).setOnClickListener(DarkGreenColorListener(color, mDialogView))
            // Validates the title, then writes the note, registers it with db, and returns to
            // MainActivity.
            mDialogView.findViewById<Button>(R.id.btn_save).setOnClickListener {
                val edt_title = mDialogView.findViewById<EditText>(R.id.edt_title)
                val title = edt_title!!.text.toString()
                var news = realm!!.where(NotesData::class.java).equalTo("COLUMN_NOTE_TITLE",title).findAll()
                // A non-empty title already used by any note is refused first, e.g. a second
                // "Work" gets "Change Title !"; an empty title then gets its own prompt.
                if(title != "" && news.size>0)
                {
                    Toast.makeText(getContext(),"Change Title !",Toast.LENGTH_LONG).show()
                }else if(title.equals(""))
                {
                    Toast.makeText(getContext(),"Enter your title to proceed",Toast.LENGTH_LONG).show()
                }
                else{
                    realm!!.beginTransaction()
                    // The random UUID becomes COLUMN_ID, so two saves with different titles never
                    // share an id.
                    var newNote = realm!!.createObject(NotesData::class.java,
                        UUID.randomUUID().toString()
                    )
                    getContentdesc = editor!!.getHtml()!!
                    // Same parsing of rem_date and rem_time as in the update handler, but the
                    // notification uses the new title and the new record's id.
                    if(!rem_date.equals("") && !rem_time.equals(""))
                    {
                        var listdate: List<String> = rem_date!!.split("-")
                        var listTime: List<String> = rem_time!!.split(":")
                        val calendar = Calendar.getInstance()
                        calendar.set(Calendar.YEAR, Integer.parseInt(listdate[2].trim().toString()))
                        calendar.set(Calendar.MONTH, Integer.parseInt(listdate[1].trim().toString()) - 1)
                        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(listdate[0].trim().toString()))
                        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(listTime[0].trim().toString()))
                        calendar.set(Calendar.MINUTE,Integer.parseInt(listTime[1].trim().toString()))
                        calendar.set(Calendar.SECOND,0)
                        calendar.set(Calendar.MILLISECOND,0)

                        NotificationUtils().setNotification(calendar.getTimeInMillis(),activity!!,title,getContentdesc,newNote.COLUMN_ID)
                    }

                    // The dialog is dismissed before the field writes finish; the transaction is
                    // committed a few lines below.
                    mAlertDialog.dismiss()
                    var tag = txt_tag.getText()
                    newNote.COLUMN_NOTE_TITLE = title
                    newNote.COLUMN_NOTE_DESCRIPTION = getContentdesc
                    newNote.COLUMN_NOTE_CREATED_DATE = date
                    newNote.COLUMN_IS_TAG = tag.toString()
                    newNote.COLUMN_IS_FAV = "0"
                    newNote.COLUMN_NOTE_COLOR = color.element
                    newNote.COLUMN_NOTE_LOCATION = loc
                    newNote.COLUMN_IS_DELETE = "0"
                    newNote.COLUMN_REM_DATE = rem_date!!
                    newNote.COLUMN_REM_TIME = rem_time!!
                    // timeInMilliseconds!! throws if no event time has been computed, which
                    // happens inside the open transaction.
                    newNote.COLUMN_MILISEC = timeInMilliseconds!!
                    newNote.COLUMN_MILISECS = System.currentTimeMillis()
                    newNote.COLUMN_TYPEEVENT = type
                    realm!!.commitTransaction()
                    // Called only after the Realm commit, with "0", the event milliseconds, the
                    // type, the new id and the title.
                    db!!.insertData("0", timeInMilliseconds!!.toLong(),type,newNote.COLUMN_ID!!,title)
                    toast = Toast.makeText(getContext()!!, "File Saved Successfully", Toast.LENGTH_LONG)
                    toast!!.setGravity( Gravity.CENTER, 0, 0)
                    toast!!.show()
                    // Returning to MainActivity ends the save flow.
                    var intent:Intent = Intent(getContext(),MainActivity::class.java)
                    startActivity(intent)
                }

            }
        }
    }

    /**
     * Shows a list dialog of ten font names; tapping an entry dismisses the dialog.
     */
    private fun showDialog() {


        var loadingDialog:AlertDialog.Builder = AlertDialog.Builder(getContext()!!)
        loadingDialog.setTitle("Select One Font:-")
        val fontAdapter = ArrayAdapter<String>(getContext()!!, android.R.layout.select_dialog_item)
        fontAdapter.add("Serif")
        fontAdapter.add("Sans Serif")
        fontAdapter.add("Sans Serif Light")
        fontAdapter.add("Sans Serif Condensed")
        fontAdapter.add("Sans Serif Thin")
        fontAdapter.add("Sans Serif Medium")
        fontAdapter.add("Serif Monospace")
        fontAdapter.add("Casual")
        fontAdapter.add("Cursive")
        fontAdapter.add("Monospace")
        loadingDialog.setAdapter(fontAdapter, DialogInterface.OnClickListener(function = fun(
            dialog: DialogInterface,
            pos: Int
        ) {
            fontAdapter.getItem(pos)
            dialog.dismiss()
        }))
        loadingDialog.show()
    }

    /**
     * Starts the gallery picker only when both storage read and write permissions are already
     * granted; otherwise it only shows a toast and requests nothing.
     */
    private fun pickImage() {
        if(ActivityCompat.checkSelfPermission(this.getContext()!!, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this.getContext()!!, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getContext(),"No Permission Granted",Toast.LENGTH_LONG).show()
        } else {
            // ACTION_PICK on the internal images URI, filtered to the "image/jpg" type; the result
            // comes back to onActivityResult.
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
            intent.type = "image/jpg";
            startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE)
        }
    }

    /**
     * Handles only results for PICK_IMAGE_REQUEST_CODE with RESULT_OK. It downscales the picked
     * image, saves a copy, registers it in MediaStore and uploads that URI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == PICK_IMAGE_REQUEST_CODE){

            if(resultCode == Activity.RESULT_OK) {
                try{
                    filePath = data?.data

                    // The size argument 100 is the smallest side decodeUri keeps halving toward.
                    val bitmap = decodeUri(getContext()!!,filePath!!,100)
                    if (bitmap != null) {
                        saveImageFile(bitmap)
                    }

                    // bitmap!! throws when decoding returned null; the catch below then logs the
                    // message and nothing is uploaded.
                    val tempUri: Uri = getImageUri(getContext()!!, bitmap!!)
                    uploadImage(tempUri)

                }catch (e:Exception)
                {
                    Log.d("errorpic",e.message.toString())
                }
            }
        }
    }
    /**
     * Writes the bitmap as full-quality PNG bytes to the path from getFilename. The path is
     * returned even when opening the file fails, in which case only the log records it.
     */
    fun saveImageFile(bitmap: Bitmap): String {
        val path = getFilename()
        try {
            val fos = FileOutputStream(path)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
        } catch (e1: FileNotFoundException) {
            Log.d("filenotfound",e1.message.toString())
        }
        return path
    }
    /**
     * Builds a unique file name under "TestFolder" at the external storage root, creating the
     * folder if needed, e.g. ".../TestFolder/<millis>.jpg".
     */
    private fun getFilename(): String {
        val file =
            File(Environment.getExternalStorageDirectory().path, "TestFolder")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath + "/" + System.currentTimeMillis() + ".jpg"
    }
    /**
     * Adds the bitmap to the device's MediaStore image collection under the title "Title" and
     * parses the returned content location into a Uri.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        var bytes:ByteArrayOutputStream = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        var path:String = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }
    /**
     * Decodes the image at uri scaled down by a power of two. It throws FileNotFoundException when
     * the resolver cannot open the uri for the final decode, and returns null if no stream is
     * available.
     */
    @Throws(FileNotFoundException::class)
    fun decodeUri(c: Context, uri: Uri, requiredSize: Int): Bitmap? {
        var o = BitmapFactory.Options();

        var o2 = BitmapFactory.Options();
        var scale = 1;
        try {

            // With inJustDecodeBounds set, decodeStream reads only the dimensions into outWidth
            // and outHeight and allocates no pixels.
            o.inJustDecodeBounds = true;
            c.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, o) }
            var width_tmp = o.outWidth;
            var height_tmp = o.outHeight;
            // Halves until the next halving would drop either side below requiredSize. Example:
            // 1000x800 with 100 goes 500x400 (scale 2), 250x200 (4), 125x100 (8), then stops
            // because 62 < 100, so scale is 8.
            while (true) {
                if (width_tmp / 2 < requiredSize || height_tmp / 2 < requiredSize) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            // decode the full image downsampled by the computed power of two
            o2.inSampleSize = scale;
        } catch (e:Exception)
        {
            Log.d("filenotfound1",e.message.toString())
        }
        // A new stream is opened because the first was consumed. If the bounds pass threw, o2
        // keeps inSampleSize 1 and the image decodes at full size.
        return c.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, o2) }
    }
    /**
     * Uploads the file to Firebase Storage under "images/" with a random UUID name, then inserts
     * its download URL into the editor as an image; failures show a toast.
     */
    fun uploadImage(filePath: Uri) {
        var storeUrl: Uri? = null

        val progressDialog = ProgressDialog(getContext())
        progressDialog.setTitle("Uploading...")

        // The random UUID keeps uploads from overwriting each other's objects.
        var mountainImagesRef =
            storageReference!!.child("images/" + UUID.randomUUID().toString())


        // Listeners run on completion. The editor is changed only after both the upload and the
        // separate download URL request succeed.
        mountainImagesRef.putFile(filePath)
            .addOnSuccessListener(object : OnSuccessListener<UploadTask.TaskSnapshot> {
                override fun onSuccess(taskSnapshot: UploadTask.TaskSnapshot?) {
                    progressDialog.dismiss()

                    // The editor receives the stored image's download address.
                    mountainImagesRef.downloadUrl.addOnSuccessListener { uri ->
                        storeUrl = uri
                        editor!!.insertImage(storeUrl.toString(),"")
                        Log.e("uri12", storeUrl.toString())
                    }
                    // downloadUrl starts another request; isSuccessful is checked immediately, so
                    // this log runs only if that task had already finished.
                    val urlTask = mountainImagesRef.downloadUrl
                    if (urlTask.isSuccessful) {
                        val downloadUrl = urlTask.result.toString()
                        Log.d("## Stored path is ", downloadUrl)
                    }
                }


            })
            .addOnFailureListener(object : OnFailureListener {
                // Dismisses the progress dialog and reports the exception message in a short
                // toast.
                override fun onFailure(exception: Exception) {
                    progressDialog.dismiss()
                    Toast.makeText(getActivity(), "Failed " + exception.message, Toast.LENGTH_SHORT)
                        .show()
                }

            })

            .addOnProgressListener(object : OnProgressListener<UploadTask.TaskSnapshot> {

                override fun onProgress(taskSnapshot: UploadTask.TaskSnapshot?) {
                    val progress = (100.0 * taskSnapshot!!.bytesTransferred) / taskSnapshot.totalByteCount
                }

            })



    }


}
