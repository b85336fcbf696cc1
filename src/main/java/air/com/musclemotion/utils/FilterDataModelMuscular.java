package air.com.musclemotion.utils;

/**
 * A muscular chapter of the filter row, with the body part its model shows (e.g. "upperArm").
 */
public class FilterDataModelMuscular extends FilterDataModel {

    private final String bodyPart;

    public FilterDataModelMuscular(String id, String name, boolean free, String bodyPart) {
        super(id, name, free);
        this.bodyPart = bodyPart;
    }

    public String getBodyPart() {
        return bodyPart;
    }
}
