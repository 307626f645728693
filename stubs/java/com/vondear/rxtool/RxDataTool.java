// Stand-in for the RxTool library's RxDataTool, which no registry serves: emptiness test, money
// formatting and the first pinyin letter of a Chinese name.
package com.vondear.rxtool;

import android.os.Build;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class RxDataTool {
    private RxDataTool() {
    }

    /**
     * True for null, an empty CharSequence, Collection, Map or array, and for the Integer 0 (callers
     * pass icon resource ids where 0 means "none"). Any other object is not empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return ((Map<?, ?>) obj).isEmpty();
        if (obj.getClass().isArray()) return Array.getLength(obj) == 0;
        if (obj instanceof Integer) return (Integer) obj == 0;
        return false;
    }

    /**
     * A money amount for display: two decimals (half up) with thousands separators, e.g.
     * "1234567.5" gives "1,234,567.50". Text that is not a number is returned unchanged ("" for null).
     */
    public static String getAmountValue(String amount) {
        if (amount == null) return "";
        String s = amount.trim();
        if (s.isEmpty()) return amount;
        try {
            BigDecimal value = new BigDecimal(s.replace(",", "")).setScale(2, RoundingMode.HALF_UP);
            return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    // First characters of each pinyin initial in the GB2312 level-1 block, which is ordered by
    // pinyin: code of 啊 (A), 芭 (B), 擦 (C) ... 匝 (Z). I, U and V start no syllable.
    private static final int[] GB_STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
            0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1};
    private static final int GB_LEVEL1_END = 0xD7F9;
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    // For characters outside that block: the earliest character of each initial in Chinese
    // (pinyin) collation, compared with the ICU collator for Locale.CHINA (API 24+; before that
    // java.text.Collator, which Android also backs with ICU).
    private static final String COLLATION_STARTS = "阿八嚓哒妸发旮哈讥咔垃妈拏噢妑七呥仨他屲夕丫帀";

    /**
     * The first pinyin letter (upper case) of the first character of text. A Latin letter gives
     * itself in upper case, anything else that has no pinyin gives "#"; null or "" gives "".
     */
    public static String getPYFirstLetter(String text) {
        if (text == null) return "";
        String s = text.trim();
        if (s.isEmpty()) return "";
        char c = s.charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
            return "#";
        }
        try {
            byte[] gb = String.valueOf(c).getBytes(Charset.forName("GBK"));
            // GB2312 characters have both bytes in A1..FE; GBK's additions reuse the lead bytes.
            if (gb.length == 2 && (gb[1] & 0xFF) >= 0xA1) {
                int code = ((gb[0] & 0xFF) << 8) | (gb[1] & 0xFF);
                if (code >= GB_STARTS[0] && code <= GB_LEVEL1_END) {
                    for (int i = GB_STARTS.length - 1; i >= 0; i--) {
                        if (code >= GB_STARTS[i]) return String.valueOf(LETTERS.charAt(i));
                    }
                }
            }
        } catch (RuntimeException ignored) {
            // no GBK charset: fall through to collation
        }
        Comparator<Object> collator = Build.VERSION.SDK_INT >= 24
                ? android.icu.text.Collator.getInstance(Locale.CHINA) : Collator.getInstance(Locale.CHINA);
        String ch = String.valueOf(c);
        for (int i = COLLATION_STARTS.length() - 1; i >= 0; i--) {
            if (collator.compare(ch, String.valueOf(COLLATION_STARTS.charAt(i))) >= 0) {
                return String.valueOf(LETTERS.charAt(i));
            }
        }
        return "#";
    }
}
