// Stand-in for the SmartTable library's Column, which no registry serves: a titled column whose
// cell text is read from each row by fieldName: a Map row's value for that key, otherwise the
// bean's getter (getX/isX) or field of that name, found by reflection. Missing or null gives "".
package com.bin.david.form.data.column;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class Column<T> {
    private final String columnName;
    private final String fieldName;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    /** The text this column shows for row. */
    public String format(Object row) {
        Object v = value(row);
        return v == null ? "" : String.valueOf(v);
    }

    private Object value(Object row) {
        if (row == null || fieldName == null) return null;
        if (row instanceof Map) return ((Map<?, ?>) row).get(fieldName);
        String cap = fieldName.isEmpty() ? "" : Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
        for (String name : new String[]{"get" + cap, "is" + cap}) {
            try {
                Method m = row.getClass().getMethod(name);
                return m.invoke(row);
            } catch (ReflectiveOperationException ignored) {
                // try the next form
            }
        }
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f.get(row);
            } catch (ReflectiveOperationException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
