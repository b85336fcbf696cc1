package air.com.musclemotion.view.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The old screens' name for the same host the new screens use.
 */
public class NestedScrollableHost extends air.com.musclemotion.ui.custom.NestedScrollableHost {

    public NestedScrollableHost(Context context) {
        super(context);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
