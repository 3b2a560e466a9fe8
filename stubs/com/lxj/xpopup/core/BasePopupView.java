// Stand-in for XPopup (com.lxj.xpopup), which is not served: only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A full-screen layer added to the activity's decor view by show() and removed by dismiss(). Its
 * lifecycle is RESUMED while shown, CREATED while dismissed, and DESTROYED with the activity, so a
 * popup shown again keeps its observers. A tap outside the first child dismisses it.
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Runs once, on the first show(), before the popup is added. */
    protected void onCreate() {
    }

    /** Runs after every dismiss(). */
    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = activity();
        if (!created) {
            created = true;
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (getParent() != null) {
                        ((ViewGroup) getParent()).removeView(this);
                    }
                    lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
                }
            });
            onCreate();
        }
        setBackgroundColor(popupInfo.shadowBgColor);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter && getChildCount() > 0) {
            View content = getChildAt(0);
            content.setAlpha(0f);
            content.setScaleX(0.85f);
            content.setScaleY(0.85f);
            content.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(300).start();
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        return this;
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
    }

    /** Takes every touch that no child took, so the activity below gets none. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getChildCount() > 0) {
            View content = getChildAt(0);
            if (event.getX() < content.getLeft() || event.getX() > content.getRight()
                    || event.getY() < content.getTop() || event.getY() > content.getBottom()) {
                dismiss();
            }
        }
        return true;
    }

    private Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
