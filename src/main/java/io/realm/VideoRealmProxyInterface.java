/*
 * Declares the accessors of a video record. Most fields are Strings, index is a primitive int, and
 * three fields use boxed or nullable-capable types. Realm-managed copies route field reads and
 * writes through these methods.
 */
package io.realm;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.Video}.
 */
public interface VideoRealmProxyInterface {

    public String realmGet$assetUrl();

    public String realmGet$audioUrl();

    public String realmGet$description();

    public String realmGet$exerciseId();

    public String realmGet$id();

    /**
     * index is a primitive int, so it never returns null, unlike the boxed getters below.
     */
    public int realmGet$index();

    /**
     * isPaid returns a boxed Boolean, so it can be null. Unboxing it straight into a boolean
     * throws NullPointerException in that case.
     */
    public Boolean realmGet$isPaid();

    public String realmGet$section();

    public String realmGet$subtitlesUrl();

    public String realmGet$theoryId();

    public String realmGet$type();

    /**
     * sortOrder is a boxed Integer, so callers that compare or unbox it must handle null.
     */
    public Integer realmGet$sortOrder();

    public Boolean realmGet$descriptionIsEnglish();

    public String realmGet$generalExerciseId();

    public void realmSet$assetUrl(String value);

    public void realmSet$audioUrl(String value);

    public void realmSet$description(String value);

    public void realmSet$exerciseId(String value);

    public void realmSet$id(String value);

    public void realmSet$index(int value);

    public void realmSet$isPaid(Boolean value);

    public void realmSet$section(String value);

    public void realmSet$subtitlesUrl(String value);

    public void realmSet$theoryId(String value);

    public void realmSet$type(String value);
}
