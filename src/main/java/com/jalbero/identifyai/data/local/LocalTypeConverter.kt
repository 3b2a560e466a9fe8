/*
 * Lets Room keep List<String> columns as JSON text built with Gson, and turn that text back into
 * lists.
 */
package com.jalbero.identifyai.data.local

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jalbero.ext.typedToJson

object LocalTypeConverter {
    @TypeConverter
    fun converterString(src:String):List<String>{
        // The anonymous TypeToken subclass keeps the List<String> type that erasure would drop, so
        // Gson knows what to build.
        val listType = object :TypeToken<List<String>>() {}.type
        val gson = GsonBuilder().create()
        return gson.fromJson(src,listType)
    }

    @TypeConverter
    fun converterObject(data:List<String>):String{
        val gson = GsonBuilder().create()
        return gson.typedToJson(data)
    }
}
