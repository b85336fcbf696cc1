// Stand-in for Realm Java's RealmObjectProxy: the interface of generated proxies (none run here).
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {

    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();
}
