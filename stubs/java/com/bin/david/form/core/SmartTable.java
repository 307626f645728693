// Stand-in for the SmartTable library's table view, which no registry serves. Shows a TableData as
// real views: the table name (when not empty) above a grid whose first row holds the column names
// and whose next rows hold one TextView per cell (Column.format of the row). The grid scrolls both
// ways; with setZoom(true, max, min) a pinch scales the text between min and max.
// Reading it back: getTableData() (getColumns(), getRows(), getCellText(row, col)), or the views:
// getGrid() is an android.widget.TableLayout; child 0 is the header TableRow, child r+1 the
// TableRow of content row r, and each TableRow's child c is the TextView of column c.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;

import java.util.List;

/**
 * Unlike the library's SmartTable, which is a View that draws every cell on a canvas, this stub
 * lays out one TextView per cell inside a HorizontalScrollView and a ScrollView, so getGrid() and
 * the view tree it exposes exist only here.
 */
public class SmartTable<T> extends HorizontalScrollView {
    private static final float TEXT_SP = 12f;
    private final TableConfig config = new TableConfig(this);
    private final TextView title;
    private final TableLayout grid;
    private final ScaleGestureDetector pinch;
    private TableData<T> tableData;
    private boolean zoomEnabled;
    private float maxZoom = 1f;
    private float minZoom = 1f;
    private float zoom = 1f;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        ScrollView vertical = new ScrollView(context);
        vertical.setFillViewport(true);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        int p = dp(6);
        title.setPadding(p, p, p, p);
        column.addView(title, new LinearLayout.LayoutParams(-1, -2));
        grid = new TableLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(widthSpec, heightSpec);
                int target = Math.max(getMeasuredWidth(), config.minTableWidth);
                if (MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY) {
                    target = Math.max(target, MeasureSpec.getSize(widthSpec));
                }
                super.onMeasure(MeasureSpec.makeMeasureSpec(target, MeasureSpec.EXACTLY), heightSpec);
            }
        };
        grid.setStretchAllColumns(true);
        grid.setBackgroundColor(Color.LTGRAY);
        int line = Math.max(1, dp(1) / 2);
        grid.setPadding(line, line, line, line);
        column.addView(grid, new LinearLayout.LayoutParams(-1, -2));
        vertical.addView(column, new LayoutParams(-1, -2));
        addView(vertical, new LayoutParams(-2, -1));
        pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Here a pinch changes only the text size, 12sp times the zoom, while cell padding
                // and margins stay fixed; the library's zoom scales the whole drawn table.
                float z = Math.max(minZoom, Math.min(maxZoom, zoom * d.getScaleFactor()));
                if (z != zoom) {
                    zoom = z;
                    applyTextSize();
                }
                return true;
            }
        });
        title.setVisibility(GONE);
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    public TableConfig getConfig() {
        return config;
    }

    /** zoom: whether a pinch may scale the table, within [minZoom, maxZoom]. */
    public void setZoom(boolean zoom, float maxZoom, float minZoom) {
        zoomEnabled = zoom;
        this.maxZoom = Math.max(maxZoom, minZoom);
        this.minZoom = Math.min(maxZoom, minZoom);
        this.zoom = Math.max(this.minZoom, Math.min(this.maxZoom, this.zoom));
        applyTextSize();
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        rebuild();
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    /** The grid of cells (see the class comment). */
    public TableLayout getGrid() {
        return grid;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (zoomEnabled) {
            pinch.onTouchEvent(ev);
            if (pinch.isInProgress()) return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    void rebuild() {
        grid.removeAllViews();
        if (tableData == null) {
            title.setVisibility(GONE);
            return;
        }
        String name = tableData.getTableName();
        title.setText(name);
        title.setVisibility(name == null || name.isEmpty() ? GONE : VISIBLE);
        List<Column> columns = tableData.getColumns();
        List<T> rows = tableData.getRows();
        TableRow header = new TableRow(getContext());
        for (Column c : columns) addCell(header, c.getColumnName(), 0xFFF2F2F2, true);
        grid.addView(header);
        for (int r = 0; r < rows.size(); r++) {
            TableRow tr = new TableRow(getContext());
            for (int c = 0; c < columns.size(); c++) {
                CellInfo info = new CellInfo();
                info.row = r;
                info.col = c;
                info.data = rows.get(r);
                info.column = columns.get(c);
                info.value = columns.get(c).format(rows.get(r));
                int bg = config.contentCellBackgroundFormat != null
                        ? config.contentCellBackgroundFormat.getBackGroundColor(info) : 0;
                addCell(tr, info.value, bg != 0 ? bg : Color.WHITE, false);
            }
            grid.addView(tr);
        }
        applyTextSize();
    }

    private void addCell(TableRow row, String text, int background, boolean bold) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(Color.DKGRAY);
        cell.setBackgroundColor(background);
        if (bold) cell.setTypeface(Typeface.DEFAULT_BOLD);
        cell.setPadding(dp(8), dp(6), dp(8), dp(6));
        TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.MATCH_PARENT);
        int line = Math.max(1, dp(1) / 2);
        lp.setMargins(line, line, line, line);
        row.addView(cell, lp);
    }

    private void applyTextSize() {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, (TEXT_SP + 2) * zoom);
        for (int r = 0; r < grid.getChildCount(); r++) {
            TableRow tr = (TableRow) grid.getChildAt(r);
            for (int c = 0; c < tr.getChildCount(); c++) {
                ((TextView) tr.getChildAt(c)).setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SP * zoom);
            }
        }
    }
}
