/*
 * Hosts a screen that binds its layout through a delegate and scopes a PhotoViewModel to the
 * activity; onCreate only forces the binding.
 */
package com.jalbero.identifyai.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.jalbero.identifyai.ui.activity.model.PhotoViewModel
import com.jalbero.jdatabinding.ActivityDataBindingDelegate
import com.jallalix.qnscan.databinding.ActivityPhotoBinding

class PhotoActivity : AppCompatActivity() {

    val binding: ActivityPhotoBinding by ActivityDataBindingDelegate(ActivityPhotoBinding::class.java, this)
    /**
     * The view model is created lazily on first access.
     */
    val viewModel by viewModels<PhotoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Touching the delegate inflates the layout and sets it as content
        binding
    }
}
