/*
 * Builds the navigation actions that leave the scan-file screen. The class cannot be instantiated,
 * so callers use the companion factories, which return NavDirections to pass to a NavController.
 * Only the take-photo action carries an argument, an Int "type" that defaults to 1; every other
 * factory wraps a bare action id with no arguments.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.jallalix.qnscan.R

class ScanFileFragmentDirections private constructor() {
  private data class ActionScanFileFragmentToTakePhotoFragment(
    val type: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_scanFileFragment_to_take_photo_fragment

    /**
     * A fresh Bundle is built on each read, so type 2 arrives as the Int extra "type" = 2.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
      }
  }

  companion object {
    public fun actionScanFileFragmentToSortFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanFileFragment_to_sortFragment)

    public fun actionScanFileFragmentToTakePhotoFragment(type: Int = 1): NavDirections =
        ActionScanFileFragmentToTakePhotoFragment(type)

    public fun actionScanFileFragmentToFilterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanFileFragment_to_filterFragment)

    public fun actionScanFileFragmentToCutOutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanFileFragment_to_cut_out_fragment)

    public fun actionScanFileFragmentToExtractTextFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanFileFragment_to_extractTextFragment)

    public fun actionScanFileFragmentToTakePhotoFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanFileFragment_to_take_photo_fragment2)
  }
}
