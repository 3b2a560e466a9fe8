/*
 * The reified TypeToken lets fromJson parse generic types such as List<Item> with their type
 * arguments.
 */
package com.jalbero.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun <T> Gson.typedToJson(src: T): String = this.toJson(src)

inline fun <reified T> Gson.fromJson(json: String): T =
    this.fromJson(json, object : TypeToken<T>() {}.type)
