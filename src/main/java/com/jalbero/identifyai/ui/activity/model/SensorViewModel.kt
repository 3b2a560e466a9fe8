/*
 * Derives a distance or a height from the device roll angle and bodyHeight by right-triangle
 * trigonometry, and exposes the results as bindable strings. While measureWidth is true, measure()
 * computes localLength. save() flips the mode, and later calls reuse that stored localLength to
 * compute localHeight, so the width has to be measured first.
 */
package com.jalbero.identifyai.ui.activity.model

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt

class SensorViewModel : ViewModel() {
    var roll: Double = 0.0
    var bodyHeight: Double = 0.0
    var localHeight: Double = 0.0

    // 显示提示
    var tipsVisible = ObservableField(false)
    var bodyHeightS: ObservableField<String> = ObservableField("身高：\n$bodyHeight m")

    //目标测距长度
    var localLength=0.0
    //测量宽度
    var measureWidth=true
    var articlesToBodyLength: ObservableField<String> = ObservableField("预估距离：\n$localLength")
    fun updateArticlesToBodyLength() {
        articlesToBodyLength.set("预估距离：\n${localLength} m")
    }
    fun findSide(a:Double, theta: Double): Double {
        // 将角度从度转换为弧度
        val radians = Math.toRadians(theta)
        return a * Math.tan(radians)
    }
    /**
     * 计算测量数值
     */
    fun measure(roll: Double): Double {
        this.roll = abs(roll)
        return if (measureWidth){
            if (abs(roll)>=90){
                if (!tipsVisible.get()!!){
                    tipsVisible.set(true)
                }
            }else{
                if (tipsVisible.get()!!){
                    tipsVisible.set(false)
                }
            }
            // Rounded to two decimals: bodyHeight 1.5 at roll 45 gives 1.5 × tan 45 = 1.5.
            localLength=(findSide(bodyHeight,this.roll)*100).roundToInt()/100.0
            localLength
        }else{
            // Past 90 the extra angle adds height: localLength 3 at roll 120 gives 3 × tan 30 ≈
            // 1.73, and adding bodyHeight 1.5 makes 3.23; below 90 the side is subtracted instead.
            val rounds = if (abs(roll) > 90) abs(findSide(localLength, abs(roll) - 90)) + bodyHeight
            else if (abs(roll) == 90.0) bodyHeight else
            bodyHeight - abs(findSide(localLength, 90 - abs(roll)))
            localHeight = (rounds * 100).roundToInt() / 100.0
            abs(localHeight)
        }
    }
    /**
     * 根据 a 与 h 计算底边，即 sqrt(a² - 4h²)
     *
     * @return 底边长度，如果参数无效或无解则返回 null
     */
    fun calculateBottomSide(a: Double, h: Double): Double? {
        // 检查输入的有效性
        if (a <= 0 || h <= 0) return null
        val d = 4 * h * h
        val discriminant = a * a - d
        // 无实数解
        if (discriminant < 0) {
            return null
        }
        val root = sqrt(discriminant)
        // 以 a - d / (a + root) 的形式计算，避免相近数相减的精度损失
        val base = a - d / (a + root)
        // Example: a = 5, h = 2 gives d = 16 and root 3, so base is 5 − 16/8 = 3.
        return if (base > 0) base else a - d / (a - root)
    }
    fun save() {
        if (measureWidth){
            measureWidth=false

        }else{
            measureWidth=true
        }
    }
}
