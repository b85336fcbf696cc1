/*
 * Shows one remote image, loaded from a URL given in the arguments, in a zoomable view, with a
 * progress view showing until the image arrives. Glide loads the image with a fixed Referer header
 * and hands the drawable to a callback. The callback hides the progress view and then sets the
 * image, each only while the activity is alive. Touches on the image go through ImageTouchListener
 * to onImageTouch. That method passes them on to the zoom view and treats a short single-finger
 * tap as a request for the activity to update its visibility, when the activity implements
 * VideoActivityChangeListener.
 */
package air.com.musclemotion.view.fragments;

import app.pager.ImageTouchListener;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.VideoActivityChangeListener;
import air.com.musclemotion.utils.AppUtils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jsibbold.zoomage.ZoomageView;

public class ImageFragment extends Fragment {

    private static final String KEY_URL = "url_key";

    /**
     * Read from the arguments in onCreate; stays null if none were given.
     */
    private String url;
    @BindView(R.id.image)
    public ZoomageView imageView;
    @BindView(R.id.progress_view)
    public View progressView;

    /**
     * Set on every ACTION_DOWN and compared against on each ACTION_MOVE.
     */
    public float touchStartX = 0;
    public float touchStartY = 0;
    /**
     * Set true on ACTION_DOWN and cleared when the pointer moves too far, a second pointer appears
     * or ACTION_UP arrives.
     */
    private boolean canHideViews = false;

    public static ImageFragment newInstance(String url) {
        ImageFragment fragment = new ImageFragment();
        Bundle b = new Bundle();
        b.putString(KEY_URL, url);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey(KEY_URL)) {
                url = getArguments().getString(KEY_URL);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);

        // Binds the annotated imageView and progressView fields to the inflated layout; both stay
        // null until this runs.
        ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showProgressView(true);
        GlideUrl glideUrl = new GlideUrl(url,
                new LazyHeaders.Builder()
                .addHeader("Referer", "https://images-host.example/")
                .build());

        // The callback checks the activity again before touching views, since the load can finish
        // after the screen has started closing.
        Glide.with(imageView.getContext())
                .load(glideUrl)
                .apply(AppUtils.createRequestOptions())
                .into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                showProgressView(false);

                if (isViewAvailable() && imageView != null) {
                    imageView.setImageDrawable(resource);
                }
            }
        });

        imageView.setOnTouchListener(new ImageTouchListener(this));
    }

    private void showProgressView(boolean show) {
        if (!isViewAvailable()) {
            return;
        }

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns false when there is no activity or it is finishing or destroyed, so late callbacks
     * leave the views of a closing screen alone.
     */
    private boolean isViewAvailable() {
        Activity activity = getActivity();
        if (activity == null) return false;
        if (activity.isFinishing()) return false;
        return !activity.isDestroyed();
    }

    /**
     * Asks the activity to update visibility and then reports the change; both calls are skipped
     * when the activity does not implement VideoActivityChangeListener.
     */
    private void updateFullScreen() {
        updateVisibility();

        if (getActivity() != null && getActivity() instanceof VideoActivityChangeListener) {
            ((VideoActivityChangeListener)getActivity()).onVisibilityChanged();
        }
    }

    private void updateVisibility() {
        if (getActivity() != null && getActivity() instanceof VideoActivityChangeListener) {
            ((VideoActivityChangeListener)getActivity()).updateVisibility();
        }
    }

    // A single-finger tap without much movement toggles the surrounding views.
    public boolean onImageTouch(View v, MotionEvent event) {
        float x;
        float y;
        // The event goes to the view's own handler first, so zoom and pan keep working alongside
        // tap detection.
        v.onTouchEvent(event);

        // Any multi-touch event, such as a pinch, cancels the pending tap for the rest of the
        // gesture.
        if (event.getPointerCount() > 1) {
            canHideViews = false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                x = event.getX();
                y = event.getY();

                if (canHideViews) {
                    // A move of more than 80 px in any direction cancels the tap. For example,
                    // from a start of 100, both x = 190 and x = 10 cancel.
                    if (Math.abs(x - touchStartX) > 80 || Math.abs(y - touchStartY) > 80) {
                        canHideViews = false;
                    }
                }
                break;

            case MotionEvent.ACTION_DOWN:
                canHideViews = true;
                touchStartX = event.getX();
                touchStartY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A tap counts only if nothing cancelled it since ACTION_DOWN; the flag is then
                // cleared for the next gesture.
                if (canHideViews) {
                    updateFullScreen();
                }

                canHideViews = false;
                break;
            default:
                break;
        }

        // Always consumes the event, so the rest of the gesture keeps arriving here.
        return true;

    }
}
