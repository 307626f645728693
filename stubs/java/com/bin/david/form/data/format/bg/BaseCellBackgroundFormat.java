// Stand-in for the SmartTable library's cell background format, which no registry serves.
package com.bin.david.form.data.format.bg;

public abstract class BaseCellBackgroundFormat<T> {
    /** Background colour (a colour int, as the callers resolve it) for the cell; 0 = none. */
    public abstract int getBackGroundColor(T t);
}
