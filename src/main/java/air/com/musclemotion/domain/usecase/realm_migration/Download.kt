/*
 * A download record that Realm stores and Gson can fill from JSON. Each private field is reached
 * only through its own getter and setter.
 */
package air.com.musclemotion.domain.usecase.realm_migration

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Realm needs the class to be open and to extend RealmObject so it can create its managed
 * subclass.
 */
open class Download : RealmObject() {

    @SerializedName("id")
    private var id: String? = null
    /**
     * With no SerializedName annotation, Gson matches this field by its own name, "name".
     */
    private var name: String? = null
    @SerializedName("parent_id")
    private var parentId: String? = null
    @SerializedName("section")
    private var section: String? = null
    @SerializedName("thumb_url")
    private var thumbUrl: String? = null
    /**
     * Unlike the other keys, this JSON key is camelCase rather than snake_case.
     */
    @SerializedName("generalId")
    private var generalId: String? = null
    @SerializedName("type")
    private var type: String? = null
    @SerializedName("video_type")
    private var videoType: String? = null
    /**
     * Stays 0 when the JSON has no "activated" key, because Gson leaves the initial value in
     * place.
     */
    @SerializedName("activated")
    private var activated: Int = 0

    fun getId(): String? {
        return id
    }

    fun getName(): String? {
        return name
    }

    fun getParentId(): String? {
        return parentId
    }

    fun getSection(): String? {
        return section
    }

    fun getThumbUrl(): String? {
        return thumbUrl
    }

    fun getGeneralId(): String? {
        return generalId
    }

    fun getType(): String? {
        return type
    }

    fun getVideoType(): String? {
        return videoType
    }

    fun getActivated(): Int {
        return activated
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setParentId(parentId: String?) {
        this.parentId = parentId
    }

    fun setSection(section: String?) {
        this.section = section
    }

    fun setThumbUrl(thumbUrl: String?) {
        this.thumbUrl = thumbUrl
    }

    fun setGeneralId(generalId: String?) {
        this.generalId = generalId
    }

    fun setType(type: String?) {
        this.type = type
    }

    fun setVideoType(videoType: String?) {
        this.videoType = videoType
    }

    fun setActivated(activated: Int) {
        this.activated = activated
    }
}
