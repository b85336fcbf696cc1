/*
 * Caps the height of the add-plans dialog's list. After a normal measure pass, the height is cut
 * to a limit built from the device screen width and the popup padding and margin dimensions.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class AddPlansDialogRecyclerView extends RecyclerView {
    public AddPlansDialogRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AddPlansDialogRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AddPlansDialogRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Measuring first gives the content's own height; the cap applies afterwards and only when
        // smaller, so short lists keep their natural height.
        super.onMeasure(widthSpec, heightSpec);
        int height = getMeasuredHeight();
        // Resources.getSystem() returns whole-display metrics rather than this view's window or
        // parent size.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int topPadding = getResources().getDimensionPixelSize(R.dimen.popup_padding);
        int minMargin = getResources().getDimensionPixelSize(R.dimen.popup_margin);

        // caps the list height at the screen width minus the popup padding and margin on both sides
        int availableHeight = screenWidth - (topPadding + minMargin) * 2;
        // Example: screen width 1080 px, padding 24 and margin 16 give 1080 - 80 = 1000, so a 1400
        // px list is cut to 1000 and keeps its width.
        if (height > availableHeight) {
            setMeasuredDimension(getMeasuredWidth(), availableHeight);
        }
    }
}
