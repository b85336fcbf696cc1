/*
 * Binds the trainee workout row layout to a divider view and four AppCompatTextViews under a
 * ConstraintLayout root. Both inflate overloads build the tree and then call bind, which looks up
 * each child in a fixed order and keeps the results in an immutable holder. If any of the five ids
 * is absent, bind throws with that id's resource name instead of returning a partly filled
 * binding.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTraineeWorkoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is typed only as View, so any view type carrying this id satisfies the lookup.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final AppCompatTextView dayAndWeek;

    @NonNull
    public final AppCompatTextView descriptionView;

    @NonNull
    public final AppCompatTextView rightTopView;

    @NonNull
    public final AppCompatTextView workoutName;

    private ItemTraineeWorkoutBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final View bottomLine, @NonNull final AppCompatTextView dayAndWeek,
            @NonNull final AppCompatTextView descriptionView,
            @NonNull final AppCompatTextView rightTopView,
            @NonNull final AppCompatTextView workoutName) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.dayAndWeek = dayAndWeek;
        this.descriptionView = descriptionView;
        this.rightTopView = rightTopView;
        this.workoutName = workoutName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTraineeWorkoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTraineeWorkoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated without attaching so that the parent supplies layout params. When
        // attachToParent is true, parent must be non-null or addView throws.
        final View root = inflater.inflate(R.layout.item_trainee_workout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTraineeWorkoutBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The lookups run in this order. For example, if bottomLine and dayAndWeek are found
            // but descriptionView is not, id holds R.id.descriptionView at the break, and
            // rightTopView and workoutName are never searched.
            id = R.id.bottomLine;
            final View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.dayAndWeek;
            final AppCompatTextView dayAndWeek = ViewBindings.findChildViewById(rootView, id);
            if (dayAndWeek == null) {
                break missingId;
            }

            id = R.id.descriptionView;
            final AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.rightTopView;
            final AppCompatTextView rightTopView = ViewBindings.findChildViewById(rootView, id);
            if (rightTopView == null) {
                break missingId;
            }

            id = R.id.workoutName;
            final AppCompatTextView workoutName = ViewBindings.findChildViewById(rootView, id);
            if (workoutName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even
            // after every child lookup has succeeded.
            return new ItemTraineeWorkoutBinding((ConstraintLayout) rootView, bottomLine, dayAndWeek,
                    descriptionView, rightTopView, workoutName);
        }
        // The numeric id left by the break is turned into its package:type/entry name, so the
        // message says which view was missing.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
