/*
 * Spaces the cells of a grid evenly: each row of columnsCount cells shares horizontalSpacing
 * between neighbours, and every row after the first gets verticalSpacing above it.
 */
package air.com.musclemotion.view.adapters.workout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CalendarSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int columnsCount;
    private int verticalSpacing;
    private int horizontalSpacing;

    public CalendarSpacesItemDecoration(int columnsCount, int verticalSpacing, int horizontalSpacing) {
        this.columnsCount = columnsCount;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // With 7 columns and 14px: column 0 gets left 0, right 12; column 3 gets 6 and 6; column 6
        // gets 12 and 0. Each right plus the next left is 14, and the outer edges get none.
        int column = position % columnsCount;
        outRect.left = column * horizontalSpacing / columnsCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / columnsCount;

        // The first row gets no top offset, so no space appears above the grid.
        if (position >= columnsCount) {
            outRect.top = verticalSpacing;
        }
    }
}
