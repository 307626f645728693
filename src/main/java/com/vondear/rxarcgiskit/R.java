package com.vondear.rxarcgiskit;

/**
 * 图标等常量
 */

public final class R {

    public static final class string {
        public static final int app_name = 2131689513;
    }

    public static final class drawable {
        public static final int plotting_scale_new;

        static {
            plotting_scale_new = 2131230945;
        }
    }
}
