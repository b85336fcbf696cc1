/*
 * Stores one preset of loads and rests as a Realm row and renders them as display text. initText
 * writes the load summary into the text field, which getText then returns. restsToString builds
 * the rest summary on demand without storing it. clone gives a copy with id reset to 0 and myLoads
 * set, leaving the source record unchanged.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.IdListener;
import air.com.musclemotion.realm.RealmInteger;
import air.com.musclemotion.utils.WorkoutUtils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AutoLoadEntity extends RealmObject implements IdListener<Integer>, Cloneable {

    /**
     * Loads hold one entry per set; rests are rendered separately, so nothing requires the two
     * lists to be the same length.
     */
    private RealmList<RealmInteger> loads;
    private RealmList<RealmInteger> rests;

    @SerializedName("id")
    private int id;

    @SerializedName("type_id")
    private int typeId;

    @Expose(serialize = false, deserialize = false)
    private String text;

    @Expose(serialize = false, deserialize = false)
    private String targetName;

    @SerializedName("target_id")
    private int targetId;

    @SerializedName("my_loads")
    private boolean myLoads;

    public AutoLoadEntity() {
    }

    /**
     * Always null; this entity supplies no description.
     */
    @Nullable
    @Override
    public String getDescription() {
        return null;
    }

    public RealmList<RealmInteger> getLoads() {
        return loads;
    }

    public RealmList<RealmInteger> getRests() {
        return rests;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    @Override
    public String getText() {
        return text;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Loads [10, 12, 15] become "3 " + the plural sets word + " (" + the lowercased reps word +
     * "): 10, 12, 15", and a single load picks the singular word. Values that
     * WorkoutUtils.isMaxValue flags are replaced by its display text. With null or empty loads the
     * text becomes an empty string.
     */
    public void initText(@NonNull final Context context) {
        final StringBuilder repsBuilder = new StringBuilder();
        final int setsNum = getLoads() != null ? getLoads().size() : 0;
        if (setsNum > 0) {
            repsBuilder.append(setsNum).append(" ");

            if (setsNum == 1)
                repsBuilder.append(context.getString(R.string.set));
            else
                repsBuilder.append(context.getString(R.string.sets));

            repsBuilder.append(" (")
                .append(context.getString(R.string.reps).toLowerCase())
                .append("): ");
        }

        for (int i = 0; i < setsNum; i++) {
            final RealmInteger loadObj = getLoads().get(i);

            if (i > 0) {
                repsBuilder.append(", ");
            }
            if (WorkoutUtils.isMaxValue(loadObj.getValue())) {
                repsBuilder.append(WorkoutUtils.maxValueIntToString(context));
            } else {
                repsBuilder.append(loadObj.getValue());
            }
        }
        setText(repsBuilder.toString());
    }

    public boolean isMyLoads() {
        return myLoads;
    }

    public void setLoads(final RealmList<RealmInteger> loads) {
        this.loads = loads;
    }

    public void setMyLoads(final boolean myLoads) {
        this.myLoads = myLoads;
    }

    public void setRests(final RealmList<RealmInteger> rests) {
        this.rests = rests;
    }

    public void setTargetId(final int targetId) {
        this.targetId = targetId;
    }

    public void setTargetName(final String targetName) {
        this.targetName = targetName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTypeId(final int typeId) {
        this.typeId = typeId;
    }

    /**
     * Works like initText but adds no count prefix and stores nothing: rests [60, 90] give the
     * plural rests word + " (" + the lowercased sec word + "): 60, 90". Values are printed as they
     * are, with no max-value check. Null or empty rests give an empty string.
     */
    public String restsToString(@NonNull final Context context) {
        final StringBuilder restBuilder = new StringBuilder();
        final int restsNum = (getRests() != null ? getRests().size() : 0);
        if (restsNum > 0) {
            if (restsNum == 1)
                restBuilder.append(context.getString(R.string.rest));
            else {
                restBuilder.append(context.getString(R.string.rests));
            }
            restBuilder.append(" (")
                    .append(context.getString(R.string.sec).toLowerCase())
                    .append("): ");
        }

        for (int i = 0; i < restsNum; i++) {
            if (i > 0) {
                restBuilder.append(", ");
            }
            restBuilder.append(getRests().get(i).getValue());
        }
        return restBuilder.toString();
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares the same loads and rests list
     * instances. The id is reset to 0 and myLoads is set to true on the copy only.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        final AutoLoadEntity newIntance = (AutoLoadEntity) super.clone();
        newIntance.id = 0;
        newIntance.myLoads = true;
        return newIntance;
    }

    /**
     * Boxes the primitive id; a clone reports 0.
     */
    @Override
    public Integer getId() {
        return id;
    }
}
