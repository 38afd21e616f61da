/*
 * Declares the forgot_pass POST, which sends email and pin as form fields and reads a JSON object.
 */
package com.client.remindme.api

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface APIInterface {
    @FormUrlEncoded
    @POST("forgot_pass")
    fun forgot_pass(@Field("email") email: String, @Field("pin") pin: String): Call<JsonObject>
}
