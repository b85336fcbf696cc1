package air.com.musclemotion.view.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the app's Roboto text, which can be switched between regular and semi-bold.
 */
public class RobotoTextView extends AppCompatTextView {

    public RobotoTextView(Context context) {
        super(context);
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSemiBold(boolean semiBold) {
        setTypeface(Typeface.create(semiBold ? "sans-serif-medium" : "sans-serif", Typeface.NORMAL));
    }
}
