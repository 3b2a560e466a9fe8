/*
 * Base for fragments built from a layout id: onCreateView sets mContext to the host activity,
 * inflates initLayoutId() into view without attaching it to the container, then calls initView, so
 * subclasses can look up views and use mContext there.
 */
package com.jalbero.jian;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected View view;
    protected Context mContext;

    protected abstract int initLayoutId();

    protected abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        view = inflater.inflate(initLayoutId(), container, false);
        initView();
        return view;
    }
}
