/*
 * Binds FilterActivity's recycler view and two buttons by their ids and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. A missing required view
 * makes the Utils lookups throw.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

public class FilterActivity_ViewBinding extends BaseViewActivity_ViewBinding {
    private FilterActivity target;

    @UiThread
    public FilterActivity_ViewBinding(FilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterActivity_ViewBinding(FilterActivity target, View source) {
        // The superclass binds its own fields before this class binds the three FilterActivity
        // views.
        super(target, source);

        this.target = target;

        target.filterOptionsRecyclerMenu = Utils.findRequiredViewAsType(source, R.id.filter_rv, "field 'filterOptionsRecyclerMenu'", RecyclerView.class);
        target.buttonClearFilter = Utils.findRequiredView(source, R.id.buttonClearFilter, "field 'buttonClearFilter'");
        target.buttonRunFilter = Utils.findRequiredView(source, R.id.buttonRunFilter, "field 'buttonRunFilter'");
    }

    @Override
    public void unbind() {
        FilterActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.filterOptionsRecyclerMenu = null;
        target.buttonClearFilter = null;
        target.buttonRunFilter = null;

        // The superclass bindings are cleared last, after this class's fields.
        super.unbind();
    }
}
