package com.jalbero.identifyai.model

/**
 * Right edge is left + width and bottom is top + height, e.g. left 10, width 30 gives 40.
 */
data class Location(
    /*
    location.height	Int	位置高度
location.left	Int	位置左边界
location.top	Int	位置上边界
location.width	Int	位置宽度
     */
    val height: Int,
    val left: Int,
    val top: Int,
    val width: Int
)
