/*
 * Builds the navigation directions for the two actions that leave the take-photo screen: one to
 * the cut-out screen carrying two arguments, and one to album selection carrying none.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jallalix.qnscan.R

class TakePhotoFragmentDirections private constructor() {
  private data class ActionTakePhotoFragmentToCutOutFragment(
    public val showScanDialog: Int = 1,
    public val showRotate: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_take_photo_fragment_to_cut_out_fragment

    /**
     * Builds a new Bundle on each read; its keys must match the argument names the cut-out
     * destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("showScanDialog", this.showScanDialog)
        result.putBoolean("showRotate", this.showRotate)
        return result
      }
  }

  public companion object {
    /**
     * Called with no arguments, it gives a Bundle with showScanDialog = 1 and showRotate = true.
     */
    public fun actionTakePhotoFragmentToCutOutFragment(showScanDialog: Int = 1,
        showRotate: Boolean = true): NavDirections =
        ActionTakePhotoFragmentToCutOutFragment(showScanDialog, showRotate)

    /**
     * Carries no arguments, so the destination gets an empty bundle.
     */
    public fun actionTakePhotoFragmentToSelectAlbumFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_take_photo_fragment_to_selectAlbumFragment)
  }
}
