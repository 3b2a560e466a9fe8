/*
 * Wraps each navigation action leaving the home fragment in a NavDirections object that carries no
 * arguments. The private constructor prevents instances, so callers use the companion functions.
 */
package com.jalbero.identifyai.ui.fragment.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jallalix.qnscan.R

class HomeFragmentDirections private constructor() {
  companion object {
    /**
     * HomeFragment in this document passes these action ids straight to navigate rather than
     * calling these functions.
     */
    fun actionHomeFragmentToHomeFragmentD(): NavDirections =
        ActionOnlyNavDirections(R.id.action_HomeFragment_to_HomeFragmentD)

    fun actionHomeFragmentToScanFileActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_HomeFragment_to_scanFileActivity)

    fun actionHomeFragmentToScanningTextActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_HomeFragment_to_scanningTextActivity)

    fun actionHomeFragmentToScanningTranslateActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_HomeFragment_to_scanningTranslateActivity)

    fun actionHomeFragmentToIdentifyFromActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_HomeFragment_to_identifyFromActivity)
  }
}
