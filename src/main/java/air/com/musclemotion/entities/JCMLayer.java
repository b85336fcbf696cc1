/*
 * One level of a nested structure: a layer index plus a list of JCMSide, each of which carries its
 * own list of JCMArea. All of it is persisted in Realm and parsed by Gson, with accessors routed
 * through realmGet$ and realmSet$.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.JCMLayerRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class JCMLayer extends RealmObject implements JCMLayerRealmProxyInterface {

    /**
     * The field is named layer but is read from "layer_index". It stays 0 when that key is absent.
     */
    @SerializedName("layer_index")
    private int layer;

    /**
     * Realm keeps RealmList entries in insertion order, so sides keep the order they had in the
     * JSON array.
     */
    @SerializedName("sides")
    private RealmList<JCMSide> sides;

    public JCMLayer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getLayer() {
        return realmGet$layer();
    }

    public RealmList<JCMSide> getSides() {
        return realmGet$sides();
    }

    public void setLayer(int layer) {
        realmSet$layer(layer);
    }

    public void setSides(RealmList<JCMSide> sides) {
        realmSet$sides(sides);
    }

    @Override
    public int realmGet$layer() {
        return layer;
    }

    @Override
    public RealmList<JCMSide> realmGet$sides() {
        return sides;
    }

    @Override
    public void realmSet$layer(int layer) {
        this.layer = layer;
    }

    @Override
    public void realmSet$sides(RealmList<JCMSide> sides) {
        this.sides = sides;
    }
}
