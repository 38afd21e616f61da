/*
 * Builds the settings screen. It applies a theme color saved under "Color" in the "noteLock"
 * preferences to the action bar and to the seven menu cards, subtitles and icons, and each row
 * opens a store, mail, share or policy intent or a four-digit PIN dialog whose PIN is kept under
 * "storedInt" in the same file. Tapping a swatch saves a new color, recolors this screen and
 * starts MainActivity. In the PIN path, showPopUp leads to GenericTextWatcher filling datas, then
 * to lockednotes, which either saves a first PIN or checks the old one and arms a second row whose
 * watcher ends in confirmpass. All of these steps share the view fields, which exist only after
 * onCreateView or showPopUp has assigned them.
 */
package com.client.remindme.Fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.client.remindme.Activity.MainActivity
import com.client.remindme.R
import com.client.remindme.api.APIInterface
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

/**
 * These are the declared argument keys. newInstance below writes the same literals "param1" and
 * "param2" directly, so the constants and those literals must stay equal if either changes.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SettingsPageFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * This is the PIN dialog that showPopUp creates. lockednotes and confirmpass read it with !!,
     * so they depend on showPopUp having run first. Each showPopUp call replaces it with a new
     * dialog.
     */
    var alertbox: AlertDialog? = null
    /**
     * It is rebuilt on every showPopUp call and is used only to create alertbox.
     */
    var builderx: AlertDialog.Builder? = null
    /**
     * It points at the "noteLock" file, which holds both the theme color and the PIN. Many methods
     * reassign it before use, and confirmpass uses whatever the last assignment left.
     */
    var preferences: SharedPreferences? = null
    //rate Us fragment
    var lin_RateUs: LinearLayout? = null
    var lin_MoreAps: LinearLayout? = null
    var lin_ShareAps: LinearLayout? = null
    var lin_appfeedback: LinearLayout? = null
    /**
     * Tapping this row only reveals colorliner and the swatches. The swatches save the choice, not
     * this row.
     */
    var lin_colorscheme: LinearLayout? = null
    var lin_setpass: LinearLayout? = null
    var lin_policy: LinearLayout? = null
    /**
     * This is the container of the swatch ImageViews. The color-scheme row makes it visible, and
     * each swatch handler sets it to GONE once a color is chosen.
     */
    var colorliner: LinearLayout? = null
    /**
     * Each swatch is tied to one string resource and one selector image: color11 to blue and
     * themebluewhite, color22 to red and themeredwhite, color33 to orange and themewhite, and
     * color44 to darlblue and themedarkwhite.
     */
    var color11: ImageView? = null
    var color22: ImageView? = null
    var color33: ImageView? = null
    var color44: ImageView? = null
    /**
     * This selector image reflects the current theme. onCreateView sets it by matching the stored
     * color string, and each swatch handler sets it directly from its own drawable.
     */
    var selectcolor: ImageView? = null

    //Show Pop up Menu
    var datas: String = ""
    /**
     * It collects the new PIN from edittext11 to edittext14 after the old PIN has matched, while
     * datas holds the first row. confirmpass saves it and then empties it.
     */
    var datanewpass: String = ""
    /**
     * This is the send button of the forgot-PIN row. Its clicks go to SendForgotPinClickListener.
     */
    var btn_sentOtp: Button? = null
    var lin_sentOtp: LinearLayout? = null
    /**
     * Holds the last value read from "storedInt". The getString default "0" stands for "no PIN",
     * and showPopUp and lockednotes use it to choose between setting a first PIN and checking the
     * old one.
     */
    var storedPreference: String = ""
    var wrongpass: TextView? = null
    /**
     * This link in the PIN dialog reveals the forgot-PIN row, but only when a PIN is already
     * stored.
     */
    var forget_pass: TextView? = null
    var email: EditText? = null
    /**
     * edittext1 to edittext4 are the four boxes of the first row (lin1), used for a first or old
     * PIN. edittext11 to edittext14 form the second row (lin2), used for the new PIN. All eight
     * are reassigned each time showPopUp inflates a dialog.
     */
    var edittext1: EditText? = null
    var edittext3: EditText? = null
    var edittext2: EditText? = null
    var edittext14: EditText? = null
    var edittext4: EditText? = null
    var edittext12: EditText? = null
    var edittext11: EditText? = null
    var edittext13: EditText? = null
    /**
     * lin1 and lin2 are the two PIN rows. When the old PIN matches, lockednotes hides lin1 and
     * shows lin2.
     */
    var lin1: LinearLayout? = null
    var lin2: LinearLayout? = null
    /**
     * This is the dialog heading. showPopUp sets it, and lockednotes changes it when switching to
     * the new-PIN row.
     */
    var txt_Head: TextView? = null
    /**
     * Holds the theme color string read in onCreateView. Every helper that uses it passes it
     * through Color.parseColor, so it must be in a form that method accepts, such as "#RRGGBB".
     */
    var storecolor: String? = null
    //admobeads
    var mInterstitialAd: InterstitialAd? = null
    /**
     * These are the seven cards whose border strokes follow the theme. Card n, subtitle n and icon
     * n belong together, and onCreateView pairs their ids.
     */
    var menu_card1: ConstraintLayout? = null
    var menu_card2: ConstraintLayout? = null
    var menu_card3: ConstraintLayout? = null
    var menu_card4: ConstraintLayout? = null
    var menu_card5: ConstraintLayout? = null
    var menu_card6: ConstraintLayout? = null
    var menu_card7: ConstraintLayout? = null
    /**
     * These subtitle texts follow the theme color; textcolorchange sets each one.
     */
    var menu_subtitle1: TextView? = null
    var menu_subtitle2: TextView? = null
    var menu_subtitle3: TextView? = null
    var menu_subtitle4: TextView? = null
    var menu_subtitle5: TextView? = null
    var menu_subtitle6: TextView? = null
    var menu_subtitle7: TextView? = null
    /**
     * These icons are tinted with the theme color by imagecolorchange.
     */
    var menu_icon1: ImageView? = null
    var menu_icon2: ImageView? = null
    var menu_icon3: ImageView? = null
    var menu_icon4: ImageView? = null
    var menu_icon5: ImageView? = null
    var menu_icon6: ImageView? = null
    var menu_icon7: ImageView? = null
    var apiInterface: APIInterface? = null
    /**
     * It is evaluated once, when the fragment object is constructed. Every swatch handler then
     * passes it unchanged to HomePageFragment.StaticFunctions.execute.
     */
    var homePageFragment = activity as HomePageFragment?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view =
            inflater.inflate(R.layout.fragment_settings_page, container, false)
        //rateus
        lin_RateUs = view.findViewById<View>(R.id.rateUs) as LinearLayout
        //moreaps
        lin_MoreAps = view.findViewById<View>(R.id.moreApps) as LinearLayout
        //Share
        lin_ShareAps = view.findViewById<View>(R.id.ShareApps) as LinearLayout
        //feedback
        lin_appfeedback = view.findViewById<View>(R.id.appfeedback) as LinearLayout
        // Each lookup casts with as, so a missing id or a view of another type makes onCreateView
        // throw before anything is shown.
        lin_colorscheme = view.findViewById<View>(R.id.colorscheme) as LinearLayout
        // The PIN row is the manage_app view in the layout. Clicking it opens showPopUp.
        lin_setpass = view.findViewById<View>(R.id.manage_app) as LinearLayout
        lin_policy = view.findViewById<View>(R.id.privacy_policy) as LinearLayout
        colorliner = view.findViewById<View>(R.id.colorliner) as LinearLayout
        // The theme selector image is the menu_arrow10 view.
        selectcolor = view.findViewById<View>(R.id.menu_arrow10) as ImageView
        color11 = view.findViewById<View>(R.id.color11) as ImageView
        color22 = view.findViewById<View>(R.id.color22) as ImageView
        color33 = view.findViewById<View>(R.id.color33) as ImageView
        color44 = view.findViewById<View>(R.id.color44) as ImageView
        menu_card1 = view.findViewById<View>(R.id.menu_card1) as ConstraintLayout
        // The field numbers run 1 to 7, but the view ids are not in the same sequence (menu_card,
        // menu_card4, menu_card5, menu_card10, menu_card8, menu_card9). The subtitle and icon
        // lookups below follow the same pairing, so keep all three lists aligned when editing.
        menu_card2 = view.findViewById<View>(R.id.menu_card) as ConstraintLayout
        menu_card3 = view.findViewById<View>(R.id.menu_card4) as ConstraintLayout
        menu_card4 = view.findViewById<View>(R.id.menu_card5) as ConstraintLayout
        menu_card5 = view.findViewById<View>(R.id.menu_card10) as ConstraintLayout
        menu_card6 = view.findViewById<View>(R.id.menu_card8) as ConstraintLayout
        menu_card7 = view.findViewById<View>(R.id.menu_card9) as ConstraintLayout
        menu_subtitle1 = view.findViewById<View>(R.id.menu_subtitle1) as TextView
        menu_subtitle2 = view.findViewById<View>(R.id.menu_subtitle) as TextView
        menu_subtitle3 = view.findViewById<View>(R.id.menu_subtitle4) as TextView
        menu_subtitle4 = view.findViewById<View>(R.id.menu_subtitle5) as TextView
        menu_subtitle5 = view.findViewById<View>(R.id.menu_subtitle10) as TextView
        menu_subtitle6 = view.findViewById<View>(R.id.menu_subtitle8) as TextView
        menu_subtitle7 = view.findViewById<View>(R.id.menu_subtitle9) as TextView
        menu_icon1 = view.findViewById<View>(R.id.menu_icon1) as ImageView
        menu_icon2 = view.findViewById<View>(R.id.menu_icon2) as ImageView
        menu_icon3 = view.findViewById<View>(R.id.menu_icon4) as ImageView
        menu_icon4 = view.findViewById<View>(R.id.menu_icon5) as ImageView
        menu_icon5 = view.findViewById<View>(R.id.menu_icon10) as ImageView
        menu_icon6 = view.findViewById<View>(R.id.menu_icon8) as ImageView
        menu_icon7 = view.findViewById<View>(R.id.menu_icon9) as ImageView
        // The interstitial is built from the host activity, so this line relies on the fragment
        // being attached at this point.
        mInterstitialAd = InterstitialAd(activity)
        // The ad unit id must be set before the first loadAd call, which follows immediately.
        mInterstitialAd!!.adUnitId = getString(R.string.mInterstitial_ad_id)
        mInterstitialAd!!.loadAd(AdRequest.Builder().build())
        // Loading is asynchronous, so this check only shows an ad that is already loaded;
        // otherwise a new request is made.
        if (mInterstitialAd!!.isLoaded) {
            mInterstitialAd!!.show()
        } else {
            mInterstitialAd!!.loadAd(AdRequest.Builder().build())
        }
        // The fragment must be attached here, because the result is unwrapped with !! on the next
        // line.
        preferences = activity?.getSharedPreferences("noteLock", Context.MODE_PRIVATE)
        // "Color" is read from the same "noteLock" file that holds the PIN under "storedInt". When
        // it is absent, R.string.red is used. The value must be parseable by Color.parseColor, or
        // onCreateView throws.
        storecolor= preferences!!.getString("Color", resources.getString(R.string.red)).toString()


        // The host activity must be an AppCompatActivity; otherwise this cast fails. A null action
        // bar is simply skipped.
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor(
                        storecolor
                    )
                )
            )
        }
        // All seven subtitles take the same color. subtitle7 is done first, but the order has no
        // visible effect because every subtitle gets the same parsed value.
        if (storecolor != null) {
            textcolorchange(menu_subtitle7!!,storecolor!!)
        }

        if (storecolor != null) {
            textcolorchange(menu_subtitle1!!,storecolor!!)
        }

        if (storecolor != null) {
            textcolorchange(menu_subtitle2!!,storecolor!!)
        }

        if (storecolor != null) {
            textcolorchange(menu_subtitle3!!,storecolor!!)
        }

        if (storecolor != null) {
            textcolorchange(menu_subtitle4!!,storecolor!!)
        }

        if (storecolor != null) {
            textcolorchange(menu_subtitle5!!,storecolor!!)
        }

        if (storecolor != null) {
            textcolorchange(menu_subtitle6!!,storecolor!!)
        }

        // All seven icons are tinted in one call. The null check passes because storecolor was
        // assigned from toString() just above.
        if (storecolor != null) {
            imagecolorchange(
                menu_icon1!!,
                menu_icon2!!,
                menu_icon3!!,
                menu_icon4!!,
                menu_icon5!!,
                menu_icon6!!,
                menu_icon7!!,
                storecolor!!
            )
        }
        if (storecolor != null) {
            // The matching is exact and case-sensitive against these four literals. A stored color
            // that matches none of them leaves selectcolor with its layout image.
            if (storecolor.equals("#d10221")) {
                selectcolor!!.setImageResource(R.drawable.themeredwhite)
            } else if (storecolor.equals("#354281")) {
                selectcolor!!.setImageResource(R.drawable.themedarkwhite)
            } else if (storecolor.equals("#0288D1")) {
                selectcolor!!.setImageResource(R.drawable.themebluewhite)
            } else if (storecolor.equals("#d14b02")) {
                selectcolor!!.setImageResource(R.drawable.themewhite)
            } else {
                println("I don't know anything about it")
            }
        } else {
            println("I don't know anything about it")
        }

        // Each card border gets a stroke in the stored color. storecolor.toString() returns the
        // same text, because storecolor is already a String.
        if (storecolor != null) {
           lin_lay_color(menu_card1!!,storecolor.toString())
        }
        if (storecolor != null) {
            lin_lay_color(menu_card2!!,storecolor.toString())
        }

        if (storecolor != null) {
            lin_lay_color(menu_card3!!,storecolor.toString())
        }

        if (storecolor != null) {
            lin_lay_color(menu_card4!!,storecolor.toString())
        }

        if (storecolor != null) {
            lin_lay_color(menu_card5!!,storecolor.toString())
        }

        if (storecolor != null) {
            lin_lay_color(menu_card6!!,storecolor.toString())
        }
        if (storecolor != null) {
            lin_lay_color(menu_card7!!,storecolor.toString())
        }


        // The banner is loaded after onCreateView returns. The runnable captures the inflated view
        // to find adViewset. Handler() binds to the calling thread's looper, which is the main
        // thread here.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                // Initialization and the banner request run on the main thread 10 ms after
                // posting. Both read activity and resources at that moment, so they rely on the
                // fragment still being attached.
                MobileAds.initialize(
                    activity,
                    resources.getString(R.string.banner_app_id)
                )
                // The banner is found through the captured inflated view, so this works even
                // though no field keeps a reference to it.
                val mAdView = view.findViewById<View>(R.id.adViewset) as AdView
                val adRequest = AdRequest.Builder().build()
                mAdView.loadAd(adRequest)
            }
        }, 10)


//rateus Link open play store
        lin_RateUs!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(Intent.ACTION_VIEW)
                // NEW_TASK lets the store page open as its own task rather than on top of this
                // activity's stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // An ACTION_VIEW intent with an https URI goes to whatever app claims that URI,
                // such as a store app or a browser.
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=com.client.remindme")
                // If no installed app handles this ACTION_VIEW intent, startActivity throws
                // ActivityNotFoundException. Nothing in this listener or the other row listeners
                // catches it.
                startActivity(intent)
            }
        })

        //moreapps
        lin_MoreAps!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // This intent has no NEW_TASK flag, so unlike the rate row, the store page opens
                // in the current task.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio&hl=en_IN")
                startActivity(intent)
            }
        })

        //appfeedback
        lin_appfeedback!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // With ACTION_VIEW, a mailto: URI lets an email app open a draft. The subject and
                // an empty body are passed as query parameters of the URI.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("mailto:feedback@studio.example?subject=Feedback/ Suggestion for NoteMe app&body=")
                startActivity(intent)


            }
        })

        //policy
        lin_policy!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The privacy policy address opens in whatever app handles the URL.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("http://203.0.113.10/stickynotes/privacypolicy/")
                startActivity(intent)

            }
        })

        //setpassword
        lin_setpass!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The dialog is built fresh on every tap, so each tap inflates the layout again
                // and attaches new listeners.
                showPopUp()
            }
        })

        //ShareApps
        lin_ShareAps!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The send intent is started directly rather than through Intent.createChooser, so
                // the system decides how to offer the receiving apps.
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey check out my app at play store \nhttps://play.google.com/store/apps/details?id=io.realm"
                )
                // The "text/plain" type is what lets the system offer apps that accept shared
                // text.
                sendIntent.type = "text/plain"
                startActivity(sendIntent)


            }
        })

        // Only color11 to color33 are made visible here; color44 keeps whatever visibility the
        // layout gives it.
        lin_colorscheme!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // This only reveals the choices, and nothing is saved until a swatch is tapped.
                // Setting VISIBLE again on a second tap does not toggle the row back.
                selectcolor!!.visibility = View.VISIBLE
                colorliner!!.visibility = View.VISIBLE
                color11!!.visibility = View.VISIBLE
                color22!!.visibility = View.VISIBLE
                color33!!.visibility = View.VISIBLE
            }
        })
        // Each swatch repeats the same sequence: it updates the selector image, tints the action
        // bar, saves "Color", recolors subtitles, icons and card borders, and then starts
        // MainActivity so other screens read the new value.
        color11!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The selector image is set from the drawable, not from the stored string. It
                // therefore changes even when the string resource matched none of the four
                // literals in onCreateView.
                selectcolor!!.setImageResource(R.drawable.themebluewhite)
                // The color resource must be a string that Color.parseColor accepts. It is parsed
                // for the action bar, subtitles, icons and borders, and it is saved as the new
                // theme.
                val colorcode1 = getString(R.string.blue)
                Log.d("Colorcode1", colorcode1)
                // This handler hides the swatch row before recoloring. color22 and color44 hide it
                // only after recoloring, and color33 hides it after starting MainActivity.
                colorliner!!.visibility = View.GONE
                // context!! requires the fragment to still be attached when the swatch is tapped.
                preferences = context!!.getSharedPreferences("noteLock", Context.MODE_PRIVATE)
                val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
                if (actionBar != null) {
                    actionBar.setBackgroundDrawable(
                        ColorDrawable(
                            Color.parseColor(
                                colorcode1
                            )
                        )
                    )
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so MainActivity, started below, already sees the new color.
                val editor = preferences!!.edit()
                // The saved value comes from the same blue resource as colorcode1, so what is
                // stored equals what was just applied, and onCreateView reads the same color back
                // later.
                editor.putString("Color", resources.getString(R.string.blue))
                editor.apply()
                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle7!!,colorcode1)
                }
                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle1!!,colorcode1)
                }
                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle2!!,colorcode1)
                }
                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle3!!,colorcode1)
                }
                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle4!!,colorcode1)
                }
                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle5!!,colorcode1)
                }
                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle6!!,colorcode1)
                }

                if (colorcode1 != null) {
                    imagecolorchange(
                        menu_icon1!!,
                        menu_icon2!!,
                        menu_icon3!!,
                        menu_icon4!!,
                        menu_icon5!!,
                        menu_icon6!!,
                        menu_icon7!!,
                        colorcode1
                    )
                }
                // This passes the new color and the homePageFragment field to
                // HomePageFragment.StaticFunctions.execute. In this handler the call sits between
                // the icon tint and the card borders.
                HomePageFragment.StaticFunctions.execute(colorcode1,homePageFragment)
                if (colorcode1 != null) {
                    lin_lay_color(menu_card1!!,colorcode1)
                }

                if (colorcode1 != null) {
                  lin_lay_color(menu_card2!!,colorcode1)
                }

                if (colorcode1 != null) {
                  lin_lay_color(menu_card3!!,colorcode1)
                }

                if (colorcode1 != null) {
                  lin_lay_color(menu_card4!!,colorcode1)
                }

                if (colorcode1 != null) {
                  lin_lay_color(menu_card5!!,colorcode1)
                }

                if (colorcode1 != null) {
                  lin_lay_color(menu_card6!!,colorcode1)
                }

                if (colorcode1 != null) {
                  lin_lay_color(menu_card7!!,colorcode1)
                }
                // The new color only reaches screens that read "Color" when they are built, which
                // is why MainActivity is started again after saving.
                val i = Intent(activity, MainActivity::class.java)
                startActivity(i)
            }
        })

        // Follows the same sequence as color11, using the red resource and themeredwhite. The
        // swatch row is hidden after all recoloring, just before execute and the restart.
        color22!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                selectcolor!!.setImageResource(R.drawable.themeredwhite)
                val colorcode1 = getString(R.string.red)
                Log.d("Colorcode1", colorcode1)
                preferences = context!!.getSharedPreferences("noteLock", Context.MODE_PRIVATE)
                val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
                if (actionBar != null) {
                    actionBar.setBackgroundDrawable(
                        ColorDrawable(
                            Color.parseColor(
                                colorcode1
                            )
                        )
                    )
                }
                val editor = preferences!!.edit()
                editor.putString("Color", resources.getString(R.string.red))
                editor.apply()
                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle7!!,colorcode1)
                }

                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle1!!,colorcode1)
                }
                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle2!!,colorcode1)
                }
                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle3!!,colorcode1)
                }
                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle4!!,colorcode1)
                }
                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle5!!,colorcode1)
                }
                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle6!!,colorcode1)
                }
                if (colorcode1 != null) {
                    imagecolorchange(
                        menu_icon1!!,
                        menu_icon2!!,
                        menu_icon3!!,
                        menu_icon4!!,
                        menu_icon5!!,
                        menu_icon6!!,
                        menu_icon7!!,
                        colorcode1
                    )
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card1!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card2!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card3!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card4!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card5!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card6!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card7!!,colorcode1)
                }
                colorliner!!.visibility = View.GONE
                // Here execute runs after the borders are drawn and the row is hidden, just before
                // MainActivity is started.
                HomePageFragment.StaticFunctions.execute(colorcode1,homePageFragment)
                val i = Intent(activity, MainActivity::class.java)
                startActivity(i)
            }
        })

        // Follows the same sequence with the orange resource and themewhite. Its log tag is
        // "Colorscode3", while the other swatches log under "Colorcode1".
        color33!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val colorcode1 = getString(R.string.orange)
                Log.d("Colorscode3", colorcode1)
                selectcolor!!.setImageResource(R.drawable.themewhite)
                preferences = context!!.getSharedPreferences("noteLock", Context.MODE_PRIVATE)
                val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
                if (actionBar != null) {
                    actionBar.setBackgroundDrawable(
                        ColorDrawable(
                            Color.parseColor(
                                colorcode1
                            )
                        )
                    )
                }
                val editor = preferences!!.edit()
                editor.putString("Color", resources.getString(R.string.orange))
                editor.apply()
                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle7!!,colorcode1)
                }

                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle1!!,colorcode1)
                }

                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle2!!,colorcode1)
                }

                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle3!!,colorcode1)
                }


                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle4!!,colorcode1)
                }


                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle5!!,colorcode1)
                }

                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle6!!,colorcode1)
                }
                if (colorcode1 != null) {
                    imagecolorchange(
                        menu_icon1!!,
                        menu_icon2!!,
                        menu_icon3!!,
                        menu_icon4!!,
                        menu_icon5!!,
                        menu_icon6!!,
                        menu_icon7!!,
                        colorcode1
                    )
                }
                if (colorcode1 != null) {
                    lin_lay_color(menu_card1!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card2!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card3!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card4!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card5!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card6!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card7!!,colorcode1)
                }
                // Here MainActivity is started before the swatch row is hidden. startActivity
                // returns at once, so the remaining lines still run in this fragment.
                val i = Intent(activity, MainActivity::class.java)
                startActivity(i)
                colorliner!!.visibility = View.GONE
                // In this handler execute runs only after startActivity has been called.
                HomePageFragment.StaticFunctions.execute(colorcode1,homePageFragment)

            }
        })
        // Follows the same sequence with the darlblue resource and themedarkwhite, and hides the
        // row after recoloring, as color22 does.
        color44!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                selectcolor!!.setImageResource(R.drawable.themedarkwhite)
                val colorcode1=  getString(R.string.darlblue)
                Log.d("Colorcode1", colorcode1)
                preferences = context!!.getSharedPreferences("noteLock", Context.MODE_PRIVATE)
                val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
                if (actionBar != null) {
                    actionBar.setBackgroundDrawable(
                        ColorDrawable(
                            Color.parseColor(
                                colorcode1
                            )
                        )
                    )
                }

                val editor = preferences!!.edit()
                editor.putString("Color", resources.getString(R.string.darlblue))
                editor.apply()
                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle7!!,colorcode1)
                }

                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle1!!,colorcode1)
                }

                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle2!!,colorcode1)
                }

                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle3!!,colorcode1)
                }


                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle4!!,colorcode1)
                }


                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle5!!,colorcode1)
                }

                if (colorcode1 != null) {
                    textcolorchange(menu_subtitle6!!,colorcode1)
                }
                if (colorcode1 != null) {
                    imagecolorchange(
                        menu_icon1!!,
                        menu_icon2!!,
                        menu_icon3!!,
                        menu_icon4!!,
                        menu_icon5!!,
                        menu_icon6!!,
                        menu_icon7!!,
                        colorcode1
                    )
                }
                if (colorcode1 != null) {
                    lin_lay_color(menu_card1!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card2!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card3!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card4!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card5!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card6!!,colorcode1)
                }

                if (colorcode1 != null) {
                    lin_lay_color(menu_card7!!,colorcode1)
                }
                colorliner!!.visibility = View.GONE
                HomePageFragment.StaticFunctions.execute(colorcode1,homePageFragment)
                val i = Intent(activity, MainActivity::class.java)
                startActivity(i)

            }
        })

        // Runs 5000 ms after the view is created, which gives the interstitial request started
        // above time to finish. If it still is not loaded, another load is requested instead of
        // showing.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (mInterstitialAd!!.isLoaded) {
                    mInterstitialAd!!.show()
                } else {
                    mInterstitialAd!!.loadAd(AdRequest.Builder().build())
                }
            }
        }, 5000)

        // The view is returned while both posted callbacks are still pending. Each callback has
        // captured what it needs: the banner callback holds the view, and the ad callback uses the
        // field.
        return view
    }

    fun textcolorchnage(colors:String) {

    }

    /**
     * This is called once per subtitle with the same string, so a bad string fails at the first
     * call and leaves the later subtitles untouched.
     */
    fun textcolorchange(textView: TextView,color:String) {
        // Color.parseColor throws IllegalArgumentException for anything it cannot parse, such as
        // "#RRGGBB" with a bad digit. Every caller passes the stored or chosen "Color" string.
        textView.setTextColor(Color.parseColor(color));
    }

    /**
     * It is applied to each of the seven cards with one color. Only the stroke changes; the card's
     * fill and corners stay as the drawable defines them.
     */
    fun  lin_lay_color(contraint:ConstraintLayout,color:String) {
        // The card's background must be a GradientDrawable, or this cast throws
        // ClassCastException. The stroke is 3 px wide, in the parsed color.
        val shape1 = contraint.background as GradientDrawable
        Log.d("MyappColor", color)
        // The stroke width is given in pixels, so the 3 px border looks thinner on denser screens.
        shape1.setStroke(
            3,
            Color.parseColor(color)
        )
    }

    /**
     * All seven icons are tinted with the same color and parsed once per icon. Every argument must
     * be non-null, because callers unwrap each field with !!.
     */
    fun imagecolorchange(imageview1: ImageView,
                         imageview2: ImageView,
                         imageview3:  ImageView,
                         imageview4:  ImageView,
                         imageview5:  ImageView,
                         imageview6:  ImageView,
                         imageview7: ImageView, color: String) {
        // setColorFilter(int) applies the color in SRC_ATOP mode. Every non-transparent pixel of
        // the icon is painted in the flat color, and transparent pixels stay transparent.
        imageview1.setColorFilter(Color.parseColor(color))
        imageview2.setColorFilter(Color.parseColor(color))
        imageview3.setColorFilter(Color.parseColor(color))
        imageview4.setColorFilter(Color.parseColor(color))
        imageview5.setColorFilter(Color.parseColor(color))
        imageview6.setColorFilter(Color.parseColor(color))
        imageview7.setColorFilter(Color.parseColor(color))
    }

    /**
     * Opens the PIN dialog. It reads the stored PIN to pick the heading, wires the first row's
     * watchers, key listeners and the forgot-PIN link, and then creates and shows alertbox. The
     * second row gets its listeners later, from lockednotes. Every call inflates a new view, so
     * the edittext fields always refer to the dialog shown last.
     */
    fun showPopUp() {
        // The buffer is reset every time the dialog opens, so characters left over from a
        // cancelled or failed entry do not carry into the next attempt.
        datas = ""

        // AlertDialog.Builder needs a non-null activity, so this must run while the fragment is
        // attached.
        builderx = AlertDialog.Builder(activity!!)
        preferences = context!!.getSharedPreferences("noteLock", Context.MODE_PRIVATE)
        // A missing key yields "0", so a fresh install opens the dialog in set-new-PIN mode.
        storedPreference = preferences!!.getString("storedInt", "0").toString()
        val inflater = LayoutInflater.from(activity!!)

        // The view is inflated with a null parent because the dialog supplies the container
        // through setView. Layout parameters on the XML root are therefore not applied.
        val view = inflater.inflate(R.layout.custom_popup_password2, null)

        lin1 = view.findViewById<View>(R.id.lin_1) as LinearLayout
        lin2 = view.findViewById<View>(R.id.lin_2) as LinearLayout
        edittext1 = view.findViewById<View>(R.id.edittext1) as EditText
        edittext2 = view.findViewById<View>(R.id.edittext2) as EditText
        edittext3 = view.findViewById<View>(R.id.edittext3) as EditText
        edittext4 = view.findViewById<View>(R.id.edittext4) as EditText
        edittext11 = view.findViewById<View>(R.id.edittext11) as EditText
        edittext12 = view.findViewById<View>(R.id.edittext12) as EditText
        edittext13 = view.findViewById<View>(R.id.edittext13) as EditText
        edittext14 = view.findViewById<View>(R.id.edittext14) as EditText
        wrongpass = view.findViewById<View>(R.id.wrong_pass) as TextView
        txt_Head = view.findViewById<View>(R.id.txt_head) as TextView

        // The heading depends on whether a PIN is stored: with none, the first four digits set it;
        // otherwise they are checked against the stored PIN.
        if (storedPreference.equals("0")) {
            txt_Head!!.setText("Enter New Password")
        } else {
            txt_Head!!.setText("Enter Old Password")
        }
        forget_pass = view.findViewById<View>(R.id.forget_pass) as TextView
        lin_sentOtp = view.findViewById<View>(R.id.lin_sentotp) as LinearLayout
        email = view.findViewById<View>(R.id.editemail) as EditText
        // btn_sentOtp, email and lin_sentOtp together make up the forgot-PIN row that forget_pass
        // reveals.
        btn_sentOtp = view.findViewById<View>(R.id.btnsubmit) as Button
        // Each watcher knows the next field to focus, and the last one gets null because it
        // commits instead of advancing.
        edittext1!!.addTextChangedListener(GenericTextWatcher(edittext1!!, edittext2))
        edittext2!!.addTextChangedListener(GenericTextWatcher(edittext2!!, edittext3))
        edittext3!!.addTextChangedListener(GenericTextWatcher(edittext3!!, edittext4))
        edittext4!!.addTextChangedListener(GenericTextWatcher(edittext4!!, null))

        // Each key listener knows the field before it. edittext1 gets null and is excluded by id
        // inside GenericKeyEvent.
        edittext1!!.setOnKeyListener(GenericKeyEvent(edittext1!!, null))
        edittext2!!.setOnKeyListener(GenericKeyEvent(edittext2!!, edittext1))
        edittext3!!.setOnKeyListener(GenericKeyEvent(edittext3!!, edittext2))
        edittext4!!.setOnKeyListener(GenericKeyEvent(edittext4!!, edittext3))

        forget_pass!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The PIN is read again at click time, so a PIN saved after the dialog opened is
                // taken into account.
                preferences = activity!!.getSharedPreferences("noteLock", Context.MODE_PRIVATE)
                storedPreference= preferences!!.getString("storedInt", "0").toString()
                // Both the default "0" and an empty string are treated as "no PIN set", and in
                // that case the reset row stays hidden.
                if (storedPreference.equals("0") || storedPreference.equals("")) {
                    val toast = Toast.makeText(
                        activity,
                        "Set New PIN",
                        Toast.LENGTH_LONG
                    )
                    // Gravity.CENTER with zero offsets centers the toast on screen. Every toast in
                    // this fragment uses the same placement.
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                } else {
                    // Only the row becomes visible here; sending happens when btn_sentOtp is
                    // clicked.
                    lin_sentOtp!!.visibility = View.VISIBLE
                }
            }
        })

        btn_sentOtp!!.setOnClickListener(SendForgotPinClickListener(this))

        builderx!!.setView(view)
        // setView must come before create(), because the dialog takes its content from the builder
        // when it is created.
        alertbox = builderx!!.create()
        // The dialog can be dismissed by back or by an outside touch without finishing the entry;
        // datas is cleared on the next showPopUp.
        alertbox!!.setCancelable(true)
        // show() returns at once. The rest of the flow is driven by the watchers and key listeners
        // attached above.
        alertbox!!.show()
    }


    /**
     * This key listener serves the first PIN row. It holds the field it is attached to and the
     * field before it, which it uses to step back when Del is pressed on an empty field.
     */
    inner class GenericKeyEvent(
        private val currentView: EditText,
        private val previousView: EditText?
    ) : View.OnKeyListener {

        override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // A null event or a null previousView ends up in this catch, and the key is then left
            // unconsumed.
            try {
                if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    // This consumes Del only when the field is already empty and is not the first
                    // one. The previous field is then cleared, and its watcher drops that
                    // character from datas. For example, datas "123" with Del on an empty
                    // edittext4 clears edittext3 and leaves "12". In every other case false is
                    // returned, so the default deletion runs.
                    if (currentView.id != R.id.edittext1 && currentView.text.isEmpty()) {
                        previousView!!.setText(null)
                        previousView!!.requestFocus()
                        return true
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            return false
        }

    }

    /**
     * This watcher serves edittext1 to edittext4. It holds the field it watches, whose id picks
     * the branch, and the field that should take focus next.
     */
    inner class GenericTextWatcher(
        private val currentView: View,
        private val nextView: View?
    ) : TextWatcher {

        /**
         * Only afterTextChanged does any work. The other two callbacks are required by TextWatcher
         * and are left empty.
         */
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            try {
                // editable holds only the current field's text. The length check below uses it,
                // while datas is built from all four fields.
                val text = editable.toString()
                // Each field holds at most one character, so the PIN is what the four fields hold
                // now. Typing 1, 2, 3, 4 into edittext1 to edittext4 gives datas "1" → "12" →
                // "123" → "1234". Clearing a field drops its character, so a digit deleted and
                // typed again counts once.
                datas = "" + edittext1!!.text + edittext2!!.text + edittext3!!.text + edittext4!!.text
                when (currentView.id) {
                    // Focus advances only when the field holds exactly one character. Clearing a
                    // field leaves focus where it is.
                    R.id.edittext1 -> if (text.length == 1) nextView!!.requestFocus()
                    R.id.edittext2 -> if (text.length == 1) nextView!!.requestFocus()
                    R.id.edittext3 -> if (text.length == 1) nextView!!.requestFocus()
                    // The last field does not move focus; it hands the collected characters to
                    // lockednotes, which acts only when there are exactly four.
                    R.id.edittext4 -> if (text.length == 1) {
                        // lockednotes runs after every single character that lands in edittext4,
                        // including a retyped one, and it checks the length itself.
                        lockednotes()

                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This key listener serves the new-PIN row and is attached by lockednotes. edittext12 to
     * edittext14 each hold the field before them as previousView.
     */
    inner class NewPinKeyEvent(
        private val currentView: EditText,
        private val previousView: EditText?
    ) : View.OnKeyListener {

        override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
            try {
                if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (currentView.id != R.id.edittext1 && currentView.text.isEmpty()) {
                        previousView!!.setText(null)
                        previousView!!.requestFocus()
                        // This works the same way as GenericKeyEvent, for datanewpass.
                        // edittext11 has no previous view; its id is not edittext1, so an empty
                        // edittext11 reaches previousView!!, and the resulting exception is caught
                        // below.
                        return true
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            return false
        }

    }

    /**
     * This watcher serves the new-PIN row. Each of edittext11 to edittext13 holds the field that
     * takes focus next, while edittext14 holds null and commits instead.
     */
    inner class NewPinTextWatcher(
        private val currentView: View,
        private val nextView: View?
    ) : TextWatcher {

        /**
         * Required by TextWatcher and left empty, as in GenericTextWatcher.
         */
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            try {
                val text = editable.toString()
                // This works the same way as GenericTextWatcher, but collects the new PIN from
                // edittext11 to edittext14 into datanewpass.
                datanewpass = "" + edittext11!!.text + edittext12!!.text + edittext13!!.text + edittext14!!.text
                when (currentView.id) {
                    R.id.edittext11 -> if (text.length == 1) nextView!!.requestFocus()
                    R.id.edittext12 -> if (text.length == 1) nextView!!.requestFocus()
                    R.id.edittext13 -> if (text.length == 1) nextView!!.requestFocus()
                    // The fourth field of the new-PIN row commits immediately through confirmpass;
                    // there is no length check on datanewpass.
                    R.id.edittext14 -> if (text.length == 1) {
                        confirmpass()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }
    /**
     * Acts on the first row once its four characters are in datas, with three possible outcomes.
     * With no PIN stored, it saves datas and closes the dialog; for example, datas "5821" over
     * stored "0" saves "5821". If a PIN is stored and equals datas, it switches to the new-PIN
     * row. If the stored PIN is "1234" and datas is "1243", it shows Wrong Password and closes the
     * dialog.
     */
    private fun lockednotes() {
        // The try covers only the post call. Anything thrown later inside run happens after this
        // method has returned, so it is not caught here.
        try {
            // This is posted rather than run inline, so it executes after the current
            // afterTextChanged callback has returned. Nothing happens unless exactly four
            // characters have been collected.
            Handler().post(object : Runnable {
                override fun run() {
                    // datas is built from all four fields, so a gap such as an empty edittext2
                    // keeps the length under 4 and nothing happens.
                    if (datas.length == 4) {
                        // context!! requires the fragment to still be attached when the posted
                        // runnable runs.
                        preferences = context!!.getSharedPreferences("noteLock", Context.MODE_PRIVATE)
                        storedPreference = preferences!!.getString("storedInt", "0").toString()
                        // "0" is the default and means no PIN has been set. Because a PIN here is
                        // always four characters, it can never equal this sentinel.
                        if (storedPreference!!.equals("0")) {
                            val editor = preferences!!.edit()
                            // The PIN is stored as the four characters typed; nothing here checks
                            // that they are digits.
                            editor.putString("storedInt", datas)
                            editor.apply()
                            val toast =
                                Toast.makeText(context, "Your Password : " + datas, Toast.LENGTH_LONG)
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                            // Checking isShowing avoids dismissing a dialog the user has already
                            // cancelled.
                            if (alertbox!!.isShowing()) {
                                alertbox!!.dismiss()
                            }
                            // Both buffers are cleared after a first-time PIN is saved, so
                            // reopening the dialog starts from empty.
                            datanewpass = ""
                            datas = ""

                        } else {
                            // This re-reads the value read just above, so the comparison uses the
                            // same stored PIN.
                            storedPreference = preferences!!.getString("storedInt", "0").toString()
                            // When the old PIN matches, the dialog switches to the second row.
                            // Only at this point are its watchers and key listeners attached, so
                            // typing into lin2 beforehand does not feed datanewpass.
                            if (storedPreference.equals(datas)) {
                                // The first row is hidden and the second is shown inside the same
                                // dialog, so alertbox stays open for the new PIN.
                                txt_Head!!.setText("Enter New Password")
                                lin1!!.visibility = View.GONE
                                lin2!!.visibility = View.VISIBLE
                                edittext11!!.addTextChangedListener(NewPinTextWatcher(edittext11!!, edittext12))
                                edittext12!!.addTextChangedListener(NewPinTextWatcher(edittext12!!, edittext13))
                                edittext13!!.addTextChangedListener(NewPinTextWatcher(edittext13!!, edittext14))
                                // As with edittext4, edittext14's watcher gets null as its next
                                // view, because its branch commits through confirmpass instead of
                                // moving focus.
                                edittext14!!.addTextChangedListener(NewPinTextWatcher(edittext14!!, null))

                                edittext11!!.setOnKeyListener(NewPinKeyEvent(edittext11!!, null))
                                edittext12!!.setOnKeyListener(NewPinKeyEvent(edittext12!!, edittext11))
                                edittext13!!.setOnKeyListener(NewPinKeyEvent(edittext13!!, edittext12))
                                edittext14!!.setOnKeyListener(NewPinKeyEvent(edittext14!!, edittext13))

                            } else {
                                val toast = Toast.makeText(
                                    context,
                                    "Wrong Password",
                                    Toast.LENGTH_LONG
                                )
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()
                                // A wrong PIN closes the dialog. datas is not cleared here; the
                                // next showPopUp clears it.
                                if (alertbox!!.isShowing()) {
                                    alertbox!!.dismiss()
                                }
                            }
                        }

                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Called from edittext14's watcher once that field gets a character. For example, after the
     * old PIN has matched, typing 4, 3, 2, 1 into the second row gives datanewpass "4321". That
     * value is saved under "storedInt" and shown in a toast, and then the dialog closes.
     */
    private fun confirmpass() {
        // This reuses the preferences instance that lockednotes set, and stores whatever
        // datanewpass holds once edittext14 gets a character. datanewpass is then reset so the
        // next change starts empty.
        val editor = preferences!!.edit()
        // The new PIN replaces the old one under the same key, so the next showPopUp checks
        // against the new value.
        editor.putString("storedInt", datanewpass)
        editor.apply()
        val toast =
            Toast.makeText(context, "Your Password : " + datanewpass, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
        if (alertbox!!.isShowing()) {
            alertbox!!.dismiss()
        }
        datanewpass = ""
    }

    /**
     * Builds the fragment with both values stored in its arguments under "param1" and "param2".
     */
    companion object {
        /**
         * JvmStatic makes newInstance callable from Java as a static method of
         * SettingsPageFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SettingsPageFragment().apply {
                // The arguments are set on the new instance before it is returned, which is before
                // any transaction attaches it.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
