/*
 * Holds a stop number and a list of JCEArea clickables, kept in Realm and filled from JSON by
 * Gson. Access goes through the realmGet$ and realmSet$ accessors so that a managed proxy can
 * serve the values.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.JCESideRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class JCESide extends RealmObject implements JCESideRealmProxyInterface {

    /**
     * Stays 0 when the JSON omits "stop".
     */
    @SerializedName("stop")
    private int stop;
    /**
     * Null on an unmanaged instance until it is set or filled from JSON.
     */
    @SerializedName("clickables")
    private RealmList<JCEArea> clickables;

    /**
     * Binds the object to its Realm context only when it is created as a proxy.
     */
    public JCESide() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<JCEArea> getClickables() {
        return realmGet$clickables();
    }

    public int getStop() {
        return realmGet$stop();
    }

    public void setClickables(RealmList<JCEArea> clickables) {
        realmSet$clickables(clickables);
    }

    public void setStop(int stop) {
        realmSet$stop(stop);
    }

    @Override
    public RealmList<JCEArea> realmGet$clickables() {
        return clickables;
    }

    @Override
    public int realmGet$stop() {
        return stop;
    }

    @Override
    public void realmSet$clickables(RealmList<JCEArea> clickables) {
        this.clickables = clickables;
    }

    @Override
    public void realmSet$stop(int stop) {
        this.stop = stop;
    }
}
