/*
 * Each side keeps a Drawables size record. setLeftUrl and the other URL setters store the size
 * first, then hand the URL to the ImageLoader. The loader answers later through setDrawableLeft
 * and the matching setters, which size the drawable from that record and replace only that side,
 * keeping the other three. A loader must therefore be set before any URL call, and the size given
 * with the URL replaces the image's own size.
 */
package com.bm.live2.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose four compound-drawable sides each have a size and can take an image URL,
 * which its ImageLoader loads; a loaded drawable is drawn on its side at that side's size.
 */
public class PowerTextView extends TextView {

    /**
     * Loads a URL into one side of a PowerTextView.
     */
    public interface ImageLoader {
        void loadLeft(String url, PowerTextView powerTextView);

        void loadRight(String url, PowerTextView powerTextView);

        void loadTop(String url, PowerTextView powerTextView);

        void loadBottom(String url, PowerTextView powerTextView);
    }

    /**
     * The size of one side's drawable.
     */
    public static class Drawables {
        /**
         * Size in pixels for the drawable's bounds; both stay 0 until a URL setter runs, which
         * gives an empty bounds box.
         */
        public int width;
        public int height;
    }

    private final Drawables drawablesLeft = new Drawables();
    private final Drawables drawablesTop = new Drawables();
    private final Drawables drawablesRight = new Drawables();
    private final Drawables drawablesBottom = new Drawables();
    /**
     * Null until setImageLoader is called; any URL setter called before then throws
     * NullPointerException.
     */
    private ImageLoader imageLoader;

    public PowerTextView(Context context) {
        super(context);
    }

    public PowerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setLeftUrl(String url, int width, int height) {
        // The size is stored before loading starts, because a loader that answers at once calls
        // setDrawableLeft straight away and needs the size.
        setSize(drawablesLeft, width, height);
        imageLoader.loadLeft(url, this);
    }

    public void setTopUrl(String url, int width, int height) {
        setSize(drawablesTop, width, height);
        imageLoader.loadTop(url, this);
    }

    public void setRightUrl(String url, int width, int height) {
        setSize(drawablesRight, width, height);
        imageLoader.loadRight(url, this);
    }

    public void setBottomUrl(String url, int width, int height) {
        setSize(drawablesBottom, width, height);
        imageLoader.loadBottom(url, this);
    }

    public Drawables getDrawablesLeft() {
        return drawablesLeft;
    }

    public Drawables getDrawablesTop() {
        return drawablesTop;
    }

    public Drawables getDrawablesRight() {
        return drawablesRight;
    }

    public Drawables getDrawablesBottom() {
        return drawablesBottom;
    }

    public void setDrawableLeft(Drawable drawable) {
        // getCompoundDrawables returns left, top, right and bottom in that order; passing the
        // other three back keeps what those sides already show.
        Drawable[] sides = getCompoundDrawables();
        setCompoundDrawables(sized(drawable, drawablesLeft), sides[1], sides[2], sides[3]);
    }

    public void setDrawableTop(Drawable drawable) {
        Drawable[] sides = getCompoundDrawables();
        setCompoundDrawables(sides[0], sized(drawable, drawablesTop), sides[2], sides[3]);
    }

    public void setDrawableRight(Drawable drawable) {
        Drawable[] sides = getCompoundDrawables();
        setCompoundDrawables(sides[0], sides[1], sized(drawable, drawablesRight), sides[3]);
    }

    public void setDrawableBottom(Drawable drawable) {
        Drawable[] sides = getCompoundDrawables();
        setCompoundDrawables(sides[0], sides[1], sides[2], sized(drawable, drawablesBottom));
    }

    private static void setSize(Drawables drawables, int width, int height) {
        drawables.width = width;
        drawables.height = height;
    }

    private static Drawable sized(Drawable drawable, Drawables drawables) {
        // Bounds come from the stored size regardless of the image's own size. For example,
        // setRightUrl with 40 and 30 gives bounds (0, 0, 40, 30). The drawable is changed in place
        // and returned.
        drawable.setBounds(0, 0, drawables.width, drawables.height);
        return drawable;
    }
}
