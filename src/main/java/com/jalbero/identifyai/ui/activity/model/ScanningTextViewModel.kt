/*
 * Declares an empty view model with no state or behavior.
 */
package com.jalbero.identifyai.ui.activity.model

import androidx.lifecycle.ViewModel

class ScanningTextViewModel : ViewModel()
