/*
 * Runs the forgot-PIN request for SettingsPageFragment. It first sets the fragment's API client
 * and SharedPreferences and reads the stored PIN. It then checks the typed e-mail and the PIN
 * before posting both to the forgot_pass endpoint. The asynchronous answer is parsed for an
 * error_code and reported by toast. onResponse always closes the fragment's alertbox and clears
 * datas, while onFailure only shows a toast. All state sits on the fragment reached through the
 * listener, so the runnable needs that fragment attached to an activity.
 */
package com.client.remindme.Fragment

import android.content.Context
import android.util.Patterns
import android.view.Gravity
import android.widget.Toast
import com.client.remindme.UserSession
import com.client.remindme.api.APIClient
import com.client.remindme.api.APIInterface
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendForgotPinRunnable(private val listener: SendForgotPinClickListener) : Runnable {
    override fun run() {
        // A new APIInterface proxy is made on every run; APIClient reuses its Retrofit for as long
        // as the address is unchanged.
        listener.fragment.apiInterface = APIClient.getClient().create(APIInterface::class.java)
        listener.fragment.preferences = listener.fragment.activity!!.getSharedPreferences("noteLock", Context.MODE_PRIVATE)
        // "0" is the default when nothing is stored under storedInt; below, both "0" and "" count
        // as no PIN set.
        listener.fragment.storedPreference = listener.fragment.preferences!!.getString("storedInt", "0").toString()
        // The PIN goes only to the address of the account logged in on this device
        if (!Patterns.EMAIL_ADDRESS.matcher(listener.fragment.email!!.text).matches() ||
                !listener.fragment.email!!.text.toString().equals(UserSession(listener.fragment.activity!!).getEmail(), ignoreCase = true)) {
            val toast = Toast.makeText(listener.fragment.activity, "Enter Valid Email", Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        } else if (listener.fragment.storedPreference == "0" || listener.fragment.storedPreference == "") {
            // This check runs only after the e-mail passes, so with no PIN and a wrong e-mail the
            // user sees the e-mail message.
            val toast = Toast.makeText(listener.fragment.activity, "Set New PIN", Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        } else {
            // Both values go as the form fields email and pin. enqueue returns at once, and the
            // callbacks run later on the main thread through APIClient's callback executor.
            listener.fragment.apiInterface!!.forgot_pass(listener.fragment.email!!.text.toString(), listener.fragment.storedPreference)
                    .enqueue(object : Callback<JsonObject> {
                        override fun onResponse(call: Call<JsonObject>?, response: Response<JsonObject>?) {
                            try {
                                try {
                                    // An absent or empty body is reported as a server failure, the
                                    // same as a network error in onFailure.
                                    if (response!!.body() != null && response.body().toString().length != 0) {
                                        // The Gson object is turned back into text so that
                                        // org.json can read error_code. A missing key makes
                                        // getString throw, the inner catch swallows the exception,
                                        // no toast is shown, and the finally block still runs.
                                        val jsonREsponce = Gson().toJson(response.body())
                                        val errorCode = JSONObject(jsonREsponce).getString("error_code")
                                        // Only the string "0" counts as success; any other code,
                                        // such as "1", shows Failure.
                                        if (errorCode == "0") {
                                            val toast = Toast.makeText(listener.fragment.activity, "OTP Sent To your Email", Toast.LENGTH_LONG)
                                            toast.setGravity(Gravity.CENTER, 0, 0)
                                            toast.show()
                                        } else {
                                            val toast = Toast.makeText(listener.fragment.activity, "Failure", Toast.LENGTH_LONG)
                                            toast.setGravity(Gravity.CENTER, 0, 0)
                                            toast.show()
                                        }

                                    } else {
                                        val toast = Toast.makeText(listener.fragment.activity, "Server Failure", Toast.LENGTH_LONG)
                                        toast.setGravity(Gravity.CENTER, 0, 0)
                                        toast.show()

                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } finally {
                                // This runs after every response, including one whose parsing
                                // threw, and alertbox must be non-null here.
                                if (listener.fragment.alertbox!!.isShowing) {
                                    listener.fragment.alertbox!!.dismiss()
                                }
                                listener.fragment.datas = ""
                            }
                        }

                        // Called for network errors or when the answer cannot be converted. The
                        // alertbox is left open and datas is not cleared on this path.
                        override fun onFailure(call: Call<JsonObject>?, t: Throwable?) {
                            val toast = Toast.makeText(listener.fragment.activity, "Server Failure", Toast.LENGTH_LONG)
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                        }
                    })
        }
    }
}
