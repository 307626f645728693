// Stand-in for the SmartTable library's cell description, which no registry serves: what a cell
// format is told about one content cell.
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

public class CellInfo {
    /** Row index among the content rows, from 0. */
    public int row;
    /** Column index, from 0. */
    public int col;
    /** The row object (bean or Map). */
    public Object data;
    /** The cell's text. */
    public String value;
    public Column column;
}
