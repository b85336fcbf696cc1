// Stand-in for Realm Java's ProxyState: the row and Realm of a generated proxy (no proxies run here).
package io.realm;

import io.realm.internal.Row;

public interface ProxyState<E extends RealmModel> {

    Row getRow$realm();

    BaseRealm getRealm$realm();
}
