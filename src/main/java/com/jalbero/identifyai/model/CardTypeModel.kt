/*
 * Pairs an icon drawable with a name and a description for display.
 */
package com.jalbero.identifyai.model

import android.graphics.drawable.Drawable

class CardTypeModel(
   val icon: Drawable, val name: String, val desc: String
)
