/*
 * Argument-free actions from the filter screen to the take-photo and scan-file screens; the
 * private constructor leaves the companion factories as the only way to obtain them.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jallalix.qnscan.R

class FilterFragmentDirections private constructor() {
	companion object {
		fun actionFilterFragmentToTakePhotoFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_filterFragment_to_take_photo_fragment)

		fun actionFilterFragmentToScanFileFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_filterFragment_to_scanFileFragment)
	}
}
