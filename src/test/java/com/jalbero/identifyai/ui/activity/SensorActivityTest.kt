/*
 * Drives the platform sensors through Robolectric's ShadowSensorManager. The first test checks
 * SensorActivity's tilt-based distance and height readout. The second checks that RotationSensor
 * integrates the gyroscope angle only while it is running. roll() sends a gravity vector for a
 * given roll angle, then a fixed magnetic field, as one accelerometer and magnetometer pair. The
 * sensors and the camera permission must be in place before the activity starts, so it can
 * register listeners and bind the camera preview.
 */
package com.jalbero.identifyai.ui.activity

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import com.jalbero.identifyai.util.RotationSensor
import com.jallalix.qnscan.R
import device.FileCamera
import kotlin.math.cos
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class SensorActivityTest {
    /**
     * This is the application's own SensorManager, so events sent through its shadow reach the
     * listeners the activity and RotationSensor register.
     */
    private val sensorManager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * The sensors are only created here; each test adds the ones it needs to the manager.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)

    /** The phone rolled by degrees about its long axis: gravity tipped sideways, the field northwards. */
    private fun roll(degrees: Double) {
        val r = Math.toRadians(degrees)
        // Gravity keeps its 9.81 magnitude and only tips sideways. At 30° it is (-4.905, 0,
        // 8.496); at 60° it is (-8.496, 0, 4.905).
        val g = floatArrayOf((-9.81 * sin(r)).toFloat(), 0f, (9.81 * cos(r)).toFloat())
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, g).build())
        // The field stays the same on every call, so only gravity changes from one roll to the
        // next.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(0f, 30f, -20f)).build())
    }

    @Test
    fun tiltGivesTheDistanceThenSaveSwitchesToHeight() {
        shadowOf(sensorManager).addSensor(accelerometer)
        shadowOf(sensorManager).addSensor(magnetometer)
        // The permission and the camera configuration are set before start, because the activity
        // binds the camera preview as it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ProcessCameraProvider.configureInstance(FileCamera.config())
        val activity = startFrom(SensorActivity::class.java) { SensorActivity.start(it, 1.6) }
        assertEquals("身高：\n1.6 m", activity.findViewById<TextView>(R.id.body_height).text.toString())
        // The camera stand-in's preview is bound and shown in the camera view.
        assertTrue(waitFor { activity.findViewById<ViewGroup>(R.id.camera).childCount > 0 })
        val result = activity.findViewById<TextView>(R.id.identify_result)

        // Width: 1.6 m * tan(30°) = 0.92 m to the object.
        roll(30.0)
        assertEquals("0.92 m", result.text.toString())
        // Save keeps the 0.92 m distance and switches the readout from distance to height.
        activity.findViewById<View>(R.id.save).performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals("预估距离：\n0.92 m", activity.findViewById<TextView>(R.id.expected_height).text.toString())

        // Height at that distance: 1.6 m - 0.92 m * tan(90° - 60°) = 1.07 m.
        roll(60.0)
        assertEquals("1.07 m", result.text.toString())
    }

    @Test
    fun theGyroscopeAnglesSkipTheTimeBetweenStopAndStart() {
        val gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)
        shadowOf(sensorManager).addSensor(gyroscope)
        val sensor = RotationSensor(RuntimeEnvironment.getApplication())
        // 1 rad/s about the x axis, with an explicit nanosecond timestamp so the integration
        // interval is exact.
        val turn = { at: Long ->
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyroscope, floatArrayOf(1f, 0f, 0f)).setTimestamp(at).build())
        }
        // The 1.0 s event gives the reference time; the 1.1 s event adds 1 rad/s × 0.1 s = 0.1
        // rad.
        sensor.start(); turn(1_000_000_000L); turn(1_100_000_000L)
        // After the restart, the 61 s event must start a fresh interval rather than integrate the
        // 59.9 s since the last reading.
        sensor.stop(); sensor.start(); turn(61_000_000_000L)
        // 1 rad/s for 0.1 s is 5.73°; the minute between stop and start adds nothing.
        assertEquals(5.73f, sensor.angleX, 0.01f)
    }
}
