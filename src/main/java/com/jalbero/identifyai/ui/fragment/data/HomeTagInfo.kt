/*
 * Holds three integer values for a home entry, with a tag that is DEFAULT unless given.
 */
package com.jalbero.identifyai.ui.fragment.data

data class HomeTagInfo constructor(
    val title: Int,
    val desc: Int,
    val icon: Int,
    val tag: TagEnum = TagEnum.DEFAULT
) {
    enum class TagEnum {
        DEFAULT, HOT, NEW
    }
}
