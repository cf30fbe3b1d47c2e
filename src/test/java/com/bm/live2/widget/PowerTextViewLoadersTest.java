/*
 * Tests PowerImageLoader and TeamLogoLoader on a real PowerTextView under Robolectric's native
 * graphics. Each image is a solid-colour PNG in a temp file, passed as a file URL. The colour at
 * the centre of the drawable that lands on a side shows which image arrived there. Loads finish
 * later, so await polls a side until it is set.
 */
package com.bm.live2.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bm.live2.baselib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PowerTextViewLoadersTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own Activity; newView
     * sets each view as its content.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private PowerTextView newView(PowerTextView.ImageLoader loader) {
        PowerTextView view = new PowerTextView(activity);
        activity.setContentView(view);
        view.setImageLoader(loader);
        return view;
    }

    /** Glide decodes on its own threads and answers on the main looper. */
    private static Drawable await(Supplier<Drawable> side) throws InterruptedException {
        // Waits at most 200 rounds of 25 ms, about five seconds, idling the main looper each round
        // so posted results are applied; the assert fails if time runs out.
        for (int i = 0; i < 200 && side.get() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(side.get());
        return side.get();
    }

    private static int centreColor(Drawable drawable) {
        // Draws the drawable at its bounds, which are the size PowerTextView set, so the centre
        // pixel comes from the scaled image.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getBounds().width(), drawable.getBounds().height(), Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static String pngUrl(int color) throws Exception {
        // A 100 by 100 bitmap of one colour, saved as lossless PNG so the colour reads back
        // exactly.
        File file = File.createTempFile("side", ".png");
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    @Test
    public void powerImageLoaderShowsEachImageOnItsSideAtItsSize() throws Exception {
        PowerTextView view = newView(new PowerImageLoader());
        view.setLeftUrl(pngUrl(Color.BLUE), 20, 20);
        view.setRightUrl(pngUrl(Color.RED), 40, 30);
        // The right side is awaited first; its 40 by 30 bounds come from setRightUrl, not from the
        // 100-pixel image.
        Drawable right = await(() -> view.getCompoundDrawables()[2]);
        assertEquals(40, right.getBounds().width());
        assertEquals(30, right.getBounds().height());
        assertEquals(Color.RED, centreColor(right));
        assertEquals(Color.BLUE, centreColor(await(() -> view.getCompoundDrawables()[0])));
    }

    @Test
    public void teamLogoLoaderKeepsBothTeamsLogosInARow() throws Exception {
        PowerTextView view = newView(new TeamLogoLoader());
        view.setLeftUrl(pngUrl(Color.BLUE), 24, 24);
        view.setRightUrl(pngUrl(Color.RED), 24, 24);
        // The supplier returns non-null only when both sides show their own colours, so await
        // waits until neither load has overwritten or cleared the other.
        await(() -> {
            Drawable[] sides = view.getCompoundDrawables();
            return sides[0] != null && sides[2] != null && centreColor(sides[0]) == Color.BLUE
                    && centreColor(sides[2]) == Color.RED ? sides[0] : null;
        });
        assertEquals(Color.BLUE, centreColor(view.getCompoundDrawables()[0]));
        assertEquals(Color.RED, centreColor(view.getCompoundDrawables()[2]));
    }

    @Test
    public void teamLogoLoaderShowsTheDefaultLogoWhenTheUrlFails() throws Exception {
        PowerTextView view = newView(new TeamLogoLoader());
        // A file URL under a directory that does not exist makes the load fail, so the test
        // expects the loader's fallback on the top side.
        view.setTopUrl(Uri.fromFile(new File("/nonexistent/logo.png")).toString(), 24, 24);
        Drawable top = await(() -> view.getCompoundDrawables()[1]);
        assertEquals(24, top.getBounds().width());
        Bitmap logo = android.graphics.BitmapFactory.decodeResource(activity.getResources(), R.mipmap.team_logo_default);
        // Compares the centre of the shown drawable with the top-left pixel of the decoded default
        // logo.
        assertEquals(logo.getPixel(0, 0), centreColor(top));
    }
}
