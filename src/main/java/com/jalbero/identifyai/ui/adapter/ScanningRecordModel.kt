/*
 * Holds a record name and maps style codes 0 to 2 to labels, any other code to a default.
 */
package com.jalbero.identifyai.ui.adapter

class ScanningRecordModel(val name:String="",private val style:Int=0) {

    fun getStyle():String{
        return when(style){
            0->"文件扫描"
            1->"身份证扫描"
            2->"表格识别"
            else ->"默认"
        }
    }

}
