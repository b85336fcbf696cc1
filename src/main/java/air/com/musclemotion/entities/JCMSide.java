/*
 * Holds one side of a JCMLayer: its index, a stop value, a next-stop value and the JCMArea list
 * that belongs to it. Gson fills these from JSON and Realm stores them. Reads and writes go
 * through the realmGet$ and realmSet$ accessors so that managed proxies serve database values.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.JCMSideRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class JCMSide extends RealmObject implements JCMSideRealmProxyInterface {

    /**
     * Read from "side_index". Like the other ints here it defaults to 0 when absent, so a missing
     * index cannot be told apart from index 0.
     */
    @SerializedName("side_index")
    private int side;

    @SerializedName("stop")
    private int stop;

    /**
     * Read from "next_stop". It is stored independently and is not derived from stop in this
     * class.
     */
    @SerializedName("next_stop")
    private int nextStop;

    /**
     * Null on an unmanaged instance until it is assigned or parsed.
     */
    @SerializedName("areas")
    private RealmList<JCMArea> areas;

    /**
     * Injects the Realm context only when this object is a proxy.
     */
    public JCMSide() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<JCMArea> getAreas() {
        return realmGet$areas();
    }

    public int getNextStop() {
        return realmGet$nextStop();
    }

    public int getSide() {
        return realmGet$side();
    }

    public int getStop() {
        return realmGet$stop();
    }

    public void setAreas(RealmList<JCMArea> areas) {
        realmSet$areas(areas);
    }

    public void setNextStop(int nextStop) {
        realmSet$nextStop(nextStop);
    }

    public void setSide(int side) {
        realmSet$side(side);
    }

    public void setStop(int stop) {
        realmSet$stop(stop);
    }

    @Override
    public RealmList<JCMArea> realmGet$areas() {
        return areas;
    }

    @Override
    public int realmGet$nextStop() {
        return nextStop;
    }

    @Override
    public int realmGet$side() {
        return side;
    }

    @Override
    public int realmGet$stop() {
        return stop;
    }

    @Override
    public void realmSet$areas(RealmList<JCMArea> areas) {
        this.areas = areas;
    }

    @Override
    public void realmSet$nextStop(int nextStop) {
        this.nextStop = nextStop;
    }

    @Override
    public void realmSet$side(int side) {
        this.side = side;
    }

    @Override
    public void realmSet$stop(int stop) {
        this.stop = stop;
    }
}
