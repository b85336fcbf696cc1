/*
 * Holds the id, title, drawable resource and event parameter for one exercise entry; the
 * constructor sets them all and each has a plain setter.
 */
package air.com.musclemotion.entities;

import androidx.annotation.DrawableRes;

public class ExerciseAdapterItem {
    private String id;
    private String title;
    /**
     * Android drawable resource id; the annotation lets lint check ints assigned to this field.
     */
    @DrawableRes
    private int imageRes;
    /**
     * Carried with the item and returned unchanged by getEventParam; nothing here checks or
     * formats it.
     */
    private String eventParam;

    public ExerciseAdapterItem(String id, String title, int imageRes, String eventParam) {
        this.id = id;
        this.title = title;
        this.imageRes = imageRes;
        this.eventParam = eventParam;
    }

    public String getEventParam() {
        return eventParam;
    }

    public String getId() {
        return id;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public void setEventParam(String eventParam) {
        this.eventParam = eventParam;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
