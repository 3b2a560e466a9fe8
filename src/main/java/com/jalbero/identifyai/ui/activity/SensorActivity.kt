package com.jalbero.identifyai.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.jalbero.identifyai.ui.activity.model.SensorViewModel
import com.jalbero.identifyai.util.TiltSensor
import com.jalbero.jdatabinding.ActivityDataBindingDelegate
import com.jallalix.qnscan.databinding.ActivitySensorBinding

/**
 * 倾斜测距：翻滚角送入 measure，save 在测宽与测高之间切换
 */
class SensorActivity : AppCompatActivity() {
    private val mBinding: ActivitySensorBinding by ActivityDataBindingDelegate(ActivitySensorBinding::class.java, this)
    private val mViewModel: SensorViewModel by viewModels()

    private val tiltSensor by lazy {
        TiltSensor(this) { _, _, roll ->
            mBinding.identifyResult.text = "${mViewModel.measure(roll.toDouble())} m"
            mViewModel.updateArticlesToBodyLength()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mViewModel
        mBinding.save.setOnClickListener { mViewModel.save() }
    }

    override fun onResume() {
        super.onResume()
        tiltSensor.start()
    }

    override fun onPause() {
        super.onPause()
        tiltSensor.stop()
    }
}
