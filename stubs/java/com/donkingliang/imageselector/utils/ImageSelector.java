// Stand-in for the ImageSelector library's entry point, which no registry serves: a builder that
// starts ImageSelectorActivity for a result. The result Intent carries the chosen file paths as a
// String ArrayList under SELECT_RESULT (result code RESULT_OK). Camera, crop and full-size preview
// are not rebuilt (the camera is a device): useCamera, setCrop and setViewImage are kept but change
// nothing; single mode, the maximum count and the preselection shape the choice.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

public class ImageSelector {
    /** Result extra: ArrayList&lt;String&gt; of the chosen image paths. */
    public static final String SELECT_RESULT = "select_result";
    /** Request extras read by ImageSelectorActivity. */
    public static final String EXTRA_MAX_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_IS_SINGLE = "is_single";
    public static final String EXTRA_SELECTED = "selected";

    private ImageSelector() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean single;
        private int maxSelectCount;
        private ArrayList<String> selected;

        private Builder() {
        }

        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setCrop(boolean crop) {
            return this;
        }

        public Builder setViewImage(boolean viewImage) {
            return this;
        }

        /** Only one image may be chosen. */
        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** At most this many images (0 or less = no limit). */
        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        /** Paths shown as already chosen. */
        public Builder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(EXTRA_IS_SINGLE, single);
            intent.putExtra(EXTRA_MAX_SELECT_COUNT, single ? 1 : maxSelectCount);
            if (selected != null) intent.putStringArrayListExtra(EXTRA_SELECTED, new ArrayList<>(selected));
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
