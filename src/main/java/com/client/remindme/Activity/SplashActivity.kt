/*
 * Shows the splash layout for 1.5 seconds, tinting the name text with the color saved under
 * "Color" in the "noteLock" preferences, then opens MainActivity and finishes itself. onCreate
 * starts loading an interstitial ad so the task posted on the handler can show it if it is ready
 * by then. Otherwise that task asks for another load and moves on without the ad. onDestroy clears
 * the handler so the task cannot run after the activity is gone.
 */
package com.client.remindme.Activity

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.client.remindme.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

class SplashActivity : AppCompatActivity() {
    var splashlogo: ImageView? = null
    var logoImg: ImageView? = null
    var nametext: TextView? = null
    var storecolor:String? =null
    var preferences:SharedPreferences? = null
    private lateinit var mInterstitialAd:InterstitialAd
    /**
     * Kept as a field so onDestroy can drop the pending delayed task posted on it.
     */
    private val handler = Handler()
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT < 16) { //ye line notification bar ko hata deta hai
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        setContentView(R.layout.activity_splash) //content view set karta hai activity par
        logoImg = findViewById(R.id.mainlogos)
        nametext = findViewById(R.id.NameText)
        val myanim = AnimationUtils.loadAnimation(applicationContext, R.anim.bouncefromtop)
        preferences=getSharedPreferences("noteLock", MODE_PRIVATE)
        // Falls back to the red string resource when no color was saved; the value must be a form
        // Color.parseColor accepts, or setTextColor below throws.
        storecolor =preferences!!.getString("Color",resources.getString(R.string.red)).toString()
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.mInterstitial_ad_id)
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        Log.d("SplashSCreen",storecolor!!)
        nametext!!.setTextColor(Color.parseColor(storecolor))
        handler.postDelayed({
            //ye inner class ka object hStarta hai aur post delayed ka use karta hai bacchi ko run karna mai magar ek specific time kai bāc
            try {
                // The ad is shown only if it finished loading within the delay; the main screen is
                // started either way.
                if(mInterstitialAd.isLoaded)
                    mInterstitialAd.show()
                else{
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                }
            } catch (e: Exception) {
               // An ad error only shows a short toast, and the flow still goes on to MainActivity.
               Toast.makeText(this@SplashActivity, e.toString(), Toast.LENGTH_SHORT).show()
                e.printStackTrace()

                e.printStackTrace()
            }
            val myIntent = Intent(this@SplashActivity, MainActivity::class.java)
            startActivity(myIntent)
            // finish removes the splash so Back from MainActivity does not return to it.
            finish()
        }, 1500)
    }

    // A splash closed before its 1.5 s opens no main screen
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
