/*
 * Displays the first image of the host activity's sub-joint in a zoomable view, with no presenter.
 * A missing sub-joint, a null image list or an empty image list is logged to Crashlytics with the
 * sub-joint id (or a null note) and the view stays blank. Otherwise Glide loads the URL with the
 * app's request options. When the drawable is ready, the UI is unlocked and the image is set; a
 * null URL skips loading, so the UI is not unlocked here.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.ISkeletalOverviewVA;
import air.com.musclemotion.utils.AppUtils;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jsibbold.zoomage.ZoomageView;

public class SkeletalImageFragment extends BaseActivityListenerFragment {

    @Override
    public IBasePA.VA createPresenter() {
        // No presenter is created, so this fragment only renders the image.
        return null;
    }

    @Override
    public String getTagName() {
        return SkeletalImageFragment.class.getSimpleName();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ZoomageView submuscle = view.findViewById(R.id.submuscle);

        SubJointCJ subJoint = ((ISkeletalOverviewVA) activityListener).getSubJoint();

        // The single condition covers three cases: a null sub-joint, a null image list and an
        // empty image list.
        if (subJoint == null || subJoint.getImages() == null || subJoint.getImages().size() <= 0) {
            String msg = AppHelpers.newStringBuilderOf("Subjoint id = ")
                    .append(subJoint != null ? subJoint.getId() : "Subjoint == null")
                    .toString();
            App.logToCrashlytics(new Throwable(msg));
            return;
        }

        // Only the first image is used.
        String url = subJoint.getImages().get(0).getValue();

        if (url != null) {
            Glide.with(getContext())
                    .load(url)
                    .apply(AppUtils.createRequestOptions())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The UI is unlocked before the image is set, and the view is
                            // null-checked because the callback arrives asynchronously.
                            unlockUi();
                            if (submuscle != null) {
                                submuscle.setImageDrawable(resource);
                            }
                        }
                    });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.skeletal_image_fragment;
    }
}
