// Stand-in for the RxTool library's RxRegTool, which no registry serves: Chinese mobile number check.
package com.vondear.rxtool;

import java.util.regex.Pattern;

public final class RxRegTool {
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    private RxRegTool() {
    }

    /** 11 digits starting with 13..19. */
    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }
}
