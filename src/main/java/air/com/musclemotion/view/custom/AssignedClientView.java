/*
 * Displays an assigned client as a vertical block holding an avatar, its loading progress
 * indicator and a name, all taken from the inflated assigned_client_view layout. Every constructor
 * runs initView, so the child references are set before any setter can be called. Callers then
 * fill the view through setAvatar and setName.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;
import air.com.musclemotion.utils.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

public class AssignedClientView extends LinearLayout {

    private View avatarProgress;
    private ImageView avatarView;
    private LinearLayout layoutClient;
    private TextView nameView;

    public AssignedClientView(Context context) {
        super(context);
        initView();
    }

    public AssignedClientView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AssignedClientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public AssignedClientView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot true adds the layout's children directly to this
        // LinearLayout. This has to happen before the findViewById calls below, or they would find
        // nothing.
        LayoutInflater.from(getContext()).inflate(R.layout.assigned_client_view, this, true);

        setOrientation(VERTICAL);

        avatarView = findViewById(R.id.avatarView);
        avatarProgress = findViewById(R.id.avatarProgress);

        nameView = findViewById(R.id.nameView);
        layoutClient = findViewById(R.id.layoutClient);
    }

    /**
     * A URL loads through the AppUtils avatar helper, which shows the progress view while loading.
     * A drawable resource is set directly, so the progress view is hidden.
     */
    public void setAvatar(String url) {
        // On this path the class leaves the progress view's visibility entirely to the helper,
        // unlike the resource overload below.
        AppUtils.drawGlideForTraineeAvatar(avatarView, avatarProgress, url);
    }

    public void setAvatar(@DrawableRes int resId) {
        avatarView.setImageResource(resId);
        avatarProgress.setVisibility(GONE);
    }

    public void setName(String name) {
        nameView.setText(name);
    }
}
