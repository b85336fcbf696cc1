/*
 * Provides a collapsible header over a RecyclerView of muscles, made of a title, an
 * expand/collapse icon and an optional colour marker. Subclasses supply the titles, icons, text
 * styling and single or multiple selection. Clicking anywhere on the view flips isExpanded,
 * redraws through updateExpandableViews and reports the new state to the open-list listener;
 * setExpanded redraws without reporting. Item clicks from the TextListAdapter are forwarded as
 * muscle codes to the muscle listener when one is set.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.view.adapters.TextListAdapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseMuscleListView extends RelativeLayout {

    public TextView titleView;
    public ImageView expandIndicator;

    public TextListAdapter adapter;

    private boolean isExpanded;
    private MuscleClickListener muscleClickListener;
    private OpenListClickListener openListClickListener;

    private ImageView coloredIndicator;

    private RecyclerView musclesRecycler;

    public BaseMuscleListView(Context context) {
        super(context);
        initViews();
    }

    public BaseMuscleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BaseMuscleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseMuscleListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Does nothing while the adapter has no items, so an empty list keeps whatever visibility,
     * icon and title the layout started with. Because setMusclesList does not redraw, the expanded
     * or collapsed look only appears after a later click or setExpanded once items exist.
     */
    private void updateExpandableViews() {
        if (adapter.getItemCount() > 0) {
            if (isExpanded) {
                musclesRecycler.setVisibility(VISIBLE);
                expandIndicator.setImageResource(getRemoveImageResource());

                if (hasTitle()) {
                    titleView.setText(getExpandedTitle());
                }
            } else {
                musclesRecycler.setVisibility(GONE);
                expandIndicator.setImageResource(getAddImageResource());

                if (hasTitle()) {
                    titleView.setText(getCollapsedTitle());
                }
            }
        }
    }

    public abstract boolean hasTitle();

    @ColorInt
    public abstract int getTitleTextColor();

    public abstract float getTitleTextSize();

    @StringRes
    public abstract int getExpandedTitle();

    @StringRes
    public abstract int getCollapsedTitle();

    @DrawableRes
    public abstract int getAddImageResource();

    @DrawableRes
    public abstract int getRemoveImageResource();

    public abstract boolean isMultiSelect();

    /**
     * MULTIPLY blends the colour into the indicator drawable's existing pixels rather than
     * replacing them, and the indicator is made visible here.
     */
    public void setIndicatorColor(@ColorInt int color) {
        coloredIndicator.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        coloredIndicator.setVisibility(VISIBLE);
    }

    /**
     * Every constructor runs this, so the abstract getters it calls (title colour, title size,
     * multi-select) are evaluated before any subclass field initializers have run. Their
     * implementations must not depend on subclass fields.
     */
    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.muscle_list_view_layout, this, true);

        coloredIndicator = findViewById(R.id.viewIndicator);

        titleView = findViewById(R.id.title);
        titleView.setTextColor(getTitleTextColor());
        // The size is applied in raw pixels, so getTitleTextSize must return pixels, not sp.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTitleTextSize());
        expandIndicator = findViewById(R.id.expandIndicator);

        musclesRecycler = findViewById(R.id.musclesRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        musclesRecycler.setLayoutManager(layoutManager);

        adapter = new TextListAdapter(isMultiSelect());
        // The listener is looked up at click time, so setMuscleClickListener may be called after
        // construction.
        adapter.setClickListener(value -> {
            if (muscleClickListener != null) {
                muscleClickListener.onMuscleChecked(value);
            }
        });
        musclesRecycler.setAdapter(adapter);

        // The adapter is still empty at this point, so this call has no visible effect.
        updateExpandableViews();

        setOnClickListener(v -> {
            isExpanded = !isExpanded;
            updateExpandableViews();

            if (openListClickListener != null) {
                openListClickListener.clicked(isExpanded);
            }
        });
    }

    public void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
        updateExpandableViews();
    }

    public void setMuscleClickListener(MuscleClickListener muscleClickListener) {
        this.muscleClickListener = muscleClickListener;
    }

    public void setMusclesList(List<MuscleItemCJ> list) {
        adapter.setItems(list);
    }

    public void setOpenListClickListener(OpenListClickListener openListClickListener) {
        this.openListClickListener = openListClickListener;
    }

    /**
     * The title is overwritten at the next redraw with items present, which sets the expanded or
     * collapsed title when hasTitle is true.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public interface MuscleClickListener {
        void onMuscleChecked(String muscleCode);
    }

    public interface OpenListClickListener {
        void clicked(boolean isOpen);
    }
}
