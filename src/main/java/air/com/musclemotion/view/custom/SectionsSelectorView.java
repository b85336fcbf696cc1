/*
 * Two-tab selector between the theory and exercises sections that keeps no selection of its own.
 * It asks the hosting Context, when that Context implements ISectionsSelectorStateListener, for
 * the current Section, then gives that label the active color and underline and dims the other. A
 * tap goes from SectionsClickListener through the static bridges to sectionSelected, which tells
 * the host and then repaints from the host's answer. invalidateViews is public, so the host can
 * also repaint after changing the section itself.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.Section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

public class SectionsSelectorView extends ConstraintLayout {

    private TextView theorySection;
    private View     theorySectionUnderline;

    private TextView exercisesSection;
    public  View     exercisesSectionUnderline;

    /**
     * Both colors start at -1 and are replaced from color resources in initViews before the first
     * repaint.
     */
    @ColorInt
    private int selectedColor = -1;
    @ColorInt
    private int defaultColor  = -1;

    public SectionsSelectorView(Context context) {
        super(context);
        initViews();
    }

    public SectionsSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SectionsSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Returns the Context itself as the listener, or null when it does not implement the
     * interface, so in any other host the view shows no selection.
     */
    @Nullable
    private ISectionsSelectorStateListener getSectionsSelectorState() {
        if (getContext() != null && getContext() instanceof ISectionsSelectorStateListener) {
            return (ISectionsSelectorStateListener) getContext();
        }

        return null;
    }

    private void initViews() {
        // Attaching the layout to this view makes its labels children of this view, which the
        // findViewById calls below rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.sections_selector_layout, this, true);

        theorySection = findViewById(R.id.theorySection);
        theorySection.setOnClickListener(new SectionsClickListener(this, 0));
        theorySectionUnderline = findViewById(R.id.theorySectionUnderline);

        exercisesSection = findViewById(R.id.exercisesSection);
        exercisesSection.setOnClickListener(new SectionsClickListener(this, 1));
        exercisesSectionUnderline = findViewById(R.id.exercisesSectionUnderline);

        // Colors are resolved before invalidateViews so that the first repaint already uses them.
        selectedColor = ContextCompat.getColor(getContext(), R.color.sections_selector_active);
        defaultColor = ContextCompat.getColor(getContext(), R.color.sections_selector_default);

        invalidateViews();
    }

    public void invalidateViews() {
        Section section = (getSectionsSelectorState() != null) ? getSectionsSelectorState().getCurrentSection() : null;
        // With no host listener or a null section nothing is touched, and the views keep the look
        // set by the layout XML.
        if (section != null) {
            switch (section) {
                case THEORY:
                    exercisesSectionUnderline.setVisibility(View.INVISIBLE);
                    exercisesSection.setTextColor(defaultColor);

                    theorySection.setTextColor(selectedColor);
                    theorySectionUnderline.setVisibility(View.VISIBLE);
                    break;
                case EXERCISES:
                    theorySection.setTextColor(defaultColor);
                    theorySectionUnderline.setVisibility(View.INVISIBLE);

                    exercisesSection.setTextColor(selectedColor);
                    exercisesSectionUnderline.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    private void handleTheorySectionClick(View v) {
        sectionSelected(Section.THEORY);
    }

    private void handleExercisesSectionClick(View v) {
        sectionSelected(Section.EXERCISES);
    }

    /**
     * Without a host listener a tap does nothing at all; repainting after notifying means
     * getCurrentSection already reflects the new choice.
     */
    private void sectionSelected(Section section) {
        if (getSectionsSelectorState() != null) {
            getSectionsSelectorState().sectionSelected(section);
            invalidateViews();
        }
    }

    /**
     * These static bridges let SectionsClickListener reach the private handlers.
     */
    public static void onTheorySectionClicked(SectionsSelectorView selectorView, View v) {
        selectorView.handleTheorySectionClick(v);
    }

    public static void onExercisesSectionClicked(SectionsSelectorView selectorView, View v) {
        selectorView.handleExercisesSectionClick(v);
    }

    public interface ISectionsSelectorStateListener {
        @Nullable
        Section getCurrentSection();

        void sectionSelected(Section section);
    }
}
