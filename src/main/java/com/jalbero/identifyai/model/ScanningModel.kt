/*
 * Describes one scan list entry. The icon and number defaults are computed from imagePaths, so
 * imagePaths must be non-empty unless icon is passed explicitly.
 */
package com.jalbero.identifyai.model

import androidx.databinding.BaseObservable

/**
 * number is set from imagePaths.size only at construction and does not follow later reassignments
 * of imagePaths.
 */
data class ScanningModel(
    val id:Int=0,
    var name: String = "",//扫描列表名称
    var imagePaths:List<String>,//扫描图片路径
    var c_time: Long=0,  //扫描时间
    val from:Int ,  //扫描类型
    var icon: String=imagePaths[0],//扫描列表图标，默认取第一张图片
    var formJson: String = "",//扫描类型返回的data数据存入
    var number: Int=imagePaths.size,//扫描个数
    val textContent: List<String> = listOf(),//扫描内容
    var selected:Boolean=false,

    var visibility: Boolean = false,
) : BaseObservable()
