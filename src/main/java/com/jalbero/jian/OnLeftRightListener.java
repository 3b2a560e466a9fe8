/*
 * Callback for a dialog's left and right choices.
 */
package com.jalbero.jian;

public interface OnLeftRightListener {

    void OnLeft();

    void OnRight();
}
