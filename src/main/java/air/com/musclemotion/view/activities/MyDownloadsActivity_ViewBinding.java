/*
 * Wires MyDownloadsActivity's annotated fields and its warning click handler to views found under
 * a root view, with the base class binding the inherited fields first. unbind reverses this: it
 * clears the fields and the listener, and a second call throws.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyDownloadsActivity_ViewBinding extends BaseOfflineDrawerActivity_ViewBinding {
    private MyDownloadsActivity target;
    private View internetWarningView;

    @UiThread
    public MyDownloadsActivity_ViewBinding(MyDownloadsActivity target) {
        // The window's decor view serves as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDownloadsActivity_ViewBinding(final MyDownloadsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The warning view and the list are required, and a missing one throws. The divider line
        // is optional, so a missing one leaves the field null.
        target.internetWarning = Utils.castView(view = Utils.findRequiredView(source, R.id.internetWarning, "field 'internetWarning' and method 'onWarningClicked'"), R.id.internetWarning, "field 'internetWarning'", TextView.class);
        internetWarningView = view;
        // The debouncing listener drops repeated clicks that arrive too quickly, so
        // onWarningClicked is not fired twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onWarningClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.lineView = source.findViewById(R.id.line);
    }

    @Override
    public void unbind() {
        MyDownloadsActivity target = this.target;
        // A cleared target marks the bindings as already released, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.internetWarning = null;
        target.recyclerView = null;
        target.lineView = null;

        internetWarningView.setOnClickListener(null);
        internetWarningView = null;

        super.unbind();
    }
}
