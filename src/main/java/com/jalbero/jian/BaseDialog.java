package com.jalbero.jian;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.jallalix.qnscan.R;

/**
 * Full-screen dialog: a root of colour bgColorRes (id dialog_root_layout) holding the panel from
 * customPanel() at the given gravity and size. The content is built in the constructor, so
 * subclasses can reach their views right after super(...).
 */
public abstract class BaseDialog extends Dialog {

    protected Context mContext;
    private boolean cancelableOnTouchMenuOutside = true;

    /**
     * @param flag kept for the callers (0, or 1 in TipsDialog); nothing depends on it
     */
    public BaseDialog(Context context, int themeResId, int gravity, int width, int height, int flag, boolean statusBarLight, int bgColorRes) {
        super(context, themeResId);
        mContext = context;

        FrameLayout rootLayout = new FrameLayout(context);
        rootLayout.setId(R.id.dialog_root_layout);
        rootLayout.setFitsSystemWindows(true);
        rootLayout.setBackgroundColor(context.getResources().getColor(bgColorRes));
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击面板外部
                if (cancelableOnTouchMenuOutside) {
                    cancel();
                }
            }
        });

        View panel = customPanel();
        // the panel takes its own clicks, so only the root's free area counts as outside
        panel.setClickable(true);
        rootLayout.addView(panel, new FrameLayout.LayoutParams(width, height, gravity));
        setContentView(rootLayout);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (statusBarLight) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected abstract View customPanel();

    /**
     * Called after every dismiss, whatever closed the dialog.
     */
    protected void onDismissed() {
    }

    @Override
    protected void onStop() {
        // Dialog calls onStop from its dismiss
        super.onStop();
        onDismissed();
    }

    public void setCancelableOnTouchMenuOutside(boolean cancelable) {
        cancelableOnTouchMenuOutside = cancelable;
    }
}
