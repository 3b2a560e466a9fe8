/*
 * Exposes one observable boolean selector, starting false, for bound views.
 */
package com.jalbero.identifyai.ui.fragment.document

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DocumentViewModel : ViewModel() {

    val selector = MutableLiveData(false)


}
