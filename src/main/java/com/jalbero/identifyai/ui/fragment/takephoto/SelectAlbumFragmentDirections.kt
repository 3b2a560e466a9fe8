/*
 * Describes the navigation action to the cut-out fragment, carrying showScanDialog and showRotate
 * as Bundle entries under those exact key names. The private constructor and private data class
 * leave the companion factory as the only way to create the action.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jallalix.qnscan.R

class SelectAlbumFragmentDirections private constructor() {
  private data class ActionSelectAlbumFragmentToCutOutFragment(
    public val showScanDialog: Int = 1,
    public val showRotate: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_selectAlbumFragment_to_cut_out_fragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so it always holds the current field values.
        val result = Bundle()
        result.putInt("showScanDialog", this.showScanDialog)
        result.putBoolean("showRotate", this.showRotate)
        return result
      }
  }

  public companion object {
    public fun actionSelectAlbumFragmentToCutOutFragment(showScanDialog: Int = 1, showRotate:
        Boolean = true): NavDirections = ActionSelectAlbumFragmentToCutOutFragment(showScanDialog,
        showRotate)
  }
}
