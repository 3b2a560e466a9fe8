/*
 * Builds the argument-free translate action; the languages and text must be passed in a separate
 * Bundle, as ExtractTextFragment does.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jallalix.qnscan.R

class ExtractTextFragmentDirections private constructor() {
	companion object {
		fun actionExtractTextFragmentToTranslateFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_extractTextFragment_to_translateFragment)
	}
}
