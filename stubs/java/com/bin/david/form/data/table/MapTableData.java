// Stand-in for the SmartTable library's MapTableData, which no registry serves: a table whose rows
// are Maps; the columns are the keys in the order first met (first row's keys first), each titled
// with its key.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapTableData extends TableData<Object> {

    private MapTableData(String tableName, List<Object> rows, List<Column> columns) {
        super(tableName, rows, columns);
    }

    /** mapList holds one Map per row (other elements become empty rows). */
    public static MapTableData create(String tableName, List<?> mapList) {
        List<Object> rows = new ArrayList<>();
        Set<String> keys = new LinkedHashSet<>();
        if (mapList != null) {
            for (Object row : mapList) {
                rows.add(row);
                if (row instanceof Map) {
                    for (Object k : ((Map<?, ?>) row).keySet()) keys.add(String.valueOf(k));
                }
            }
        }
        List<Column> columns = new ArrayList<>();
        for (String k : keys) columns.add(new Column<Object>(k, k));
        return new MapTableData(tableName, rows, columns);
    }
}
