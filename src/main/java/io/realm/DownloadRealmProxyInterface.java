/*
 * Declares realmGet$ and realmSet$ pairs for seven fields of a download record. One field is an
 * int and six are Strings. A managed object routes each field read or write through the matching
 * method.
 */
package io.realm;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.downloads.Download}.
 */
public interface DownloadRealmProxyInterface {

    /**
     * activated is a primitive int, so unlike the six String accessors it can never carry null.
     */
    public int realmGet$activated();

    public String realmGet$id();

    public String realmGet$name();

    public String realmGet$parentId();

    public String realmGet$section();

    public String realmGet$thumbUrl();

    public String realmGet$type();

    public void realmSet$activated(int value);

    public void realmSet$id(String value);

    public void realmSet$name(String value);

    public void realmSet$parentId(String value);

    public void realmSet$section(String value);

    public void realmSet$thumbUrl(String value);

    public void realmSet$type(String value);
}
