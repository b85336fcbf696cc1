/*
 * Plain holder with no Realm or JSON mapping. It pairs a load list with the target and type names
 * as text, rather than the numeric ids that AutoLoadEntity keeps.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmInteger;

import androidx.annotation.Nullable;

import java.util.List;

public class AutoloadWithNames {

    /**
     * May stay null, so callers must check before iterating.
     */
    @Nullable
    private List<RealmInteger> loads;
    private String targetName;
    private String typeName;

    public AutoloadWithNames() {
    }

    @Nullable
    public List<RealmInteger> getLoads() {
        return loads;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setLoads(@Nullable final List<RealmInteger> loads) {
        this.loads = loads;
    }

    public void setTargetName(final String targetName) {
        this.targetName = targetName;
    }

    public void setTypeName(final String typeName) {
        this.typeName = typeName;
    }
}
