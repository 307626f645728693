/*
 * Static adapters that data binding calls for custom XML attributes, each named by the string in
 * its @BindingAdapter. They attach listeners, adapters and selection state to TabLayout,
 * RecyclerView, ViewPager and SwipeRefreshLayout, and load images into an ImageView with Glide.
 * Each image setter first loads its source into the view, then calls a setShowGrusImage overload.
 * That overload attaches a long-press handler that shows the same image as a Bitmap in an
 * RxDialogScaleView. setImage and setShowGrusImage are overloaded, and binding picks the overload
 * by the type of the bound expression. No state is kept between calls; each method works only on
 * the view it is given.
 */
package com.qualetor.grusmodel.utils;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vondear.rxui.view.dialog.RxDialogScaleView;

import java.util.Objects;

public class BindingUtil {


    /**
     * Lets a binding expression that yields a color int fill a Drawable-typed attribute. For
     * example, 0xFFFF0000 becomes a solid red ColorDrawable.
     */
    @BindingConversion
    public static Drawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }


    /**
     * addOnTabSelectedListener appends rather than replaces, so every rebind with a new listener
     * leaves the earlier ones still attached.
     */
    @BindingAdapter("setTabLayoutListener")
    public static void setTabLayoutListener(TabLayout view, TabLayout.OnTabSelectedListener listener) {
        view.addOnTabSelectedListener(listener);
    }

    @BindingAdapter("setTabLayoutSelect")
    public static void setTabLayoutSelect(TabLayout view, int tab) {
        // Guards against indexes past the end: with 3 tabs, index 2 selects the third tab and
        // index 3 is ignored.
        if (view.getTabCount() > tab) {
            // requireNonNull turns a null tab from getTabAt into a NullPointerException rather
            // than skipping it silently.
            Objects.requireNonNull(view.getTabAt(tab)).select();
        }
    }

    @BindingAdapter("setLayoutManager")
    public static void setLayoutManager(RecyclerView view, RecyclerView.LayoutManager manager) {
        view.setLayoutManager(manager);
    }

    /**
     * 加载ItemView
     *
     * @param view
     * @param adapter
     */
    @BindingAdapter("setAdapter")
    public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setAdapter(adapter);
    }


    /**
     * Like the tab listener, this adds a page listener on each bind instead of replacing the
     * previous one.
     */
    @BindingAdapter("setAddOnPageChangeListener")
    public static void setAddOnPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);

    }

    @BindingAdapter("setFragmentPagerAdapter")
    public static void setFragmentPagerAdapter(ViewPager viewPager, FragmentPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    @BindingAdapter("setViewPagerCurrentItem")
    public static void setViewPagerCurrentItem(ViewPager viewPager, int item) {
        viewPager.setCurrentItem(item);

    }

    /**
     * The boolean only gates the call. False leaves the refresh colors as they were; true applies
     * the four fixed holo dark colors.
     */
    @BindingAdapter("setSwipeLayoutColorSchemeResources")
    public static void setSwipeLayoutColorSchemeResources(SwipeRefreshLayout swipeLayout, boolean isOn) {
        if (!isOn) {
            return;
        }
        swipeLayout.setColorSchemeResources(android.R.color.holo_red_dark,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
    }

    /**
     * Displays url and makes a plain tap, not a long press, open the bitmap preview dialog.
     */
    @BindingAdapter("setImageClick")
    public static void setImageClick(final ImageView image, String url) {
        Glide.with(image.getContext()).load(url).into(image);
        setShowGrusImageClick(image,url);

    }


    /**
     * Each tap starts a fresh bitmap load of url. The dialog is built only inside onResourceReady,
     * so a load that fails shows no dialog.
     */
    @BindingAdapter("setShowGrusImageClick")
    public static void setShowGrusImageClick(final ImageView image, final String url) {
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // asBitmap is needed because the dialog receives a Bitmap, while the plain load
                // into the ImageView is not limited to bitmaps.
                Glide.with(image.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        RxDialogScaleView rxDialogScaleView = new RxDialogScaleView(image.getContext());
                        rxDialogScaleView.setImage(resource);
                        rxDialogScaleView.show();
                    }
                });

            }
        });
    }

    /**
     * Resource-id overload: loads the drawable id through Glide, then adds the long-press preview
     * for the same id.
     */
    @BindingAdapter("setImage")
    public static void setImage(ImageView image, int resId) {
        Glide.with(image.getContext()).load(resId).into(image);
        setShowGrusImage(image,resId);

    }

    /**
     * Bitmap overload: unlike the others, its preview reuses this Bitmap directly instead of
     * loading again.
     */
    @BindingAdapter("setImage")
    public static void setImage(ImageView image, Bitmap bitmap) {
        Glide.with(image.getContext()).load(bitmap).into(image);
        setShowGrusImage(image,bitmap);

    }

    @BindingAdapter("setImage")
    public static void setImage(ImageView image, String url) {
        Glide.with(image.getContext()).load(url).into(image);
        setShowGrusImage(image, url);
    }

    /**
     * Uri overload, matching the String version except for the source type.
     */
    @BindingAdapter("setImage")
    public static void setImage(ImageView image, Uri url) {
        Glide.with(image.getContext()).load(url).into(image);
        setShowGrusImage(image, url);
    }


    /**
     * Only the on-screen copy is cropped to a circle. The long-press preview loads url without the
     * transform, so the dialog shows the uncropped image.
     */
    @BindingAdapter("setCircleImage")
    public static void setCircleImage(ImageView image, String url) {

        Glide.with(image.getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(image);
        setShowGrusImage(image, url);
    }

    @BindingAdapter("setUserImage")
    public static void setUserImage(ImageView image, String url) {

        // The same head image is used as placeholder while loading, as error image on failure and
        // as fallback when url is null, so the view still gets an image in those cases.
        Glide.with(image.getContext()).load(url).apply(RequestOptions.circleCropTransform()
                .placeholder(com.qualetor.grusmodel.R.mipmap.ic_grus_head_null)
                .error(com.qualetor.grusmodel.R.mipmap.ic_grus_head_null).
                        fallback(com.qualetor.grusmodel.R.mipmap.ic_grus_head_null)).into(image);

        setShowGrusImage(image, url);
    }


    /**
     * String source: a long press reloads url as a Bitmap and opens it in an RxDialogScaleView
     * once it arrives. A failed load shows nothing.
     */
    @BindingAdapter("setShowGrusImage")
    public static void setShowGrusImage(final ImageView image, final String url) {
        image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Glide.with(image.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        RxDialogScaleView rxDialogScaleView = new RxDialogScaleView(image.getContext());
                        rxDialogScaleView.setImage(resource);
                        rxDialogScaleView.show();
                    }
                });
                // Returning true consumes the long press, so a click handler on the same view does
                // not also run for that gesture.
                return true;
            }

        });
    }



    /**
     * Same as the String version, with a Uri source passed to Glide.
     */
    @BindingAdapter("setShowGrusImage")
    public static void setShowGrusImage(final ImageView image, final Uri url) {
        image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Glide.with(image.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        RxDialogScaleView rxDialogScaleView = new RxDialogScaleView(image.getContext());
                        rxDialogScaleView.setImage(resource);
                        rxDialogScaleView.show();
                    }
                });
                return true;
            }

        });
    }




    /**
     * Here url holds a drawable resource id, which Glide loads as a resource rather than as a
     * path.
     */
    @BindingAdapter("setShowGrusImage")
    public static void setShowGrusImage(final ImageView image, final int url) {
        image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Glide.with(image.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        RxDialogScaleView rxDialogScaleView = new RxDialogScaleView(image.getContext());
                        rxDialogScaleView.setImage(resource);
                        rxDialogScaleView.show();
                    }
                });
                return true;
            }

        });
    }

    /**
     * No load is needed: the Bitmap captured at bind time is shown directly, so the dialog opens
     * at once.
     */
    @BindingAdapter("setShowGrusImage")
    public static void setShowGrusImage(final ImageView image, final Bitmap bitmap) {
        image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                RxDialogScaleView rxDialogScaleView = new RxDialogScaleView(image.getContext());
                rxDialogScaleView.setImage(bitmap);
                rxDialogScaleView.show();
                return true;
            }

        });
    }
}
