/*
 * Runs the real launcher under Robolectric with native graphics and checks the help screen in two
 * ways. First it checks the adapter's data and row counts. Then it reads pixels at the top of the
 * list to see whether a group title is pinned there. launch and snapshot are also used by
 * StartApp.
 */
package com.bm.live2.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import com.bm.live2.baselib.widget.StickyExpandListview;
import com.bm.live2.user.data.ProblemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProblemFragmentTest {

    /** Starts the launcher Activity that the manifest names, as the device would. */
    static Activity launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The launcher is resolved from the manifest instead of naming MainActivity, so whatever
        // Activity the manifest declares is the one tested.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup moves the Activity through create, start and resume; idling the looper then runs
        // pending main-thread work such as the fragment commit and list layout.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Bitmap snapshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static int topColor(View view) {
        // Samples the middle of the list two pixels down, inside the top row; the tests treat
        // white there as no pinned title covering it.
        return snapshot(view).getPixel(view.getWidth() / 2, 2);
    }

    @Test
    public void showsThreeGroupsAndOpensOne() throws Exception {
        Activity activity = launch();
        StickyExpandListview list = activity.findViewById(R.id.list_problem);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Expected title and child count for each group, in order.
        String[] titles = {"账号问题", "充值问题", "直播间问题"};
        int[] counts = {4, 5, 2};
        assertEquals(3, adapter.getGroupCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((ProblemData) adapter.getGroup(i)).title);
            assertEquals(counts[i], adapter.getChildrenCount(i));
        }
        assertTrue(((ProblemData.ItemData) adapter.getChild(0, 0)).answer.contains("《示例直播弹幕规范》"));

        int before = list.getCount();
        list.expandGroup(1);
        ShadowLooper.idleMainLooper();
        // Expanding group 1 adds its five children as rows, so getCount grows by exactly that
        // group's child count.
        assertEquals(before + 5, list.getCount());
        // Visible child 3 is group 1's first item: the header, group 0 and group 1's title take
        // indices 0 to 2 while the list sits at the top.
        View child = list.getChildAt(3);
        assertEquals("问：示例直播有哪些充值方式?", ((TextView) child.findViewById(R.id.tv_problem_question)).getText());
    }

    @Test
    public void openGroupTitleStaysPinnedWhileItsItemsScroll() throws Exception {
        Activity activity = launch();
        StickyExpandListview list = activity.findViewById(R.id.list_problem);
        list.expandGroup(1);
        ShadowLooper.idleMainLooper();
        int white = 0xFFFFFFFF;
        assertEquals(white, topColor(list));
        // Header, group 0 and group 1's title scroll away; an item of group 1 is first.
        list.setSelectionFromTop(4, 0);
        // Idling lets the scroll settle so onScroll runs and the pinned title is drawn.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals(white, topColor(list));
        // Collapsing group 1 makes onScroll clear the pin, and scrolling back shows the white top
        // again.
        list.collapseGroup(1);
        list.setSelectionFromTop(0, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(white, topColor(list));
    }
}
