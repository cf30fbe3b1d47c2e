/*
 * Template for fragments: onCreateView inflates the layout without attaching it, then runs the
 * setup hooks in a fixed order and returns the root to the framework.
 */
package com.bm.live2.common.base;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's screens: inflates getLayoutId(), then calls initView(), initData() and
 * bindEvent(); clicks on views it listens to go to processClick(View).
 */
public abstract class BaseRefreshFragment extends Fragment implements View.OnClickListener {
    protected Context mContext;
    private View rootView;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void bindEvent();

    protected abstract void processClick(View v);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be set before initView, because findViewById reads it; attachToRoot is
        // false because the framework adds the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initView();
        initData();
        bindEvent();
        return rootView;
    }

    /**
     * Searches only this fragment's inflated layout, and works only from initView onward, since
     * rootView is null before onCreateView.
     */
    protected View findViewById(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void onClick(View v) {
        processClick(v);
    }
}
