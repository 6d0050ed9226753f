// Stand-in for the App Inventor component runtime: a table of cells holding components.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import java.util.ArrayList;
import java.util.List;

/**
 * Each component made in the table sits in the cell that its Row and Column name; the cells are
 * laid out once all the designer properties are set.
 */
public class TableArrangement extends AndroidViewComponent implements ComponentContainer {
    private final List<AndroidViewComponent> children = new ArrayList<>();
    private int columns = 2;
    private int rows = 2;

    public TableArrangement(ComponentContainer container) {
        super(container, new TableLayout(container.$form()));
    }

    public void Columns(int columns) {
        this.columns = columns;
    }

    public void Rows(int rows) {
        this.rows = rows;
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public void $add(AndroidViewComponent component) {
        children.add(component);
    }

    @Override
    void $initialize() {
        TableLayout table = (TableLayout) getView();
        table.removeAllViews();
        for (int r = 0; r < rows; r++) {
            TableRow row = new TableRow(table.getContext());
            for (int c = 0; c < columns; c++) {
                row.addView(new FrameLayout(table.getContext()));
            }
            table.addView(row);
        }
        for (AndroidViewComponent child : children) {
            if (child.row >= 0 && child.row < rows && child.column >= 0 && child.column < columns) {
                ViewGroup cell = (ViewGroup) ((TableRow) table.getChildAt(child.row)).getChildAt(child.column);
                cell.addView(child.getView());
                child.$size();
            }
        }
    }
}
