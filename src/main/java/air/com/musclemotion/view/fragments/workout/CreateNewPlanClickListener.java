/*
 * Serves as the click listener for many CreateNewPlanFragment views. Each instance keeps the
 * fragment and an index, and onClick maps that index to one of ten static handlers, passing the
 * clicked view along.
 */
package air.com.musclemotion.view.fragments.workout;

import android.view.View;

public final class CreateNewPlanClickListener implements View.OnClickListener {
    public final int index;
    public final CreateNewPlanFragment fragment;

    public CreateNewPlanClickListener(CreateNewPlanFragment createNewPlanFragment, int i) {
        this.index = i;
        this.fragment = createNewPlanFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 and 1 go to the two displayPlanEditClick handlers, and 2 through 8 go to
        // onViewCreated$lambda$2 through $lambda$8 in the same order. Every other value, 9
        // included, goes to onViewCreated$lambda$9, so another handler needs its own case before
        // the default.
        switch (this.index) {
            case 0:
                CreateNewPlanFragment.displayPlanEditClick$lambda$16(this.fragment, view);
                return;
            case 1:
                CreateNewPlanFragment.displayPlanEditClick$lambda$17(this.fragment, view);
                return;
            case 2:
                CreateNewPlanFragment.onViewCreated$lambda$2(this.fragment, view);
                return;
            case 3:
                CreateNewPlanFragment.onViewCreated$lambda$3(this.fragment, view);
                return;
            case 4:
                CreateNewPlanFragment.onViewCreated$lambda$4(this.fragment, view);
                return;
            case 5:
                CreateNewPlanFragment.onViewCreated$lambda$5(this.fragment, view);
                return;
            case 6:
                CreateNewPlanFragment.onViewCreated$lambda$6(this.fragment, view);
                return;
            case 7:
                CreateNewPlanFragment.onViewCreated$lambda$7(this.fragment, view);
                return;
            case 8:
                CreateNewPlanFragment.onViewCreated$lambda$8(this.fragment, view);
                return;
            default:
                CreateNewPlanFragment.onViewCreated$lambda$9(this.fragment, view);
                return;
        }
    }
}
