// Part of the stand-in for the SmartTable library, which no registry serves: the table settings the
// callers change. A change redraws the table.
package com.bin.david.form.core;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;

public class TableConfig {
    private final SmartTable<?> table;
    int minTableWidth;
    BaseCellBackgroundFormat<CellInfo> contentCellBackgroundFormat;

    TableConfig(SmartTable<?> table) {
        this.table = table;
    }

    /** The table (grid) is at least this wide in px; its columns stretch to fill it. */
    public TableConfig setMinTableWidth(int minTableWidth) {
        this.minTableWidth = minTableWidth;
        table.rebuild();
        return this;
    }

    /** Background colour of each content cell (0 = plain white). */
    public TableConfig setContentCellBackgroundFormat(BaseCellBackgroundFormat<CellInfo> format) {
        contentCellBackgroundFormat = format;
        table.rebuild();
        return this;
    }
}
