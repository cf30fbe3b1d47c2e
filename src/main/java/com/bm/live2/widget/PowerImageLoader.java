/*
 * Loads an image from a URL with Glide and places it as one side's compound drawable on a
 * PowerTextView, with a separate method for each of the four sides. Each method reads that side's
 * Drawables size and passes it to override, so Glide decodes to the size the view will draw. If
 * placeholderResId is nonzero, it is added as the placeholder and shown on the side while the load
 * runs; it is read when a load starts, so setPlaceholderResId affects only later loads. The shared
 * Target base logs failures and keeps each request under its side's own tag on the view, so loads
 * on different sides don't cancel each other; each side's anonymous subclass puts the loaded
 * drawable on its own side. Clearing a request does nothing here, so whatever drawable the side
 * already shows stays in place.
 */
package com.bm.live2.widget;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.live2.baselib.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

public class PowerImageLoader implements PowerTextView.ImageLoader {

    /**
     * Placeholder resource id; 0 (the default) means no placeholder is applied.
     */
    private int placeholderResId;

    @Override
    public void loadLeft(String url, final PowerTextView powerTextView) {
        PowerTextView.Drawables drawables = powerTextView.getDrawablesLeft();
        // Decode size comes from the left Drawables width and height; for example, 40 by 40 makes
        // Glide deliver a 40 by 40 drawable.
        RequestOptions requestOptions = new RequestOptions().override(drawables.width, drawables.height);
        if (placeholderResId != 0) {
            requestOptions.placeholder(placeholderResId);
        }
        // Glide is bound to the view, so the request follows that view's context lifecycle.
        Glide.with(powerTextView)
                .load(url)
                .apply(requestOptions)
                .into(new Target(powerTextView, R.id.power_left_tag) {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // getView returns the PowerTextView given to the Target constructor.
                        getView().setDrawableLeft(resource);
                    }

                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        if (placeholder != null) {
                            getView().setDrawableLeft(placeholder);
                        }
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public void loadRight(String url, final PowerTextView powerTextView) {
        PowerTextView.Drawables drawables = powerTextView.getDrawablesRight();
        // Same flow as loadLeft, sized from the right-side Drawables.
        RequestOptions requestOptions = new RequestOptions().override(drawables.width, drawables.height);
        if (placeholderResId != 0) {
            requestOptions.placeholder(placeholderResId);
        }
        Glide.with(powerTextView)
                .load(url)
                .apply(requestOptions)
                .into(new Target(powerTextView, R.id.power_right_tag) {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        getView().setDrawableRight(resource);
                    }

                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        if (placeholder != null) {
                            getView().setDrawableRight(placeholder);
                        }
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public void loadBottom(String url, final PowerTextView powerTextView) {
        PowerTextView.Drawables drawables = powerTextView.getDrawablesBottom();
        // Same flow, sized from the bottom-side Drawables.
        RequestOptions requestOptions = new RequestOptions().override(drawables.width, drawables.height);
        if (placeholderResId != 0) {
            requestOptions.placeholder(placeholderResId);
        }
        Glide.with(powerTextView)
                .load(url)
                .apply(requestOptions)
                .into(new Target(powerTextView, R.id.power_bottom_tag) {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        getView().setDrawableBottom(resource);
                    }

                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        if (placeholder != null) {
                            getView().setDrawableBottom(placeholder);
                        }
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public void loadTop(String url, final PowerTextView powerTextView) {
        PowerTextView.Drawables drawables = powerTextView.getDrawablesTop();
        // Same flow, sized from the top-side Drawables.
        RequestOptions requestOptions = new RequestOptions().override(drawables.width, drawables.height);
        if (placeholderResId != 0) {
            requestOptions.placeholder(placeholderResId);
        }
        Glide.with(powerTextView)
                .load(url)
                .apply(requestOptions)
                .into(new Target(powerTextView, R.id.power_top_tag) {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        getView().setDrawableTop(resource);
                    }

                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        if (placeholder != null) {
                            getView().setDrawableTop(placeholder);
                        }
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Affects only loads started after this call; pass 0 to drop the placeholder.
     */
    public void setPlaceholderResId(int placeholderResId) {
        this.placeholderResId = placeholderResId;
    }

    /**
     * Shared base for the four side targets; it holds the view, keeps the request under the side's
     * own tag on it, and handles failure by logging only, so no error drawable is set on the view.
     */
    static abstract class Target extends BaseTarget<Drawable> {

        private final PowerTextView view;
        private final int tagId;

        public Target(@NonNull PowerTextView view, int tagId) {
            this.view = view;
            this.tagId = tagId;
        }

        @NonNull
        public final PowerTextView getView() {
            return view;
        }

        /**
         * A new load on the same side still clears the old one, and other sides keep theirs.
         */
        @Override
        public void setRequest(@Nullable Request request) {
            view.setTag(tagId, request);
        }

        @Nullable
        @Override
        public Request getRequest() {
            return (Request) view.getTag(tagId);
        }

        @Override
        public void getSize(@NonNull SizeReadyCallback cb) {
            cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
        }

        @Override
        public void removeCallback(@NonNull SizeReadyCallback cb) {
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            onResourceLoading(placeholder);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            onResourceCleared(placeholder);
        }

        protected void onResourceLoading(@Nullable Drawable placeholder) {
        }

        protected abstract void onResourceCleared(@Nullable Drawable placeholder);

        /**
         * 加载失败
         */
        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            //加载失败提示
            Log.e("PowerTextView", "图片加载 onLoadFailed: ");
        }
    }
}
