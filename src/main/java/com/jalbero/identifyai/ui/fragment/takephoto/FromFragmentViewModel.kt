/*
 * Empty ViewModel that FromFragment binds to its layout as model.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import androidx.lifecycle.ViewModel

class FromFragmentViewModel : ViewModel()
