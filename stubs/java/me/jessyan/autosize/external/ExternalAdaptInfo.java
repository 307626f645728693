// Stand-in for the AndroidAutoSize library's per-screen design size, which no registry serves.
package me.jessyan.autosize.external;

public class ExternalAdaptInfo {
    private final boolean baseOnWidth;
    private final float sizeInDp;

    /** Lay the screen out as if it were sizeInDp wide (baseOnWidth) or high (otherwise). */
    public ExternalAdaptInfo(boolean isBaseOnWidth, float sizeInDp) {
        this.baseOnWidth = isBaseOnWidth;
        this.sizeInDp = sizeInDp;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public float getSizeInDp() {
        return sizeInDp;
    }
}
