package air.com.musclemotion.view.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The drawer layout of the old screens, with switchable touch interception (FullDrawerLayout).
 */
public class CustomDrawerLayout extends FullDrawerLayout {

    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
