/*
 * Makes LiveData reads return false instead of null when no value has been set.
 */
package com.jalbero.global

import androidx.lifecycle.MutableLiveData

class BooleanLiveData : MutableLiveData<Boolean>(){

    /**
     * Both an unset LiveData and an explicitly stored null read as false.
     */
    override fun getValue(): Boolean = super.getValue()?:false
}
