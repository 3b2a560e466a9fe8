// Stand-in for NiceSpinner (org.angmarch.views), which is not served: the app only names the type
// (LayoutBannerBinding) and calls none of its members.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NiceSpinner extends AppCompatTextView {

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
