/*
 * Holds no state; it serves only as the sort layout's binding model.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import androidx.lifecycle.ViewModel

class SortViewModel : ViewModel() {

}
