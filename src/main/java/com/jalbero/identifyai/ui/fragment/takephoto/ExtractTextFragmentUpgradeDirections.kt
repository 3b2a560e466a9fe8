/*
 * Same argument-free translate action and ID as ExtractTextFragmentDirections, reachable under a
 * different class name.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jallalix.qnscan.R

class ExtractTextFragmentUpgradeDirections private constructor() {
	companion object {
		fun actionExtractTextFragmentToTranslateFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_extractTextFragment_to_translateFragment)
	}
}
