/*
 * Loads team logos from a URL with Glide onto any one of a PowerTextView's four compound drawable
 * sides, always falling back to the team_logo_default image. Each load method reads the chosen
 * side's size, builds options that use the default logo as both placeholder and error image, and
 * sizes the decode to that side. Each load method also makes its own anonymous target, which
 * writes every outcome to the same side and keeps its request under that side's own tag on the
 * view, so loads on different sides don't cancel each other. The placeholder is set while the load
 * runs, the result on success, the error drawable on failure, and the placeholder again when the
 * request is cleared. As a result, the side is left showing the default logo rather than a stale
 * image whenever no logo is loaded.
 */
package com.bm.live2.widget;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.live2.baselib.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;

public class TeamLogoLoader implements PowerTextView.ImageLoader {

    @Override
    public void loadLeft(String url, final PowerTextView powerTextView) {
        // Width and height of the left drawable slot, used as the decode size below.
        PowerTextView.Drawables drawables = powerTextView.getDrawablesLeft();
        // The default logo is both placeholder and error image, so a failed or empty URL still
        // shows a logo; override scales the decode to the slot, for example 24 by 24 for a 24 by
        // 24 slot.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.team_logo_default).error(R.mipmap.team_logo_default).override(drawables.width, drawables.height);
        Glide.with(powerTextView)
                .load(url)
                .apply(requestOptions)
                .into(new Target(powerTextView, R.id.power_left_tag) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Logs whether this callback runs on the main looper before the drawable
                        // is set.
                        Log.e("PowerTextView", "onResourceReady: isMain:"+(Looper.getMainLooper()==Looper.myLooper()));
                        getView().setDrawableLeft(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // errorDrawable is the error image set in the options; the null check
                        // skips the update if none is given.
                        if (errorDrawable != null) {
                            getView().setDrawableLeft(errorDrawable);
                        }
                    }

                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        if (placeholder != null) {
                            getView().setDrawableLeft(placeholder);
                        }
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // Puts the default logo back when Glide clears the request, for example
                        // when the view is reused for another load.
                        if (placeholder != null) {
                            getView().setDrawableLeft(placeholder);
                        }
                    }
                });
    }

    @Override
    public void loadRight(String url, final PowerTextView powerTextView) {
        // Right-side counterpart of loadLeft, with the same three outcomes all written to the
        // right slot.
        PowerTextView.Drawables drawables = powerTextView.getDrawablesRight();
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.team_logo_default).error(R.mipmap.team_logo_default).override(drawables.width, drawables.height);
        Glide.with(powerTextView)
                .load(url)
                .apply(requestOptions)
                .into(new Target(powerTextView, R.id.power_right_tag) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        getView().setDrawableRight(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (errorDrawable != null) {
                            getView().setDrawableRight(errorDrawable);
                        }
                    }

                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        if (placeholder != null) {
                            getView().setDrawableRight(placeholder);
                        }
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        if (placeholder != null) {
                            getView().setDrawableRight(placeholder);
                        }
                    }
                });
    }

    @Override
    public void loadBottom(String url, final PowerTextView powerTextView) {
        // Bottom-side counterpart; success, failure and clear all go to the bottom slot.
        PowerTextView.Drawables drawables = powerTextView.getDrawablesBottom();
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.team_logo_default).error(R.mipmap.team_logo_default).override(drawables.width, drawables.height);
        Glide.with(powerTextView)
                .load(url)
                .apply(requestOptions)
                .into(new Target(powerTextView, R.id.power_bottom_tag) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        getView().setDrawableBottom(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (errorDrawable != null) {
                            getView().setDrawableBottom(errorDrawable);
                        }
                    }

                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        if (placeholder != null) {
                            getView().setDrawableBottom(placeholder);
                        }
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        if (placeholder != null) {
                            getView().setDrawableBottom(placeholder);
                        }
                    }
                });
    }

    @Override
    public void loadTop(String url, final PowerTextView powerTextView) {
        // Top-side counterpart; success, failure and clear all go to the top slot.
        PowerTextView.Drawables drawables = powerTextView.getDrawablesTop();
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.team_logo_default).error(R.mipmap.team_logo_default).override(drawables.width, drawables.height);
        Glide.with(powerTextView)
                .load(url)
                .apply(requestOptions)
                .into(new Target(powerTextView, R.id.power_top_tag) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        getView().setDrawableTop(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (errorDrawable != null) {
                            getView().setDrawableTop(errorDrawable);
                        }
                    }

                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        if (placeholder != null) {
                            getView().setDrawableTop(placeholder);
                        }
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        if (placeholder != null) {
                            getView().setDrawableTop(placeholder);
                        }
                    }
                });
    }

    /**
     * Minimal base that only passes the view and the side's tag to PowerImageLoader's target; the
     * failure and clear handling lives in each anonymous subclass so that each one writes to its
     * own side.
     */
    private static abstract class Target extends PowerImageLoader.Target {

        public Target(@NonNull PowerTextView view, int tagId) {
            super(view, tagId);
        }

    }
}
