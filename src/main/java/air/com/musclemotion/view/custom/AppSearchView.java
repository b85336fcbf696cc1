/*
 * A search box built from an inflated layout holding a text field and a clear button. While the
 * view is attached, a text watcher keeps a trimmed copy of the text, shows or hides the clear
 * button, and reports the text to the change listener after a one-second pause in typing. The
 * editor-action listener is also set on attach. When the view is made non-editable, taps on the
 * field go to the click listener instead of opening it for input.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.App;
import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

public class AppSearchView extends LinearLayout {
    private OnEditorActionListener onEditorActionListener;
    @Nullable
    private String searchText;
    private TextInputEditText inputEditText;
    private ImageView crossBtn;
    private OnSearchTextChangeListener onSearchTextChangeListener;
    private OnSearchFieldClickListener onSearchFieldClickListener;

    /**
     * Comes from the first AppSearchView styleable attribute and defaults to true; when false, the
     * field cannot take focus and taps are routed to onSearchFieldClickListener.
     */
    private boolean isEditable = true;

    public AppSearchView(Context context) {
        super(context);
        initView(null);
    }

    public AppSearchView(Context context, AttributeSet attr) {
        super(context, attr);
        initView(attr);
    }

    public AppSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The watcher is added on attach and removed on detach, so a detach followed by a
        // re-attach still leaves one registration of textWatcher.
        addTextChangedListener();
        addOnEditorActionListener();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeTextChangedListener();
    }

    private void addOnEditorActionListener() {
        if (inputEditText == null) {
            return;
        }
        inputEditText.setOnEditorActionListener(editorActionListener);
    }

    private void addTextChangedListener() {
        if (inputEditText == null) {
            return;
        }
        // Text already in the field before attach produced no watcher callback, so the clear
        // button's visibility is brought in line here.
        if (inputEditText.getText() != null && inputEditText.getText().length() > 0) {
            crossBtn.setVisibility(VISIBLE);
        }
        inputEditText.addTextChangedListener(textWatcher);
    }

    private void callListener() {
        if (onSearchTextChangeListener != null) {
            onSearchTextChangeListener.searchTextChanged(searchText);
        }
    }

    private void initView(@Nullable final AttributeSet set) {
        if (set != null) {
            TypedArray a = getContext().obtainStyledAttributes(set, R.styleable.AppSearchView, 0, 0);
            // Index 0 is the first attribute of the AppSearchView styleable; it is read as true
            // when the attribute is absent.
            isEditable = a.getBoolean(0, true);
            a.recycle();
        }
        LayoutInflater.from(getContext()).inflate(R.layout.search_layout, this, true);
        inputEditText = findViewById(R.id.searchEditText);
        crossBtn = findViewById(R.id.crossButton);
        // Clearing goes through the watcher while attached, which hides the button and schedules a
        // report of the empty text.
        crossBtn.setOnClickListener(v -> inputEditText.setText(""));
        // Only the non-editable case is applied during construction; calling setEditable(true)
        // here would also request focus.
        if (!isEditable) {
            setEditable(false);
        }
    }

    private void removeTextChangedListener() {
        if (inputEditText == null) {
            return;
        }
        inputEditText.removeTextChangedListener(textWatcher);
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        // Created with no Looper argument, so it posts to the looper of the thread that constructs
        // the view.
        private Handler handler = new Handler();

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {/*no-op*/}

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Trimmed, so "  ab " is stored as "ab" and whitespace-only input counts as empty,
            // which hides the clear button.
            searchText = charSequence.toString().trim();
            crossBtn.setVisibility(searchText.isEmpty() ? GONE : VISIBLE);
            // Debounce: each change cancels the pending report. Typing "a" then "b" 300 ms apart
            // gives a single callListener call at 1300 ms with "ab".
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callListener();
                }
            }, 1000);
        }

        @Override
        public void afterTextChanged(Editable editable) {/*no-op*/}
    };

    private final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            onEditorActionListener.onEditorActionClicked();
            // Returning true consumes every editor action, whatever its actionId.
            return true;
        }
    };

    public String getText() {
        // searchText stays null until the first text change, so "" is returned before then.
        return searchText == null ? "" : searchText;
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
        inputEditText.setFocusable(isEditable);
        inputEditText.setFocusableInTouchMode(isEditable);
        inputEditText.setCursorVisible(isEditable);
        if (isEditable) {
            inputEditText.setOnClickListener(null);
            setFocus();
        } else {
            inputEditText.setOnClickListener(view -> {
                if (onSearchFieldClickListener != null) {
                    onSearchFieldClickListener.searchFieldClicked();
                }
            });
        }
    }

    public void setFocus() {
        inputEditText.requestFocus();
    }

    public void setOnEditorActionListener(OnEditorActionListener onEditorActionListener) {
        this.onEditorActionListener = onEditorActionListener;
    }

    public void setOnSearchFieldClickListener(OnSearchFieldClickListener listener) {
        this.onSearchFieldClickListener = listener;
    }

    public void setOnSearchTextChangeListener(OnSearchTextChangeListener listener) {
        this.onSearchTextChangeListener = listener;
    }

    public void showKeyboard() {
        // The input manager is taken from the application object, unlike hideKeyboard, which uses
        // the view's context.
        InputMethodManager imm = (InputMethodManager) App.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    public interface OnEditorActionListener {
        void onEditorActionClicked();
    }

    public interface OnSearchTextChangeListener {
        void searchTextChanged(@Nullable String text);
    }

    public interface OnSearchFieldClickListener {
        void searchFieldClicked();
    }
}
