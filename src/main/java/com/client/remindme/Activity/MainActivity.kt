/*
 * Hosts the note list screen and sends every screen change through one content frame. onCreate
 * reads the saved color and view type, then sets up the notification channel, permissions, ads,
 * spinners and drawer. It adds a HomePageFragment and, depending on intent extras, may push a note
 * on top of it. Drawer items, the category and sort spinners and the list/grid buttons all rebuild
 * HomePageFragment from a filter string plus the view type kept in YourPreference, and filter
 * changes clear the back stack first. Note screens are pushed under the back-stack name
 * "show_dailog", which onBackPressed reads to decide what back does. On every other launch, a
 * logged-out user who is online gets a login dialog, and LoginTask sends the email off the main
 * thread and stores the reply through UserSession.
 */
package com.client.remindme.Activity

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.client.remindme.Fragment.HomePageFragment
import com.client.remindme.Fragment.NewNoteFragment
import com.client.remindme.HelperClass.Checknet
import com.client.remindme.HelperClass.FontsOverride
import com.client.remindme.HelperClass.ManagePermissions
import com.client.remindme.HelperClass.YourPreference
import com.client.remindme.HttpApiCalling
import com.client.remindme.Notification.NotificationReceiver
import com.client.remindme.R
import com.client.remindme.UserSession
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.material.navigation.NavigationView
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

import io.realm.Realm

import java.net.URL
import java.util.Arrays
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

import org.json.JSONObject

class MainActivity : AppCompatActivity() {
    /**
     * Category filter spinner; its positions 0 to 7 follow the categories array built in onCreate,
     * and its listener maps each position to a filter name.
     */
    var category_spin: Spinner? = null
    /**
     * Sort spinner; its positions 0 to 4 follow the sort_options array, and its listener passes
     * the chosen sort through the same filter argument that categories use.
     */
    var sort_spin: Spinner? = null

    private var customview: View? = null

    /**
     * Holds both spinners; it is hidden when the activity opens with a tag title or when a
     * fragment calls Hidespinner(true).
     */
    var spinnerBar: ConstraintLayout? = null

    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Holds the "viewType" choice, which is read again before each filtered HomePageFragment is
     * built so a rebuilt list keeps the last chosen view.
     */
    var yourPreference: YourPreference? = null
    private lateinit var managePermissions: ManagePermissions
    /**
     * The "noteLock" preferences, read in this class only for the "Color" key.
     */
    var preferences: SharedPreferences? = null
    var checkconnectivity: Checknet? = null
    /**
     * Request code shared by ManagePermissions and onRequestPermissionsResult; results that arrive
     * with any other code are ignored.
     */
    val REQUEST_ID_MULTIPLE_PERMISSIONS = 1
    var userSession: UserSession? = null
    var backStackName: String? = ""
    /**
     * Note id taken from the "CID_from_notifications" extra; when present, SwitchNotifyFrag opens
     * that note over the home list.
     */
    var CID_from_notifications: String? = ""
    /**
     * "list_view" or another saved value; any value other than "list_view" makes onCreate
     * highlight the grid icon instead of the list icon.
     */
    var typeview: String? = null
    /**
     * Tag from the "tag_set" extra, defaulting to empty; it is passed as the third argument to
     * every NewNoteFragment this class builds.
     */
    var tag: String? = ""
    var tag_actionbar: String? = ""
    /**
     * Records the last filter chosen from the drawer or a spinner; for sort position 4 it stores
     * "All" while the fragment receives "all_notes".
     */
    var ondrawerclickitem: String? = "all_notes"
    var onoptionsselected: String? = "ListView"

    private var bitmap: Bitmap? = null
    private var drawable: Drawable? = null
    private var newdrawable: Drawable? = null

    var new_List: ImageView? = null
    var new_Grid: ImageView? = null
    var alert: AlertDialog? = null
    private var mNotified = false
    private val mNotificationTime =
            Calendar.getInstance().timeInMillis + 5000 //Set after five seconds from the calling moment

    /**
     * Result of checkPermissions on API 23 and above; it stays false on older versions, where that
     * call is skipped.
     */
    var isCheck: Boolean = false
    var doubleBackToExitOnce: Boolean = false
    var showadsint: Int? = 0

    var mRewardedVideoAd: RewardedVideoAd? = null
    var realm: Realm? = null

    var storage: FirebaseStorage? = null
    var storageReference: StorageReference? = null

    /**
     * Color string used for the icon tint and the title bar; Color.parseColor throws
     * IllegalArgumentException if the stored value is not a valid color, and the red resource is
     * the default.
     */
    var storecolor: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        preferences = getSharedPreferences("noteLock", Context.MODE_PRIVATE)
        checkconnectivity = Checknet()
        if (getActionBar() != null) {
            getActionBar()!!.setTitle(Html.fromHtml("<font color=\"white\">" + getString(R.string.app_name) + "</font>"))
        }
        storecolor = preferences!!.getString("Color", resources.getString(R.string.red)).toString()
        userSession = UserSession(applicationContext)

        //////////////// LOGIN DIALOG CALLING //////////////
        val counterPrefs = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)

        // Worked example: with no saved value this gives 1 + 1 = 2. After a login prompt resets
        // the counter to 0, the next launch gives 1, and the one after gives 2 again.
        val appcounter: Int = counterPrefs.getInt("appcounter", 1) + 1 // increment

        var edit = counterPrefs!!.edit()
        edit.putInt("appcounter", appcounter) //save the value
        // commit writes synchronously, so the value read back just below is the one saved here.
        edit.commit()


        var savednumber: Int = counterPrefs.getInt("appcounter", 1) // getting
        val spe = counterPrefs!!.edit()
        // Even counts such as 2 or 4 are the launches that may ask for login; odd counts skip the
        // prompt entirely.
        if (savednumber % 2 == 0) {
            if (!userSession!!.isUserLoggedIn()) {
                // When offline the counter is not reset, so a launch at 2 without a network gives
                // 3 next time, and the prompt is tried again at 4.
                if (checkconnectivity!!.checkForInternet(this)) {
                    callLoginDialog()
                    // Resetting to 0 makes the next launch count 1, so the login prompt appears at
                    // most on every other launch.
                    spe.putInt("appcounter", 0)
                    spe.commit()
                }

            }

        }

        /////////////// FOR NOTIFICATIONS ONLY //////////
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            // Notification channels exist only from API 26; high importance lets notifications
            // posted under NotificationReceiver.CHANNEL_ID show on screen as well as in the shade.
            val importance: Int = NotificationManager.IMPORTANCE_HIGH

            val notificationChannel: NotificationChannel = NotificationChannel(NotificationReceiver.CHANNEL_ID, "Sample Notification",
                    importance)

            notificationChannel.enableVibration(true)
            notificationChannel.setShowBadge(true)
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.parseColor("#e8334a"))
            notificationChannel.setDescription("")
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)


            var notificationService: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Running this on every launch is allowed: if a channel with this id already exists,
            // the system keeps the importance and the settings the user gave it.
            notificationService.createNotificationChannel(notificationChannel)
        }
        //////////// PERMISSIONS ///////
        var permissionsList = Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Each call passes a typeface family name and a font file path under assets; which views
        // change depends on FontsOverride.
        FontsOverride.setDefaultFont(this, "MONOSPACE", "fonts/SuperWebcomicBrosBold.ttf")
        FontsOverride.setDefaultFont(this, "SERIF", "fonts/MyriadPro-BoldIt.otf")


        // ManagePermissions gets the camera and both storage permissions with request code 1; the
        // user's answer comes back in onRequestPermissionsResult.
        managePermissions = ManagePermissions(this, permissionsList, REQUEST_ID_MULTIPLE_PERMISSIONS)
        // Runtime permissions start at API 23; on earlier versions the install-time grant applies
        // and no check runs here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isCheck = managePermissions!!.checkPermissions()
        }

        yourPreference = YourPreference(this)

        category_spin = findViewById<Spinner>(R.id.spinner_categoty3)
        sort_spin = findViewById<Spinner>(R.id.spinner_categoty4)
        spinnerBar = findViewById<ConstraintLayout>(R.id.constraintLayout3)

        new_List = findViewById<ImageView>(R.id.listview_new)
        new_Grid = findViewById<ImageView>(R.id.gridview_new)
        // Both view-switch icons take the stored color; a color string that cannot be parsed
        // throws here and stops onCreate.
        new_Grid!!.setColorFilter(Color.parseColor(storecolor))
        new_List!!.setColorFilter(Color.parseColor(storecolor))

        // The order of this array is what the category listener relies on: position n maps to the
        // nth name, so position 7 is "Untagged".
        var categories = arrayOf("All Notes", "Travel", "Personal", "Life", "Work", "Task", "Event", "Untagged")

        var category_adapter = ArrayAdapter<String>(this, R.layout.spinner_item, android.R.id.text1, categories)

        // The "All" entry at position 4 reaches HomePageFragment as "all_notes", the same filter
        // the "All Notes" category uses.
        var sort_options = arrayOf("Newest", "Oldest", "Top 10", "Bottom 10", "All")

        var sort_adapter = ArrayAdapter<String>(this, R.layout.spinner_item, android.R.id.text1, sort_options)
        sort_adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        sort_spin!!.setAdapter(sort_adapter)


        category_adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        category_spin!!.setAdapter(category_adapter)

        mInterstitialAd = InterstitialAd(this@MainActivity)
        mInterstitialAd.adUnitId = getString(R.string.mInterstitial_ad_id)
        var request = AdRequest.Builder().build()
        mInterstitialAd.loadAd(request)
        //////////////// REWARDED VIDEO AD /////////////////

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this@MainActivity)
        mRewardedVideoAd!!.rewardedVideoAdListener
        // The first load starts here so that a list or grid click can find the rewarded ad ready;
        // until it is loaded, those clicks only start another load.
        loadRewardedVideoAd()

        // The value "1" opens a blank note and "2" opens the note with the "id" extra; any other
        // value, including the empty default, leaves the home list showing.
        val redirect_to = intent.extras?.getString("redirect") ?: ""

        val data_toshow = intent.extras?.getString("id") ?: ""
        tag = intent.extras?.getString("tag_set") ?: ""
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar

        // A tag title takes the place of the spinners, so the spinner bar is hidden and the title
        // bar takes the stored color.
        if (intent.hasExtra("tag_actionbar")) {
            tag_actionbar = intent.extras?.getString("tag_actionbar") ?: ""
            // actionBar is not null here because setSupportActionBar has just installed the
            // toolbar.
            actionBar!!.setTitle(tag_actionbar)
            spinnerBar!!.visibility = View.GONE
            setTitleBackground(Color.parseColor(storecolor))
        }

        if (actionBar != null) {
            toolbar.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                }
            })
        }

        //////////// DRAWER LAYOUT  ////////////////////
        mDrawerLayout = findViewById(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val menu = navigationView.menu
        val notesSection = menu.findItem(R.id.notes)
        val tagsSection = menu.findItem(R.id.tags)
        val othersSection = menu.findItem(R.id.others)
        // apply text appearance to the menu section titles
        val notesTitle = SpannableString(notesSection!!.getTitle())
        // Each span covers the whole section title, from index 0 to its length, so the full header
        // takes TextAppearance44.
        notesTitle.setSpan(TextAppearanceSpan(this, R.style.TextAppearance44), 0, notesTitle.length, 0)
        notesSection.setTitle(notesTitle)
        val tagsTitle = SpannableString(tagsSection!!.getTitle())
        tagsTitle.setSpan(TextAppearanceSpan(this, R.style.TextAppearance44), 0, tagsTitle.length, 0)
        tagsSection.setTitle(tagsTitle)
        val othersTitle = SpannableString(othersSection!!.getTitle())
        othersTitle.setSpan(TextAppearanceSpan(this, R.style.TextAppearance44), 0, othersTitle.length, 0)
        othersSection.setTitle(othersTitle)


        // typeview must be set before the first HomePageFragment is built, because it is that
        // fragment's second argument; the drawer and spinners read it again later.
        typeview = yourPreference!!.getData("viewType")
        if (typeview!!.equals("list_view")) {
            val nav_listview = findViewById<ImageView>(R.id.listview_new)
            nav_listview.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_list_bulleted_24_blue));
        } else {
            val nav_gridview = findViewById<ImageView>(R.id.gridview_new)
            nav_gridview.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_view_module_24_blue));

        }

        val fragmentManager: FragmentManager = this.getSupportFragmentManager()
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // add rather than replace, because the frame is still empty; every later screen either
        // replaces this fragment or is stacked on top of it.
        fragmentTransaction.add(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, ""));
        fragmentTransaction.commit()
////////// show menu icons in their own colors /////////
        navigationView.setItemIconTintList(null);
        // Each filter item first empties the back stack, so back from the new list cannot return
        // to a note opened earlier. It then swaps in a HomePageFragment built with the current
        // view type and the filter name.
        navigationView.setNavigationItemSelectedListener { menuItem ->
            // set item as selected to persist highlight
            menuItem.setChecked(true)
            // close drawer when item is tapped
            mDrawerLayout!!.closeDrawers()

            when (menuItem.getItemId()) {

                R.id.nav_rate_us -> {
                    val intent = Intent(Intent.ACTION_VIEW)

                    // FLAG_ACTIVITY_NEW_TASK opens the store page in its own task rather than on
                    // top of this activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=io.realm")

                    startActivity(intent)
                    return@setNavigationItemSelectedListener true
                }

                R.id.nav_more_apps -> {
                    val intent = Intent(Intent.ACTION_VIEW)

                    // The store listing opens in whichever app handles a view intent for this
                    // address.
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en_IN"))

                    startActivity(intent)

                    return@setNavigationItemSelectedListener true
                }

                // This sends plain text with ACTION_SEND and no chooser wrapper, so the system
                // picks the target app or asks the user which one to use.
                R.id.nav_share_app -> {

                    val i = Intent()

                    i.setAction(Intent.ACTION_SEND)

                    i.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at play store \nhttps://play.google.com/store/apps/details?id=io.realm")
                    i.setType("text/plain")

                    startActivity(i)
                    return@setNavigationItemSelectedListener true
                }
                R.id.group_item_untagged -> {
                    clearBackStack()
                    val fragmentManager: FragmentManager = getSupportFragmentManager()
                    val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                    ondrawerclickitem = "Untagged"
                    fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Untagged"));
                    fragmentTransaction.commit()
                    return@setNavigationItemSelectedListener true
                }
                R.id.group_item_events -> {
                    clearBackStack()
                    val fragmentManager: FragmentManager = getSupportFragmentManager()
                    val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                    ondrawerclickitem = "Event"
                    fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Event"));
                    fragmentTransaction.commit()
                    return@setNavigationItemSelectedListener true
                }

                R.id.group_item_work -> {
                    clearBackStack()
                    val fragmentManager: FragmentManager = getSupportFragmentManager()
                    val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                    ondrawerclickitem = "Work"
                    fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Work"));
                    fragmentTransaction.commit()
                    return@setNavigationItemSelectedListener true
                }

                R.id.group_item_favorite -> {
                    clearBackStack()
                    val fragmentManager: FragmentManager = getSupportFragmentManager()
                    val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                    // "is_favorite" selects favorites rather than a category, but it travels
                    // through the same third argument as the category names.
                    ondrawerclickitem = "is_favorite"

                    fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "is_favorite"));

                    fragmentTransaction.commit()
                    return@setNavigationItemSelectedListener true
                }
                R.id.group_item_all_notes -> {
                    clearBackStack()
                    val fragmentManager: FragmentManager = getSupportFragmentManager()
                    val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                    ondrawerclickitem = "all_notes"

                    fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "all_notes"));

                    fragmentTransaction.commit()
                    return@setNavigationItemSelectedListener true
                }

                R.id.group_item_life -> {
                    clearBackStack()
                    val fragmentManager: FragmentManager = getSupportFragmentManager()
                    val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                    ondrawerclickitem = "Life"
                    fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Life"));
                    fragmentTransaction.commit()
                    return@setNavigationItemSelectedListener true
                }

                R.id.group_item_travel -> {
                    clearBackStack()
                    val fragmentManager: FragmentManager = getSupportFragmentManager()
                    val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                    ondrawerclickitem = "Travel"
                    fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Travel"));
                    fragmentTransaction.commit()
                    return@setNavigationItemSelectedListener true
                }

                R.id.group_item_task -> {
                    clearBackStack()
                    val fragmentManager: FragmentManager = getSupportFragmentManager()
                    val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                    ondrawerclickitem = "Task"
                    fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Task"));
                    fragmentTransaction.commit()
                    return@setNavigationItemSelectedListener true
                }

                R.id.group_item_personal -> {
                    clearBackStack()
                    val fragmentManager: FragmentManager = getSupportFragmentManager()
                    val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                    ondrawerclickitem = "Personal"
                    fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Personal"));
                    fragmentTransaction.commit()
                    return@setNavigationItemSelectedListener true
                }


            }

            // Items not matched above, such as section headers, still get checked, close the
            // drawer and report the click as handled.
            true
        }

        val intent = getIntent()
        // The notification note is pushed first; the redirect check below may then push another
        // note screen on top of it.
        if (intent.hasExtra("CID_from_notifications")) {

            CID_from_notifications = intent.getStringExtra("CID_from_notifications") ?: ""

            SwitchNotifyFrag(CID_from_notifications)
        }
        // Both redirect branches stack over the home list under "show_dailog", so onBackPressed
        // routes back from them to NewNoteFragment.allowBackpressed.
        if (redirect_to.equals("1")) {

            switchtoFragment()
        } else if (redirect_to.equals("2")) {

            val fragmentManager: FragmentManager = getSupportFragmentManager()
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            // data_toshow comes from the "id" extra; an empty id reaches NewNoteFragment
            // unchanged.
            fragmentTransaction.replace(R.id.content_frame, NewNoteFragment.newInstance("onclickitem", data_toshow, tag.toString()))
            fragmentTransaction.addToBackStack("show_dailog")
            fragmentTransaction.commit()
        }
        findViewById<ImageView>(R.id.gridview_new).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The ad is shown only if it is already loaded; otherwise a new load starts, and
                // this click switches the view with no ad either way.
                if (mRewardedVideoAd!!.isLoaded()) {

                    mRewardedVideoAd!!.show()

                } else {

                    loadRewardedVideoAd()
                }
                val nav_listview = findViewById<ImageView>(R.id.listview_new)
                val nav_gridview = findViewById<ImageView>(R.id.gridview_new)
                // Which icon is blue marks the active view; here the grid turns blue and the list
                // turns white, and the list button does the reverse.
                nav_listview.setImageDrawable(ContextCompat.getDrawable(this@MainActivity, R.drawable.ic_list_bulleted_24_white));
                nav_gridview.setImageDrawable(ContextCompat.getDrawable(this@MainActivity, R.drawable.ic_view_module_24_blue));

                val fragmentManager: FragmentManager = getSupportFragmentManager()
                val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                // The filter argument is empty, so a drawer or spinner filter that was active is
                // not carried over to the card view. The choice is saved under "viewType" so later
                // filter changes, which read it again, keep the card view.
                fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", "card_view", ""));

                //Save the view
                yourPreference!!.saveData("viewType", "card_view")
                fragmentTransaction.commit()
            }
        })

        findViewById<ImageView>(R.id.listview_new).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                if (mRewardedVideoAd!!.isLoaded()) {

                    mRewardedVideoAd!!.show()

                } else {

                    loadRewardedVideoAd()

                }
                val nav_listview = findViewById<ImageView>(R.id.listview_new)
                val nav_gridview = findViewById<ImageView>(R.id.gridview_new)
                nav_listview.setImageDrawable(ContextCompat.getDrawable(this@MainActivity, R.drawable.ic_list_bulleted_24_blue));
                nav_gridview.setImageDrawable(ContextCompat.getDrawable(this@MainActivity, R.drawable.ic_view_module_24_white));

                val fragmentManager: FragmentManager = getSupportFragmentManager()
                val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", "list_view", ""));

                //Save the view
                yourPreference!!.saveData("viewType", "list_view")
                fragmentTransaction.commit()
            }
        })
        category_spin!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Counts calls for this listener. Only calls made when count is 1 or more rebuild the
            // list, and the counter is never reset, so exactly one call per activity is skipped.
            var count = 0
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,

                id: Long
            ) {

                // Read again because the list/grid buttons or the menu may have changed the saved
                // type since onCreate.
                typeview = yourPreference!!.getData("viewType")
                // the first call comes from the initial selection, not from the user
                if (count >= 1) {

                    // Positions follow the categories array: 0 all_notes, 1 Travel, 2 Personal, 3
                    // Life, 4 Work, 5 Task, 6 Event, 7 Untagged. For example, picking "Work" gives
                    // position 4, which clears the back stack and shows a HomePageFragment
                    // filtered by "Work".
                    if (position == 2) {
                        clearBackStack()
                        val fragmentManager: FragmentManager = getSupportFragmentManager()
                        val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                        ondrawerclickitem = "Personal"
                        fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Personal"));
                        fragmentTransaction.commit()
                    } else if (position == 0) {
                        clearBackStack()
                        val fragmentManager: FragmentManager = getSupportFragmentManager()
                        val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                        ondrawerclickitem = "all_notes"

                        fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "all_notes"));

                        fragmentTransaction.commit()

                    } else if (position == 1) {
                        clearBackStack()
                        val fragmentManager: FragmentManager = getSupportFragmentManager()
                        val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                        ondrawerclickitem = "Travel"
                        fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Travel"));
                        fragmentTransaction.commit()
                    } else if (position == 3) {
                        clearBackStack()
                        val fragmentManager: FragmentManager = getSupportFragmentManager()
                        val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                        ondrawerclickitem = "Life"
                        fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Life"));
                        fragmentTransaction.commit()
                    } else if (position == 4) {
                        clearBackStack()
                        val fragmentManager: FragmentManager = getSupportFragmentManager()
                        val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                        ondrawerclickitem = "Work"
                        fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Work"));
                        fragmentTransaction.commit()
                    } else if (position == 5) {
                        clearBackStack()
                        val fragmentManager: FragmentManager = getSupportFragmentManager()
                        val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                        ondrawerclickitem = "Task"
                        fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Task"));
                        fragmentTransaction.commit()
                    } else if (position == 6) {
                        clearBackStack()
                        val fragmentManager: FragmentManager = getSupportFragmentManager()
                        val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                        ondrawerclickitem = "Event"
                        fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Event"));
                        fragmentTransaction.commit()
                    } else if (position == 7) {
                        clearBackStack()
                        val fragmentManager: FragmentManager = getSupportFragmentManager()
                        val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                        ondrawerclickitem = "Untagged"
                        fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Untagged"));
                        fragmentTransaction.commit()
                    }
                }

                count++

            }

        }
        sort_spin!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // A separate counter that skips this spinner's own first call in the same way as the
            // category spinner.
            var count = 0
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                typeview = yourPreference!!.getData("viewType")

                if (count >= 1) {

                    // Positions follow sort_options: 0 Newest, 1 Oldest, 2 Top 10, 3 Bottom 10, 4
                    // all_notes. Because the sort name uses the same filter argument as a
                    // category, choosing a sort replaces any category filter that was active.
                    if (position == 2) {
                        clearBackStack()
                        val fragmentManager: FragmentManager = getSupportFragmentManager()
                        val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                        ondrawerclickitem = "Top 10"
                        fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Top 10"));
                        fragmentTransaction.commit()
                    } else if (position == 0) {
                        clearBackStack()
                        val fragmentManager: FragmentManager = getSupportFragmentManager()
                        val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                        ondrawerclickitem = "Newest"

                        fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Newest"));

                        fragmentTransaction.commit()

                    } else if (position == 1) {
                        clearBackStack()
                        val fragmentManager: FragmentManager = getSupportFragmentManager()
                        val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                        ondrawerclickitem = "Oldest"
                        fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Oldest"));
                        fragmentTransaction.commit()
                    } else if (position == 3) {
                        clearBackStack()
                        val fragmentManager: FragmentManager = getSupportFragmentManager()
                        val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                        ondrawerclickitem = "Bottom 10"
                        fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "Bottom 10"));
                        fragmentTransaction.commit()
                    } else if (position == 4) {
                        clearBackStack()
                        val fragmentManager: FragmentManager = getSupportFragmentManager()
                        val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                        ondrawerclickitem = "All"
                        fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", typeview!!, "all_notes"));
                        fragmentTransaction.commit()
                    }


                }

                count++

            }

        }
    }

    /**
     * Each call issues a fresh request for the rewarded ad unit named in resources, using a new
     * AdRequest.
     */
    private fun loadRewardedVideoAd() {
        mRewardedVideoAd!!.loadAd(getString(R.string.rewarded_ad_id), AdRequest.Builder().build())

    }

    fun setColor(value: Int) {


    }

    /**
     * Only the title text depends on the argument; every branch then sets the toolbar title text
     * to white.
     */
    fun setTitleBar(tittle: String) {

        val actionBar = supportActionBar!!
        actionBar.title = tittle
        ///for options color change//
        if (tittle.equals("Settings")) {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        } else if (tittle.equals("Calender")) {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        } else if (tittle.equals("NoteMe")) {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        } else {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        }

    }

    /**
     * The background comes from storecolor, not from value, so callers get the stored color
     * whatever they pass.
     */
    fun setTitleBackground(value: Int) {

        val actionBar = supportActionBar!!
        actionBar.setBackgroundDrawable(ColorDrawable(Color.parseColor(storecolor)))

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Moves the category spinner from code. Its listener then rebuilds the list for that position
     * as if the user had picked it, once the first call has been skipped. Setting the position the
     * spinner already shows does not fire the listener, and a null value throws.
     */
    fun setSpinerItem(value: Int?) {

        val spinner3 = findViewById<Spinner>(R.id.spinner_categoty3)
        spinner3!!.setSelection(value!!)
    }

    /**
     * A null value throws; true hides the spinner bar and false shows it again.
     */
    fun Hidespinner(value: Boolean?) {
        if (value!!) {
            spinnerBar!!.visibility = View.GONE
        } else {
            spinnerBar!!.visibility = View.VISIBLE
        }
    }

    /**
     * value is a color int, not a resource id; both spinners get the same background tint, and a
     * null value throws.
     */
    fun setSpinerColor(value: Int?) {
        category_spin!!.backgroundTintList = ColorStateList.valueOf(value!!)
        sort_spin!!.backgroundTintList = ColorStateList.valueOf(value)
    }

    /**
     * The note is pushed under "show_dailog" so that onBackPressed hands back to
     * NewNoteFragment.allowBackpressed; id must not be null.
     */
    private fun SwitchNotifyFrag(id: String?) {

        val fragmentManager: FragmentManager = getSupportFragmentManager()
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.content_frame, NewNoteFragment.newInstance("onclickitem", id!!, tag.toString()))
        fragmentTransaction.addToBackStack("show_dailog")

        fragmentTransaction.commit()

    }


    /**
     * Only request code 1 is handled. On denial the frame shows a blank NewNoteFragment without a
     * back stack entry, so back from it runs the default back handling.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            if (managePermissions!!.processPermissionsResult(requestCode, permissions, grantResults)) {
                toast("Permissions granted.")
            } else {
                toast("Permissions denied.")

                val fragmentManager: FragmentManager = getSupportFragmentManager()
                val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.content_frame, NewNoteFragment.newInstance("", "", tag.toString()))


                fragmentTransaction.commit()
            }
        }
    }

    fun toast(message: String) {
        Toast.makeText(this@MainActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * popBackStack is asynchronous and pops one entry per call, so queuing one call per current
     * entry empties the stack. These pops run before any transaction committed after them. For
     * example, with two notes stacked, two pops are queued.
     */
    private fun clearBackStack() {
        val manager = supportFragmentManager
        for (i in 0 until supportFragmentManager.backStackEntryCount) {
            manager.popBackStack()
        }
    }

    /**
     * Opens a blank note under "show_dailog", which gives it the same back handling as a note
     * opened from a notification.
     */
    fun switchtoFragment() {
        val fragmentManager: FragmentManager = getSupportFragmentManager()
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.content_frame, NewNoteFragment.newInstance("", "", tag.toString()))
        fragmentTransaction.addToBackStack("show_dailog")

        fragmentTransaction.commit()


    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu1, menu);

        return super.onCreateOptionsMenu(menu);
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // Opens the navigation drawer from the start edge.
            R.id.home -> {


                mDrawerLayout.openDrawer(GravityCompat.START);
                return true
            }
            R.id.menu_edit -> {
                val fragmentManager: FragmentManager = getSupportFragmentManager()
                val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()

                // add leaves the current list underneath and makes no back stack entry, so back
                // afterwards finds a HomePageFragment on top and shows the exit dialog.
                fragmentTransaction.add(
                    R.id.content_frame, HomePageFragment.newInstance(
                        "circle_image_visible",
                        typeview!!, ""
                    )
                )
                fragmentTransaction.commit()
                return true
            }

            R.id.menu_listview -> {
                val fragmentManager: FragmentManager = getSupportFragmentManager()
                val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                // This works like the list button, except that it shows no ad and leaves the icons
                // as they are.
                fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", "list_view", ""));
                //save the view
                yourPreference!!.saveData("viewType", "list_view")

                fragmentTransaction.commit()
                return true
            }

            R.id.menu_cardview -> {
                val fragmentManager: FragmentManager = getSupportFragmentManager()
                val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
                fragmentTransaction.replace(R.id.content_frame, HomePageFragment.newInstance("", "card_view", ""));
                //Save the view
                yourPreference!!.saveData("viewType", "card_view")
                fragmentTransaction.commit()
                return true
            }
        }
        return super.onOptionsItemSelected(item);
    }

    override fun onBackPressed() {

        // A list in the frame always leads to the exit dialog below, whatever the back stack
        // holds.
        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        // What no branch below takes, such as a note opened with no back stack, gets the default back
        var handled = fragment is HomePageFragment

        // Example: a note opened from a notification leaves one "show_dailog" entry, and back then
        // calls allowBackpressed on a new NewNoteFragment instance, not on the fragment shown in
        // the frame.
        if (supportFragmentManager.backStackEntryCount > 0) {
            // get the fragment manager and get the top-most entry on the back stack.
            val fragmentManager = supportFragmentManager
            val backStackEntry = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
            // the entry name tells which screen is on top
            val name = backStackEntry.name
            if (name != null) {
                var addfragment = NewNoteFragment()
                if (name.equals("show_dailog")) {
                    addfragment.allowBackpressed(this@MainActivity)
                    handled = true
                } else if (name.equals("from_new_note") || name.equals("from_home")) {
                    // Entries named "from_new_note" or "from_home" are simply popped, which shows
                    // the screen beneath them.
                    getSupportFragmentManager().popBackStack()
                    handled = true
                }
            }

        }
        // This does not depend on the back stack branches: with a list in the frame the exit
        // dialog opens, and because handled is true the default back never runs.
        if (fragment is HomePageFragment) {
            callExitDialog()
        }
        if (!handled) {
            super.onBackPressed()
        }
    }

    // Only an asked refresh starts the screen anew; coming back to the app keeps it as it was
    fun refresh(view: View?) {
        onRestart()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * The dialog is not cancelable, so only a button closes it. Yes calls finishAffinity, which
     * finishes this activity and those below it in the same task.
     */
    fun callExitDialog() {


        var builder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
        builder.setTitle("Exit ?")
        builder.setIcon(R.mipmap.ic_launcher_foreground)
        builder.setCancelable(false)
        builder.setMessage("Are you sure you want to exit the application ?")
        builder.setPositiveButton("Yes", DialogInterface.OnClickListener { _, _ ->
            finishAffinity()
        })
        builder.setNegativeButton("No") { dialog, which ->

            dialog.dismiss()


        }


        alert = builder.create()
        // A failure to show the dialog is logged under "Error" instead of being thrown out of the
        // back press.
        try {
            alert!!.show()
        } catch (er: Exception) {
            Log.d("Error", er.message.toString())
        }

    }


    /**
     * A new dialog is built on each call and is not cancelable, so back does not close it. Login
     * closes it only for a valid email and starts LoginTask; cancel closes it without sending
     * anything.
     */
    private fun callLoginDialog() {

        var myDialog = Dialog(this)

        myDialog!!.setContentView(R.layout.logindialog)
        myDialog.setCancelable(false)
        val loginbtn = myDialog!!.findViewById<Button>(R.id.loginbtn)
        val mailtxt = myDialog!!.findViewById<EditText>(R.id.mailtxt)

        val cancel = myDialog!!.findViewById<Button>(R.id.cancelbtn)
        myDialog!!.show()

        loginbtn.setOnClickListener(View.OnClickListener {

            if (!mailtxt.text.isEmpty() && mailtxt!!.text.toString().isValidEmail()) {
                LoginTask().execute(mailtxt!!.text.toString())

                myDialog!!.dismiss()
            } else {

                Toast.makeText(getApplicationContext(), "Please Check Email id", Toast.LENGTH_SHORT).show()

            }


        })


        cancel.setOnClickListener { myDialog!!.cancel() }

    }

    /**
     * Sends the login request on a background thread and, when the reply parses, stores the
     * session; it passes nothing back to the UI thread.
     */
    inner class LoginTask : AsyncTask<String, String, String>() {
        var addresses: List<Address>? = null
        var geocoder: Geocoder? = null
        var location: Location? = null

        /**
         * params[0] is the email typed in the dialog; it is the only argument execute receives.
         */
        protected override fun doInBackground(vararg params: String?): String? {
            // displayCountry is the country name in the device language, and it is sent as the
            // "country" field.
            val country = applicationContext.resources.configuration.locale.displayCountry
            val version = Build.VERSION.SDK
            var tiemz = TimeZone.getDefault().getDisplayName()
            Log.d("Apploc", tiemz)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                applicationContext.resources.configuration
                    .locales[0].country
            } else {
                applicationContext.resources.configuration.locale.country
            }


            var dataToSend = HashMap<String, String>()
            dataToSend["email"] = params[0].toString()

            // The request body holds the email, device "2", the SDK version string, the country
            // name and app_version "4.0".
            dataToSend["device"] = "2"
            dataToSend["version"] = version
            dataToSend["country"] = country
            dataToSend["app_version"] = "4.0"



            // A failed request or an answer that is not the expected JSON leaves the user logged out
            try {
                val response =
                    HttpApiCalling().apicall(
                        dataToSend,
                        URL(com.client.remindme.api.APIClient.BASE_URL + "login")
                    ).toString()


                // The reply must have success at the root and data.message, plus
                // data.users_details with created_at, updated_at and email; any missing key throws
                // JSONException, which skips loginSession.
                var jobj_root: JSONObject = JSONObject(response) //root
                val success = jobj_root.getString("success")

                // parseBoolean returns true only for "true" in any letter case; "1" or "yes" give
                // false, and that false is what loginSession stores.
                var loggedIn: Boolean = java.lang.Boolean.parseBoolean(success)
                var data: JSONObject = jobj_root.getJSONObject("data")

                var message: String = data.getString("message")

                var user_details: JSONObject = data.getJSONObject("users_details")

                var allusercreatedat: String = user_details.getString("created_at")

                var allupdatedat: String = user_details.getString("updated_at")

                var userusersemail: String = user_details.getString("email")
                // This runs only after every field has parsed, so the session is written in full
                // or not at all.
                userSession?.loginSession(loggedIn, userusersemail, allusercreatedat, allupdatedat, "0")

                Log.d("sucess", success)
                Log.e("JSON", response)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The result is always null and onPostExecute does nothing with it, so the user sees
            // nothing more once the dialog has closed.
            return null
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)

        }
    }

    /**
     * An extension defined inside the activity, so it can only be used here; empty strings fail
     * before the pattern runs.
     */
    fun String.isValidEmail(): Boolean {
        return this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }
}
