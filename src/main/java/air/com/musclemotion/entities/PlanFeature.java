package air.com.musclemotion.entities;

/**
 * A line of a plan's feature list; a disabled feature is one the plan lacks.
 */
public class PlanFeature {
    private String text;
    private boolean disabled;

    public String getText() {
        return text;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
