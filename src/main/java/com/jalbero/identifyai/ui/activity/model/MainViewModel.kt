package com.jalbero.identifyai.ui.activity.model

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * MainActivity only binds it to activity_main's model variable; it holds no state.
 */
@HiltViewModel
class MainViewModel @Inject constructor() : ViewModel()
