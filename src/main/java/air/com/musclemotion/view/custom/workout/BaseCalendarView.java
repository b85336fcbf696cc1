/*
 * Shows a calendar as a horizontal RecyclerView that snaps one page at a time, with a period title
 * and left and right arrows. Subclasses supply the adapter, today's page index, page selection and
 * the title text. initViews builds everything during construction. When a scroll settles, the
 * snapped page is selected and then the title is refreshed, in that order. scrollToToday and
 * clearSelection act on that same pager and adapter afterwards.
 */
package air.com.musclemotion.view.custom.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.view.adapters.workout.BaseCalendarViewPagerAdapter;
import app.workout.calendar.CalendarDisableClickListener;
import app.workout.calendar.CalendarEnableClickListener;
import app.workout.calendar.CalendarScrollRunnable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.Objects;

public abstract class BaseCalendarView<A extends BaseCalendarViewPagerAdapter> extends ConstraintLayout {

    /**
     * This is read from the first BaseCalendarView styleable attribute, which defaults to true. It
     * stays false when the view is built without attributes.
     */
    public boolean selectable;
    public RecyclerView pager;
    public A adapter;
    public TextView periodNameView;
    /**
     * A single snap helper is shared by the pager and getSnapPosition, so position lookups match
     * the page the user actually sees.
     */
    private SnapHelper snapHelper = new PagerSnapHelper();

    /**
     * A preference of -1 is LinearSmoothScroller.SNAP_TO_START, so a smooth scroll stops with the
     * target page aligned to the pager's start edge.
     */
    private RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
        @Override
        public int getHorizontalSnapPreference() {
            return -1;
        }
    };

    public BaseCalendarView(Context context) {
        super(context);

        initViews(null);
    }

    public BaseCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(attrs);
    }

    public BaseCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(attrs);
    }

    public abstract void setCalendarEnabled(boolean enabled);

    /**
     * Every constructor calls this, so createAdapter runs before subclass field initializers have
     * executed. Implementations must not depend on their own instance fields.
     */
    public void initViews(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.calendar_view_layout, this, true);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BaseCalendarView, 0, 0);
            selectable = a.getBoolean(0, true);
            a.recycle();
        }

        adapter = createAdapter();

        pager = findViewById(R.id.calendarViewPager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(pager);
        // Posting the runnable delays it until the current construction and layout pass have
        // finished.
        pager.post(new CalendarScrollRunnable(this));
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state is handled, so a fling triggers one selection when it stops
                // rather than one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = getSnapPosition(recyclerView);
                    // NO_POSITION means nothing is snapped, for example with an empty adapter, so
                    // no page is selected.
                    if (position != RecyclerView.NO_POSITION) {
                        selectPage(position);
                        updatePeriodName();
                    }
                }
            }
        });
        pager.setAdapter(adapter);

        periodNameView = findViewById(R.id.weeksPeriodName);
        // The title is filled in once here, before any scroll, so it is not blank on first
        // display.
        updatePeriodName();

        ImageView arrowLeft = findViewById(R.id.arrowLeft);
        arrowLeft.setOnClickListener(new CalendarDisableClickListener(this));
        ImageView arrowRight = findViewById(R.id.arrowRight);
        arrowRight.setOnClickListener(new CalendarEnableClickListener(this));
    }

    /**
     * The layout manager is set in initViews, so requireNonNull throws only if someone replaces
     * the pager's manager with null.
     */
    public void scrollToToday() {
        smoothScroller.setTargetPosition(getCalendarPosition());
        Objects.requireNonNull(pager.getLayoutManager()).startSmoothScroll(smoothScroller);
    }

    /**
     * This static wrapper lets outside classes reach the private snap lookup for a given calendar
     * instance.
     */
    public static int getSnapPositionOf(BaseCalendarView baseCalendarView, RecyclerView recyclerView) {
        return baseCalendarView.getSnapPosition(recyclerView);
    }

    /**
     * Returns NO_POSITION when there is no layout manager or no snapped view. Otherwise it returns
     * the adapter position of the view the snap helper would align.
     */
    private int getSnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return RecyclerView.NO_POSITION;

        final View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) return RecyclerView.NO_POSITION;

        return layoutManager.getPosition(snapView);
    }

    /**
     * Clears the first visible page in two places: the bound holder's views and the adapter's
     * stored selection.
     */
    public void clearSelection() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager)pager.getLayoutManager();
        if (linearLayoutManager != null) {
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            RecyclerView.ViewHolder vh = pager.findViewHolderForAdapterPosition(position);
            // The holder may be null when the position is not laid out. The cast assumes the
            // adapter creates CalendarViewPagerVH holders.
            clearSelectionInHolder((BaseCalendarViewPagerAdapter.CalendarViewPagerVH)vh);
            adapter.clearSelectedDay(position);
        }
    }

    private void clearSelectionInHolder(@Nullable BaseCalendarViewPagerAdapter.CalendarViewPagerVH vh) {
        if (vh != null) {
            vh.clearSelection();
        }
    }

    public abstract void updatePeriodName();

    public abstract A createAdapter();

    public abstract int getCalendarPosition();

    public abstract void selectPage(int position);

}
