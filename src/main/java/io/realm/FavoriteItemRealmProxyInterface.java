/*
 * Declares realmGet$ and realmSet$ pairs for the eleven fields of a favourite entry. The model
 * class implements the interface, and its Realm-managed copy reads and writes every field through
 * these methods. Ten fields are Strings, so their getters may return null.
 */
package io.realm;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.FavoriteItem}.
 */
public interface FavoriteItemRealmProxyInterface {

    public String realmGet$audioUrl();

    public String realmGet$chapter();

    /**
     * createdAt is the one non-String field, a primitive long, so it has no null state. Code
     * comparing or sorting favourites on it needs no null check.
     */
    public long realmGet$createdAt();

    public String realmGet$id();

    public String realmGet$itemId();

    public String realmGet$name();

    public String realmGet$section();

    public String realmGet$subtitlesUrl();

    public String realmGet$thumbUrl();

    public String realmGet$videoId();

    public String realmGet$videoUrl();

    public void realmSet$audioUrl(String value);

    public void realmSet$chapter(String value);

    public void realmSet$createdAt(long value);

    public void realmSet$id(String value);

    public void realmSet$itemId(String value);

    public void realmSet$name(String value);

    public void realmSet$section(String value);

    public void realmSet$subtitlesUrl(String value);

    public void realmSet$thumbUrl(String value);

    public void realmSet$videoId(String value);

    public void realmSet$videoUrl(String value);
}
