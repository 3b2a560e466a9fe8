/*
 * Retrofit endpoints for an OAuth token, image recognition, text translation, form OCR and
 * accurate OCR. Every call after the token sends the access token as a query parameter.
 * Form-encoded calls send fields, and JSON calls send a serialized body. Each suspend function
 * returns the response as its model type.
 */
package com.jalbero.identifyai.data.remote

import com.jalbero.identifyai.model.AccessTokenModel
import com.jalbero.identifyai.model.FromModel
import com.jalbero.identifyai.model.IdentifyEntity
import com.jalbero.identifyai.model.IdentifyRequestBean
import com.jalbero.identifyai.model.OcrEntity
import com.jalbero.identifyai.model.TranslationEntity

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface IdentifyService {
    /**
     * grant_type defaults to client_credentials, so callers pass only the client id and secret.
     */
    @FormUrlEncoded
    @POST("oauth/2.0/token")
    suspend fun getAccessToken(
        @Field("grant_type") grant_type: String = "client_credentials",
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
    ): AccessTokenModel

    /**
     * The Headers entry sets the JSON content type for the serialized request body.
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("api/v1/solution/direct/imagerecognition/combination")
    suspend fun identifyImages(
        @Query("access_token") access_token: String,
        @Body body: IdentifyRequestBean
    ): IdentifyEntity

    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("rpc/2.0/mt/texttrans/v1")
    suspend fun translationText(
        @Query("access_token") access_token: String,
        @Body body: Map<String, String>
    ): TranslationEntity

    /**
     * FieldMap sends each map entry as one form field in the request body.
     */
    @FormUrlEncoded
    @POST("rest/2.0/solution/v1/form_ocr/request")
    suspend fun scanningFrom(
        @Query("access_token") access_token: String,
        @FieldMap body:Map<String,String>
        ):FromModel

    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/accurate")
    suspend fun ocrImages(
        @Query("access_token") access_token: String,
        @FieldMap body:Map<String,String>
    ):OcrEntity
}
