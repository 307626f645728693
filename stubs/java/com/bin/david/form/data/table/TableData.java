// Stand-in for the SmartTable library's TableData, which no registry serves: a table name, the rows
// and the columns that read them.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.List;

public class TableData<T> {
    private final String tableName;
    private final List<T> rows;
    private final List<Column> columns;

    public TableData(String tableName, List<T> rows, List<Column> columns) {
        this.tableName = tableName;
        this.rows = rows != null ? rows : new ArrayList<T>();
        this.columns = columns != null ? columns : new ArrayList<Column>();
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getRows() {
        return rows;
    }

    public List<Column> getColumns() {
        return columns;
    }

    /** Text of content cell (row, col), as the table shows it. */
    public String getCellText(int row, int col) {
        return columns.get(col).format(rows.get(row));
    }
}
