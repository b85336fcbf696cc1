/*
 * A two-option sort toggle between "by_name" and "by_day_added" that highlights the chosen option.
 * currentOrder holds the choice. setOrderBy sets it from code without notifying anyone, while a
 * click goes through selectOrderBy, which notifies the OrderChangeListener only on a real change.
 * Until setOrderBy has run with a value, clicks are ignored.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class OrderByView extends LinearLayout {
    private TextView byNameView;
    private TextView byDayAddedView;

    /**
     * Null until setOrderBy is called. While it is null, configButtons returns early and
     * selectOrderBy ignores clicks.
     */
    @Nullable
    private String currentOrder;

    private OrderChangeListener orderChangeListener;

    public OrderByView(Context context) {
        super(context);
        initView();
    }

    public OrderByView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderByView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public OrderByView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public interface OrderChangeListener {
        void orderChanged(String order);
    }

    /**
     * Gives the selected option the yellow text and background and clears the other one. The
     * colors and drawable are resolved before the null check. Any string other than the two known
     * keys leaves both views unchanged.
     */
    private void configButtons() {
        int selectedTextColor = ContextCompat.getColor(getContext(), R.color.workout_yellow);
        int notSelectedTextColor = ContextCompat.getColor(getContext(), R.color.order_by_not_selected);
        Drawable backgroundDrawable = ContextCompat.getDrawable(getContext(), R.drawable.order_selected_background);
        if(currentOrder == null) {
            return;
        }
        switch(currentOrder) {
            case "by_name" :
                byDayAddedView.setTextColor(notSelectedTextColor);
                byDayAddedView.setBackground(null);

                byNameView.setTextColor(selectedTextColor);
                byNameView.setBackground(backgroundDrawable);
                break;
            case "by_day_added" :
                byNameView.setTextColor(notSelectedTextColor);
                byNameView.setBackground(null);

                byDayAddedView.setTextColor(selectedTextColor);
                byDayAddedView.setBackground(backgroundDrawable);
                break;
        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.order_by_view,
                this, true);

        setOrientation(HORIZONTAL);

        byNameView = findViewById(R.id.byNameView);
        byNameView.setOnClickListener( v -> handleByNameClick(v));

        byDayAddedView = findViewById(R.id.byDayAddedView);
        byDayAddedView.setOnClickListener( v -> handleByDayAddedClick(v));
    }

    void handleByNameClick(View view) {
        selectOrderBy("by_name");
    }

    void handleByDayAddedClick(View view) {
        selectOrderBy("by_day_added");
    }

    /**
     * Acts only when an order is already set and it differs from the one clicked. For example,
     * with "by_name" current, clicking by day added restyles the views and notifies the listener,
     * but clicking by name again does nothing.
     */
    private void selectOrderBy(String orderBy) {
        if((currentOrder!=null)&&(!currentOrder.equals(orderBy))) {
            setOrderBy(orderBy);

            if(orderChangeListener!=null) {
                orderChangeListener.orderChanged(orderBy);
            }
        }
    }

    /**
     * Programmatic entry: stores the value and restyles without calling the listener, so restoring
     * a saved order raises no change event.
     */
    public void setOrderBy(String orderBy) {
        currentOrder = orderBy;
        configButtons();
    }

    public void setOrderChangeListener(OrderChangeListener listener) {
        orderChangeListener = listener;
    }

}
