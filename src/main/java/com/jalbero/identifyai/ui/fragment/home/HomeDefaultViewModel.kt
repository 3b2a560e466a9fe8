/*
 * Declares an empty ViewModel subclass holding no state or behaviour.
 */
package com.jalbero.identifyai.ui.fragment.home

import androidx.lifecycle.ViewModel

class HomeDefaultViewModel: ViewModel() {

}
