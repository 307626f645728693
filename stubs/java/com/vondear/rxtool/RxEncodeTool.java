// Stand-in for the RxTool library's RxEncodeTool, which no registry serves: Base64 (no line
// breaks) and UTF-8 URL encoding.
package com.vondear.rxtool;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public final class RxEncodeTool {
    private RxEncodeTool() {
    }

    public static String base64Encode2String(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** UTF-8 URL decoding; throws IllegalArgumentException on malformed % escapes. */
    public static String urlDecode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
