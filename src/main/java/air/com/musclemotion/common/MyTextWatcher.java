/*
 * Forwards only onTextChanged, with its arguments unchanged, to the listener set through
 * setOnTextChangeListener; the listener can be swapped or cleared at any time.
 */
package air.com.musclemotion.common;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

/**
 * A TextWatcher that hands each text change to one listener; the other callbacks do nothing.
 */
public class MyTextWatcher implements TextWatcher {

    @Nullable
    private OnTextChangeListener onTextChangeListener;

    public void setOnTextChangeListener(@Nullable OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With no listener set, the change is ignored.
        if (onTextChangeListener != null) onTextChangeListener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Callers implement this instead of the three TextWatcher callbacks.
     */
    public interface OnTextChangeListener {
        void onTextChanged(CharSequence charSequence, int start, int before, int count);
    }
}
