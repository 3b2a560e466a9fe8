/*
 * Integrates gyroscope angular velocity over time into three accumulated rotation angles in
 * degrees. Each event after the first multiplies the rates by the seconds elapsed since the
 * previous event, converts the result to degrees, adds it to the running angles and wraps them.
 * start registers for gyroscope events and stop unregisters. stop also clears the timestamp but
 * leaves the angles, so a restart continues from the last values.
 */
package com.jalbero.identifyai.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log

/**
 * 传感器类（陀螺仪）
 */
class RotationSensor(context: Context) :
    SensorEventListener {

    private val TAG: String = javaClass.simpleName
    private val sensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val gyroscope: Sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
    /**
     * Nanosecond time of the previous gyroscope event; 0 means there is no earlier event, so the
     * next event only records its time.
     */
    private var timestamp: Long = 0

    /**
     * 视角回正X角度
     */
    var angleX = 0f
        private set

    /**
     * 视角回正Y角度
     */
    var angleY = 0f
        private set

    /**
     * 视角回正Z角度
     */
    var angleZ = 0f
        private set

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        if (event.sensor.type == Sensor.TYPE_GYROSCOPE) {
            if (timestamp != 0L) {
                // Converts the event gap from nanoseconds to seconds; e.g. events 20,000,000 ns
                // apart give a dT of 0.02 s.
                val dT = (event.timestamp - timestamp) * NS2S
                // 角速度转换为角度
                val omegaX = event.values[0] * dT
                // The values are rad/s, so each product is the radians turned during dT; e.g. 1.5
                // rad/s × 0.02 s = 0.03 rad, which is about 1.72°.
                val omegaY = event.values[1] * dT
                val omegaZ = event.values[2] * dT

                angleX += Math.toDegrees(omegaX.toDouble()).toFloat()
                angleY += Math.toDegrees(omegaY.toDouble()).toFloat()
                angleZ += Math.toDegrees(omegaZ.toDouble()).toFloat()

                // 角度大于360的处理
                angleX = normalizeAngle(angleX)
                angleY = normalizeAngle(angleY)
                angleZ = normalizeAngle(angleZ)
                Log.d(TAG, "onSensorChanged: $angleX   $angleY  $angleZ ")
            }
            // The time is stored even on the first event so the following event has a base to
            // measure from.
            timestamp = event.timestamp
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int){}

    fun start() {
        sensorManager.registerListener(
            this,
            gyroscope,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    fun stop() {
        sensorManager.unregisterListener(this)
        // The next start integrates from its own first event, not across the stop.
        timestamp = 0
    }

    /**
     * 角度大于360的处理
     */
    companion object {
        private const val NS2S =
            1.0f / 1000000000.0f // 转换系数

        private fun normalizeAngle(angle: Float): Float {
            var angle = angle
            // Adds or subtracts whole turns until the magnitude is at most 360, so results lie in
            // [-360, 360]; e.g. 725 → 365 → 5 and -400 → -40, while exactly 360 is kept.
            while (Math.abs(angle) > 360) {
                if (angle > 0) {
                    angle -= 360f
                } else {
                    angle += 360f
                }
            }
            return angle
        }
    }
}
