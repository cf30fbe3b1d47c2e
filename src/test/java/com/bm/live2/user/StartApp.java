/*
 * Walks the whole help screen. It prints the window title and every non-empty text in the view
 * tree, then expands each group and prints its questions and answers. Finally it collapses groups
 * 2 and 1, so only group 0 stays open, and writes a PNG of the window.
 */
package com.bm.live2.user;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import com.bm.live2.baselib.widget.StickyExpandListview;
import com.bm.live2.user.data.ProblemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's start (see README): opens the launcher Activity under Robolectric, prints the screen,
 * opens each group and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = ProblemFragmentTest.launch();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getTitle() + " ==");
        print(root);
        StickyExpandListview list = activity.findViewById(R.id.list_problem);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            list.expandGroup(group);
            System.out.println("[+] " + ((ProblemData) adapter.getGroup(group)).title);
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                ProblemData.ItemData item = (ProblemData.ItemData) adapter.getChild(group, child);
                // Answers may span several lines; every newline gets the same six-space indent so
                // the answer stays under its question.
                System.out.println("    " + item.question + "\n      " + item.answer.replace("\n", "\n      "));
            }
        }
        // Leaves only group 0 open in the saved image; these fixed indices assume at least three
        // groups.
        list.collapseGroup(2);
        list.collapseGroup(1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The path is relative to the working directory; the target directory must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            ProblemFragmentTest.snapshot(root).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
    }

    private static void print(View view) {
        // Depth-first walk: TextViews with empty text are skipped, and every ViewGroup's children
        // are visited in order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
