/*
 * Lays out adapter views as a non-scrolling grid inside a vertical LinearLayout. setAdapter builds
 * one horizontal row for each numColumns items, and every cell has an equal weight. numColumns
 * comes from an XML attribute when one is given and is 8 otherwise. It must be set before
 * setAdapter runs, because the rows are built once at that point.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class ApplicationCalendarView extends LinearLayout {

    private BaseAdapter adapter;
    private int numColumns = 8;


    public ApplicationCalendarView(Context context) {
        super(context);
        initViews(null);
    }

    public ApplicationCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public ApplicationCalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    public ApplicationCalendarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    private void initViews(@Nullable AttributeSet attrs) {
        inflate(getContext(), R.layout.application_calendar_view, this);
        setOrientation(VERTICAL);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ApplicationCalendarView, 0, 0);
            // Index 0 is the first attribute of the ApplicationCalendarView styleable; the default
            // is 8 when it is unset.
            numColumns = typedArray.getInt(0, 8);
            typedArray.recycle();
        }
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * Set the adapter for your GridView. Therefore, the gridview will be
     * filled depending on the datasource behind your adapter. It is like a
     * normal grid view but without scroll ability but fixed width and wrap
     * heights.
     *
     * @param adapter
     *            The adapter you want to use to fill the grid view.
     */
    public void setAdapter(BaseAdapter adapter) {
        // This also removes the children inflated from application_calendar_view in initViews, so
        // only the generated rows remain.
        removeAllViews();
        this.adapter = adapter;
        int count = adapter.getCount();
        // All cells share this one params object: zero width with weight 1, so every cell takes an
        // equal share of its row.
        LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        Resources resources = getResources();
        int hMargin = resources.getDimensionPixelSize(R.dimen.calendar_cell_margin_horizontal);
        int vMargin = resources.getDimensionPixelSize(R.dimen.calendar_cell_margin_vertical);
        params.setMargins(hMargin, vMargin, hMargin, vMargin);
        LinearLayout linearLayout = null;
        for (int row = 0; row < count; row++) {
            // A new row starts at each multiple of numColumns. With 20 items and 8 columns, the
            // rows hold 8, 8 and 4 cells.
            if (row % numColumns == 0) {
                linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                // The weight sum is fixed at numColumns, so a short last row keeps full-size cells
                // and leaves the rest empty; 4 cells out of a sum of 8 fill half the width.
                linearLayout.setWeightSum(numColumns);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                addView(linearLayout);
            }
            linearLayout.addView(adapter.getView(row, null, linearLayout), params);
        }
    }
}
