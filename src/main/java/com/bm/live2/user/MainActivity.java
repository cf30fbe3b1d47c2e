/*
 * Launcher Activity: it initializes AppUtils first, then puts the help fragment in the content
 * area.
 */
package com.bm.live2.user;

import android.app.Activity;
import android.os.Bundle;

import com.bm.live2.baselib.utils.AppUtils;
import com.bm.live2.user.widget.ProblemFragment;

/**
 * The app's launcher: shows the help screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.init(this);
        // This is skipped on recreation, because the fragment manager restores the existing
        // fragment and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new ProblemFragment()).commit();
        }
    }
}
