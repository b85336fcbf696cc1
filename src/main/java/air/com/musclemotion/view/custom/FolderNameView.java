/*
 * A folder title row with edit and delete icons that shows the icons and a highlighted color and
 * background only while selected. Every constructor inflates the same layout and connects the two
 * icons to an optional listener that can be set later. Selection changes are accepted only in
 * landscape; in portrait setViewSelected leaves both the flag and the views unchanged. Until the
 * first accepted change the icons and background are whatever the inflated layout declares, since
 * nothing calls invalidateViews during setup.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

public class FolderNameView extends LinearLayout {

    private TextView title;
    private ImageView deleteButton;
    private ImageView editButton;

    private LinearLayout rootView;

    @ColorInt
    private int selectedColor = -1;
    @ColorInt
    private int defaultColor = -1;

    /**
     * Changed only through setViewSelected, and only in landscape.
     */
    private boolean isSelected;

    private Drawable defaultBackground;
    private Drawable selectedBackground;

    private FolderIconsClickListener folderIconsClickListener;

    public FolderNameView(Context context) {
        super(context);
        initView();
    }

    public FolderNameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FolderNameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FolderNameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.folder_name_view, this, true);
        rootView = findViewById(R.id.rootView);
        title = findViewById(R.id.title);

        deleteButton = findViewById(R.id.delete);
        // The listener is read at click time, so one set after inflation still receives clicks;
        // clicks with no listener are dropped.
        deleteButton.setOnClickListener(v -> {
            if (folderIconsClickListener != null) {
                folderIconsClickListener.onDeleteClicked();
            }
        });
        editButton = findViewById(R.id.edit);
        editButton.setOnClickListener(v -> {
            if (folderIconsClickListener != null) {
                folderIconsClickListener.onEditClicked();
            }
        });
    }

    public void setFolderIconsClickListener(FolderIconsClickListener folderIconsClickListener) {
        this.folderIconsClickListener = folderIconsClickListener;
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setViewSelected(boolean selected) {
        // Orientation is read when the call is made; a selection requested in portrait is not
        // stored, so turning to landscape later does not apply it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && isSelected != selected) {
            isSelected = selected;
            invalidateViews();
        }
    }

    private void invalidateViews() {
        // Uses the same lazy color and drawable caching as the filter button, and hides the icons
        // with GONE so they take no space when unselected.
        if (isSelected) {
            if (selectedColor == -1) {
                selectedColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
            }
            title.setTextColor(selectedColor);
            deleteButton.setVisibility(VISIBLE);
            editButton.setVisibility(VISIBLE);
            if (selectedBackground == null) {
                // Only the single-line filter backgrounds are used here; there is no multiline
                // variant.
                selectedBackground = ContextCompat.getDrawable(getContext(), R.drawable.filter_title_selected);
            }
            rootView.setBackground(selectedBackground);
        } else {
            if (defaultColor == -1) {
                defaultColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
            }
            title.setTextColor(defaultColor);
            deleteButton.setVisibility(GONE);
            editButton.setVisibility(GONE);
            if (defaultBackground == null) {
                defaultBackground = ContextCompat.getDrawable(getContext(), R.drawable.filter_title_default);
            }
            rootView.setBackground(defaultBackground);
        }
    }

    public interface FolderIconsClickListener {
        void onDeleteClicked();
        void onEditClicked();
    }

}
