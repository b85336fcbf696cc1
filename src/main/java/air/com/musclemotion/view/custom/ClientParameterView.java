/*
 * An edit text whose font size switches between a hint size while it is empty and the
 * plan-description size once text is entered. A TextWatcher registered by every constructor makes
 * the switch on each change, reading both sizes as pixel dimensions and applying them with
 * COMPLEX_UNIT_PX.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

public class ClientParameterView extends AppCompatEditText {

    /**
     * The field initializer runs before the constructor body, so the watcher already exists when
     * initView registers it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Null or zero-length text counts as empty. For example, deleting the last character
            // switches back to the hint size. Before the first change, the size comes from the
            // layout, because the watcher acts only on changes.
            if (s == null || s.length() == 0)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.client_parameter_view_hint));
            else
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.plan_description));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public ClientParameterView(Context context) {
        super(context);
        initView();
    }

    public ClientParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ClientParameterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        addTextChangedListener(textWatcher);
    }
}
