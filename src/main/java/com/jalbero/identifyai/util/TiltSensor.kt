/*
 * Derives device orientation from the latest accelerometer and magnetometer readings. Each event
 * replaces the stored copy of one vector and rebuilds the rotation matrix from both. When
 * SensorManager can build that matrix, the azimuth, pitch and roll are converted to degrees,
 * stored, and passed to the optional listener. start registers both sensors at normal rate, and
 * stop removes both with a single call.
 */
package com.jalbero.identifyai.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * 倾斜角传感器类
 * 获取罗盘指向的角度/俯仰角/翻滚角
 * 角度(-180~180°)、俯仰角(-90°~90°)即抬头、低头的角度、翻滚角(-180°~180°)即X方向的翻转的角度
 */
class TiltSensor
/**
 * 构造函数
 *
 * @param context       上下文
 * @param sensorListener 一系列角度的回调监听，可为空
 */(
    context: Context,
    /**
     * 角度监听者，用于向调用者传递方向值
     */
    var sensorListener: Function3<Float, Float, Float, Unit>? = null
) : SensorEventListener {
    private val TAG: String = javaClass.simpleName

    private val sensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    // Both sensors are registered with this one listener, and onSensorChanged tells their events
    // apart by sensor type.
    private val accelerometer: Sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer: Sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    /**
     * 重力矢量（硬件分析）
     */
    private var gravity = FloatArray(3)

    /**
     * 地磁场矢量
     */
    private var geomagnetic = FloatArray(3)

    //     ##################
    //     *     输出值     *
    //     ##################
    /**
     * 罗盘指向角度(-180~180°)
     */
    var azimuth: Float = 0f
        private set

    /**
     * 俯仰角(-90°~90°)即抬头、低头的角度
     */
    var pitch: Float = 0f
        private set

    /**
     * 翻滚角(-180°~180°)即X方向的翻转的角度
     */
    var roll: Float = 0f
        private set

    /**
     * 传感器更新属性，三维方向向量的测量值改变的时候决定做什么
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // clone keeps a private copy instead of holding on to the event's own array.
            gravity = event.values.clone()
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone()
        }
        // This runs for events from either sensor, and each pass combines the newest vector with
        // the other sensor's last stored one.
        val R = FloatArray(9)

        // 获取旋转矩阵 R
        if (SensorManager.getRotationMatrix(R, null, gravity, geomagnetic)) {
            val orientation = FloatArray(3)
            // getOrientation fills radians: index 0 is azimuth, index 1 is pitch and index 2 is
            // roll.
            SensorManager.getOrientation(R, orientation)

            // 计算方向的角度（单位：弧度）

            // 角度(-180~180°)
            azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
            // 将弧度转换为角度
            // 俯仰角(-90°~90°)即抬头、低头的角度
            pitch = Math.toDegrees(orientation[1].toDouble()).toFloat()
            // 翻滚角(-180°~180°)即X方向的翻转的角度
            roll = Math.toDegrees(orientation[2].toDouble()).toFloat()

            // The listener gets the angles in degrees in the order azimuth, pitch, roll, once for
            // each event that yields a matrix.
            sensorListener?.invoke(azimuth, pitch, roll)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int){}

    fun start() {
        sensorManager.registerListener(
            this,
            accelerometer,
            SensorManager.SENSOR_DELAY_NORMAL
        )
        sensorManager.registerListener(
            this,
            magnetometer,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    fun stop() {
        // Unregistering this listener drops both sensor registrations; the stored vectors and
        // angles keep their last values.
        sensorManager.unregisterListener(this)
    }
}
