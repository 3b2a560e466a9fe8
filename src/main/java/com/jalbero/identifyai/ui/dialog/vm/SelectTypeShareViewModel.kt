package com.jalbero.identifyai.ui.dialog.vm

import androidx.lifecycle.ViewModel

/**
 * Holds no state; fields added here survive configuration changes like any ViewModel.
 */
class SelectTypeShareViewModel : ViewModel() {
}
