/*
 * Shows the origin and insertion of the muscle part the host activity has selected. It asks the
 * presenter to load the part by id, fills bold-labelled origin and insertion texts, and loads a
 * base image and an overlay image with Glide. Once both images have arrived, or the overlay is
 * known to be absent, they are handed to the presenter's concatBitmaps, and bitmapReady shows a
 * finished bitmap in the overlay view. The info panel, the overlay toggle and the bottom buttons
 * follow flags read from the presenter. In landscape, the text, info and close views come from the
 * host activity instead of this fragment's layout.
 */
package air.com.musclemotion.view.fragments;

import app.pager.OriginInsertionPlayClickListener;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.interfaces.IMuscleChangeListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IOriginInsertionPA;
import air.com.musclemotion.interfaces.view.IMuscularOverviewVA;
import air.com.musclemotion.interfaces.view.IOriginInsertionVA;
import air.com.musclemotion.presenter.OriginInsertionPresenter;
import air.com.musclemotion.utils.AnimatorHelper;
import air.com.musclemotion.utils.AppUtils;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import app.util.AppHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jsibbold.zoomage.ZoomageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

/**
 * Every path casts activityListener to IMuscularOverviewVA, so the host must implement that
 * interface or these calls throw ClassCastException.
 */
public class OriginInsertionFragment extends BaseActivityListenerFragment
        implements IOriginInsertionVA, IMuscleChangeListener {

    /**
     * Nullable because the getCurrent... helpers only read it in portrait; in landscape the host's
     * view is used instead.
     */
    @BindView(R.id.origin_text)
    @Nullable
    public TextView originText;
    @BindView(R.id.insertion_text)
    @Nullable
    public TextView insertionText;
    /**
     * Shows the raw base image, while submuscleOverlay shows the merged result; showOverlay and
     * hideOverlay keep exactly one of the two visible.
     */
    @BindView(R.id.submuscle)
    public ZoomageView submuscle;
    @BindView(R.id.submuscle_overlay)
    public ZoomageView submuscleOverlay;
    @BindView(R.id.closeView)
    @Nullable
    public ImageView closeView;
    @BindView(R.id.buttonsContainer)
    public LinearLayout buttonsContainer;
    @BindView(R.id.playVideoButton)
    public LinearLayout playVideoButton;
    @BindView(R.id.checkYourselfButton)
    public LinearLayout checkYourselfButton;
    @BindView(R.id.infoButton)
    public LinearLayout infoButton;
    @BindView(R.id.infoLayout)
    @Nullable
    public ViewGroup infoLayout;
    @BindView(R.id.checkYourselfIcon)
    public ImageView checkYourselfIcon;
    @BindView(R.id.infoTextView)
    public TextView infoTextView;

    /**
     * Mutable ARGB_8888 copy of the base image, kept for merging; null until the base load for the
     * current part finishes.
     */
    private Bitmap bottom;
    /**
     * Overlay bitmap as delivered by Glide; it stays null if the overlay is still loading or
     * failed.
     */
    private Bitmap top;
    /**
     * Lets the base-image callback merge without waiting when the overlay load has already failed.
     */
    private boolean overlayFailed;
    /**
     * Bumped on each showPart; every Glide callback captures the value it started with and drops
     * its result if a newer part has since been requested.
     */
    private int loadGeneration;

    @Override
    public IBasePA.VA createPresenter() {
        return new OriginInsertionPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.origin_insertion_fragment;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the view is created, so the bound views exist when showPart
        // fills them.
        loadSelectedPart();
    }

    @Override
    public void showPart(PartCJ part) {
        // Clears the previous part's images and failure flag so a late or partial result cannot be
        // merged with the new part.
        bottom = null;
        top = null;
        overlayFailed = false;
        final int generation = ++loadGeneration;
        String submuscleImgUrl = part.getImageUrl();
        String overlayImgUrl = part.getOverlayImageUrl();
        String originLabel = getString(R.string.origin_label);
        // For example, the label "Origin" and origin "Clavicle" give "Origin   Clavicle", and the
        // bold span covers only indices 0 to 6, the label.
        String originTitle = AppHelpers.newBuilderConcat(originLabel, "   ").append(part.getOrigin()).toString();
        if (getCurrentOriginTextView() != null) {
            getCurrentOriginTextView().setText(createBoltTitle(originTitle, originLabel.length()));
        }
        String insertionLabel = getString(R.string.insertion_label);
        String insertionTitle = AppHelpers.newBuilderConcat(insertionLabel, "   ").append(part.getInsertion()).toString();
        if (getCurrentInsertionTextView() != null) {
            getCurrentInsertionTextView().setText(createBoltTitle(insertionTitle, insertionLabel.length()));
        }

        showProgressView();
        // Applies the presenter's overlay flag before the images arrive, so the correct image view
        // is already showing.
        configOverlayVisibility();
        Glide.with(getContext()).asBitmap().load(submuscleImgUrl).apply(AppUtils.createRequestOptions())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @androidx.annotation.Nullable Transition<? super Bitmap> transition) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        unlockUi();
                        // The original bitmap is displayed directly, while the merge gets this
                        // separate mutable copy.
                        bottom = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (submuscle != null) {
                            submuscle.setImageBitmap(resource);
                        }
                        // Merge right away when the overlay is already loaded or there is none to wait for
                        if (top != null || overlayFailed || TextUtils.isEmpty(overlayImgUrl) || overlayImgUrl.endsWith("null")) {
                            // Here top may still be null (failed or no overlay URL), and the merge
                            // then receives only the base image.
                            concatBitmaps(bottom, top);
                        }
                    }
                });
        Glide.with(getContext()).asBitmap().load(overlayImgUrl).apply(AppUtils.createRequestOptions())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@androidx.annotation.Nullable Drawable errorDrawable) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        // On failure, merge the base alone if it is already here; otherwise the
                        // base callback sees overlayFailed and merges it itself.
                        top = null;
                        overlayFailed = true;
                        if (bottom != null) {
                            concatBitmaps(bottom, null);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @androidx.annotation.Nullable Transition<? super Bitmap> transition) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        // Whichever of the two loads finishes second triggers the merge. If the
                        // overlay arrives first, the base callback finds top set.
                        top = resource;
                        if (bottom != null) {
                            concatBitmaps(bottom, top);
                        }
                    }
                });
        // Button visibility depends on the host's submuscle, not on the images, so it is requested
        // without waiting for them.
        configBottomButtons();
    }

    @Override
    public void bitmapReady(Bitmap bitmap, String partId) {
        // Accepts the bitmap only if it belongs to the part the host has selected now, so results
        // for a part the user has moved away from are ignored.
        if (((IMuscularOverviewVA) activityListener).getPartId() != null
                && ((IMuscularOverviewVA) activityListener).getPartId().equals(partId)) {
            unlockUi();
            submuscleOverlay.setImageBitmap(bitmap);
        }
    }

    private void hideOverlay() {
        submuscleOverlay.setVisibility(View.GONE);
        submuscle.setVisibility(View.VISIBLE);
        logOverlayVisibility(true);
    }

    private void showOverlay() {
        submuscleOverlay.setVisibility(View.VISIBLE);
        submuscle.setVisibility(View.GONE);
        logOverlayVisibility(false);
    }

    /**
     * boldTo must not exceed the title's length; the bold span covers the range from 0 up to, but
     * not including, boldTo.
     */
    private SpannableStringBuilder createBoltTitle(String title, int boldTo) {
        SpannableStringBuilder boldTitle = new SpannableStringBuilder(title);
        boldTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, boldTo,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return boldTitle;
    }

    @Override
    public void showOrigin(String muscle, String origin, String insertion) {
        ((IMuscularOverviewVA) activityListener).showOrigin(muscle, origin, insertion);
    }

    @Override
    public void updateOriginInsertionViewsVisibility(boolean showViews) {
        // Each call re-attaches the listeners and refreshes the icon, the label and the info
        // layout from the presenter's current flags.
        if (showViews) {
            buttonsContainer.setVisibility(View.VISIBLE);
            infoButton.setOnClickListener(view -> {
                changeInfoViews();
            });
            playVideoButton.setOnClickListener(new OriginInsertionPlayClickListener(this));
            // The presenter flips its overlay flag first, so the icon and the overlay views that
            // follow read the new state.
            checkYourselfButton.setOnClickListener(view -> {
                if (getPresenter() != null) {
                    ((IOriginInsertionPA.VA) getPresenter()).onCheckYourselfButtonSelected();
                }
                configCheckYourselfImage();
                configOverlayVisibility();
            });
            configInfoButton();
            configInfoLayout();
            configCheckYourselfImage();
        } else {
            buttonsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void muscleChanged() {
        // The presenter cache is cleared before the views refresh and the new part loads, so stale
        // data for the previous muscle is not reused.
        if (getPresenter() != null) {
            ((IOriginInsertionPA.VA) getPresenter()).clearCache();
            configInfoLayout();
            configInfoButton();
            configCheckYourselfImage();
            loadSelectedPart();
        }
    }

    private void changeInfoViews() {
        if (getPresenter() != null) {
            ((IOriginInsertionPA.VA) getPresenter()).onInfoButtonSelected();
            configInfoButton();
            animateInfoLayout();
        }
    }

    /**
     * Hides the info panel through the presenter, then syncs the layout's visibility and the
     * button label with it.
     */
    public void infoLayoutHidden() {
        if (getPresenter() != null) {
            ((IOriginInsertionPA.VA) getPresenter()).hideInfoLayout();
            configInfoLayout();
            configInfoButton();
        }
    }

    private void animateInfoLayout() {
        if (getPresenter() != null) {
            ViewGroup currentInfoLayout = getCurrentInfoLayout();
            if (currentInfoLayout != null) {
                // Expands or collapses the layout according to the flag the presenter already
                // changed in changeInfoViews.
                if (((IOriginInsertionPA.VA) getPresenter()).isInfoVisible()) {
                    AnimatorHelper.expand(currentInfoLayout);
                } else {
                    AnimatorHelper.collapse(currentInfoLayout);
                }
            }
        }
    }

    private void loadSelectedPart() {
        String partId = ((IMuscularOverviewVA) activityListener).getPartId();
        // Nothing loads while the host has no part selected.
        if (partId == null) {
            return;
        }
        // setView comes before loadSelectedPart, so the presenter's result reaches this fragment
        // through showPart.
        if (getPresenter() != null) {
            ((IOriginInsertionPA.VA) getPresenter()).setView(this);
            ((IOriginInsertionPA.VA) getPresenter()).loadSelectedPart(partId);
        }
    }

    private void configBottomButtons() {
        if (getPresenter() != null) {
            ((IOriginInsertionPA.VA) getPresenter()).configOriginInsertionVisibility(((IMuscularOverviewVA) activityListener).getSubmuscle());
        }
    }

    /**
     * Skipped when the fragment is detached (getActivity is null). The part id is read from the
     * host at merge time and passed along with the activity's cache directory.
     */
    private void concatBitmaps(Bitmap bottom, Bitmap top) {
        if (getPresenter() != null && getActivity() != null) {
            ((IOriginInsertionPA.VA) getPresenter()).concatBitmaps(((IMuscularOverviewVA) activityListener).getPartId(),
                    getActivity().getCacheDir(), bottom, top);
        }
    }

    private void configOverlayVisibility() {
        if (getPresenter() != null) {
            if (((IOriginInsertionPA.VA) getPresenter()).isOverlayVisible()) {
                showOverlay();
            } else {
                hideOverlay();
            }
        }
    }

    @Nullable
    private ViewGroup getCurrentInfoLayout() {
        // In portrait the fragment's own views are used; in landscape these lookups defer to the
        // host activity, and the result may be null.
        if (getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
            return infoLayout;
        } else {
            return ((IMuscularOverviewVA) activityListener).getInfoLayout();
        }
    }

    @Nullable
    private ImageView getCloseView() {
        if (getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
            return closeView;
        } else {
            return ((IMuscularOverviewVA) activityListener).getCloseView();
        }
    }

    @Nullable
    private TextView getCurrentInsertionTextView() {
        if (getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
            return insertionText;
        } else {
            return ((IMuscularOverviewVA) activityListener).getInsertionTextView();
        }
    }

    @Nullable
    private TextView getCurrentOriginTextView() {
        if (getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
            return originText;
        } else {
            return ((IMuscularOverviewVA) activityListener).getOriginTextView();
        }
    }

    private void configCheckYourselfImage() {
        if (getPresenter() != null) {
            // Shows the open eye while the overlay is visible and the crossed eye while it is
            // hidden.
            checkYourselfIcon.setImageResource(
                    ((IOriginInsertionPA.VA) getPresenter()).isOverlayVisible() ? R.drawable.ic_eye
                            : R.drawable.ic_crossed_eye);
        }
    }

    private void configInfoButton() {
        if (getPresenter() != null) {
            // The button label offers the opposite action to the info panel's current state.
            infoTextView.setText(
                    ((IOriginInsertionPA.VA) getPresenter()).isInfoVisible() ? getString(R.string.hide_info)
                            : getString(R.string.show_info));
        }
    }

    private void configInfoLayout() {
        // Resolved per orientation, so in landscape this may be the host's layout or null.
        ViewGroup infoLayout = getCurrentInfoLayout();
        if (getPresenter() != null && infoLayout != null) {
            infoLayout.setVisibility(
                    ((IOriginInsertionPA.VA) getPresenter()).isInfoVisible() ? View.VISIBLE
                            : View.GONE);
        }
        ImageView closeView = getCloseView();
        if (closeView != null) {
            // The close view toggles through the same path as the info button, so the presenter
            // flag, the label and the animation stay in step.
            closeView.setOnClickListener(view -> {
                changeInfoViews();
            });
        }
    }

    @Override
    public String getTagName() {
        return OriginInsertionFragment.class.getSimpleName();
    }

    private void logOverlayVisibility(boolean visible) {
        // Sends the flag as a string through App.logFirebaseAnalytics, with this activity and the
        // "muscular_details" screen name.
        App.logFirebaseAnalytics("hide_overlay", "hide", String.valueOf(visible),
                getActivity(), "muscular_details", null);
    }
}
