/*
 * Holds a token response parsed by Gson. Every property is nullable and defaults to null, so
 * absent JSON keys leave null instead of failing.
 */
package com.jalbero.identifyai.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the snake_case JSON keys onto these camelCase properties.
 */
data class AccessTokenModel(   @SerializedName("refresh_token") var refreshToken: String? = null,
                               @SerializedName("expires_in") var expiresIn: Int? = null,
                               @SerializedName("session_key") var sessionKey: String? = null,
                               @SerializedName("access_token") var accessToken: String? = null,
                               @SerializedName("scope") var scope: String? = null,
                               @SerializedName("session_secret") var sessionSecret: String? = null
)
