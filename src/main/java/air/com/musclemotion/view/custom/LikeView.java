/*
 * A heart image whose selected state and drawable are set together by setLiked; every constructor
 * calls setLiked(false), so a new view always starts unliked.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Heart icon of a list item: shows the selected or the plain heart.
 */
public class LikeView extends AppCompatImageView {

    public LikeView(Context context) {
        super(context);
        setLiked(false);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLiked(false);
    }

    public LikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLiked(false);
    }

    public void setLiked(boolean liked) {
        // The selected state is kept in step with the image, so isSelected() and state-based
        // styling agree with what is shown.
        setSelected(liked);
        setImageResource(liked ? R.drawable.ic_like_selected : R.drawable.ic_like_not_selected);
    }
}
