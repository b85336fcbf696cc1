/*
 * Click listener that routes taps on the two SectionsSelectorView labels to its static bridges;
 * initViews builds one with index 0 for the theory label and one with index 1 for exercises.
 */
package air.com.musclemotion.view.custom;

import android.view.View;

public final class SectionsClickListener implements View.OnClickListener {
    public final int index;
    public final SectionsSelectorView view;

    public SectionsClickListener(SectionsSelectorView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SectionsSelectorView.onTheorySectionClicked(this.view, view);
                return;
            // Any non-zero index selects the exercises section.
            default:
                SectionsSelectorView.onExercisesSectionClicked(this.view, view);
                return;
        }
    }
}
