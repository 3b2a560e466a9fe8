/*
 * Declares a ViewModel subclass that adds no state or behaviour of its own.
 */
package com.jalbero.identifyai.ui.fragment.tools

import androidx.lifecycle.ViewModel

class ToolsViewModel: ViewModel()
