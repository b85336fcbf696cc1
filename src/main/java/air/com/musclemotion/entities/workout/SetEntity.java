/*
 * Stores one exercise set's rest, reps, load, time, distance and free text as a Realm object that
 * can also travel between Android components as a Parcelable. isDataValid and isRestSet judge the
 * stored values, and writeToParcel and the Parcel constructor must use the same field order.
 */
package air.com.musclemotion.entities.workout;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.realm.RealmObject;

public class SetEntity extends RealmObject implements Cloneable, Parcelable {

    private int rest;
    private int reps;
    private int load;
    private int time;
    private int distance;
    private String text;

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy, which is enough because all fields are ints or an immutable String, so the
        // copy shares nothing mutable.
        return super.clone();
    }

    public int getRest() {
        return rest;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }

    public int getReps() {
        return reps;
    }

    public void setReps(int reps) {
        this.reps = reps;
    }

    public int getLoad() {
        return load;
    }

    public void setLoad(int load) {
        this.load = load;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Rest is left out: a set with only rest 60 and every other field zero or empty is not valid,
     * while reps 10 alone is.
     */
    public boolean isDataValid() {
        return (reps != 0 || load != 0 || time != 0 || distance != 0 || !TextUtils.isEmpty(text));
    }

    public boolean isRestSet() {
        // Zero and negative rest both count as not set.
        return rest > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SetEntity(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order rest, reps, load, time, distance, text must match the reads in
        // SetEntity(Parcel); swapping one side would load values into the wrong fields.
        dest.writeInt(rest);
        dest.writeInt(reps);
        dest.writeInt(load);
        dest.writeInt(time);
        dest.writeInt(distance);
        dest.writeString(text);
    }

    public SetEntity(Parcel in) {
        this.rest = in.readInt();
        this.reps = in.readInt();
        this.load = in.readInt();
        this.time = in.readInt();
        this.distance = in.readInt();
        this.text = in.readString();
    }

    /**
     * Lets Android rebuild a SetEntity from a Parcel through the Parcel constructor, and build
     * empty arrays of the given size.
     */
    public static final Parcelable.Creator<SetEntity> CREATOR = new Parcelable.Creator<SetEntity>() {
        @Override
        public SetEntity createFromParcel(Parcel source) {
            return new SetEntity(source);
        }

        @Override
        public SetEntity[] newArray(int size) {
            return new SetEntity[size];
        }
    };
}
