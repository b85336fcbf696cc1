// Stand-in for douglasjunior SimpleTooltip: a popup below its anchor holding the given content layout.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** Overlay, gravity, modality and animation settings are taken and not acted on. */
public class SimpleTooltip {

    private final View anchorView;
    private final View contentView;
    private final PopupWindow popupWindow;
    private boolean dismissed;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        contentView = LayoutInflater.from(builder.context).inflate(builder.contentLayoutId, null, false);
        ((TextView) contentView.findViewById(builder.textViewId)).setText(builder.textId);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(builder.focusable);
        popupWindow.setOutsideTouchable(builder.dismissOnOutsideTouch);
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    /** Shows once the anchor has been laid out, unless dismissed before. */
    public void show() {
        // After dismiss this does nothing, whereas the library's show throws
        // IllegalArgumentException.
        anchorView.post(() -> {
            if (!dismissed) {
                popupWindow.showAsDropDown(anchorView);
            }
        });
    }

    public void dismiss() {
        dismissed = true;
        popupWindow.dismiss();
    }

    public static class Builder {

        private final Context context;
        private View anchorView;
        private int textId;
        private int contentLayoutId;
        private int textViewId;
        private boolean focusable;
        private boolean dismissOnOutsideTouch = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(int textId) {
            this.textId = textId;
            return this;
        }

        public Builder gravity(int gravity) {
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            return this;
        }

        public Builder overlayWindowBackgroundColor(int color) {
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        /**
         * Ignored here, so a touch inside never dismisses the tooltip, whereas the library
         * dismisses on such a touch by default.
         */
        public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            return this;
        }

        public Builder modal(boolean modal) {
            return this;
        }

        public Builder animated(boolean animated) {
            return this;
        }

        public Builder animationDuration(long duration) {
            return this;
        }

        public Builder animationPadding(float padding) {
            return this;
        }

        /** layoutId: the tooltip's layout; textViewId: the TextView in it that shows the text. */
        public Builder contentView(int layoutId, int textViewId) {
            this.contentLayoutId = layoutId;
            this.textViewId = textViewId;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /**
         * Nothing is checked here, so a missing anchor fails only when show posts to it, whereas
         * the library's build throws IllegalArgumentException.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
