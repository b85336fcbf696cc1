/*
 * Models one auto-load record that Gson builds from JSON.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

/**
 * The loads and rests fields have no SerializedName, so Gson matches their JSON keys by property
 * name.
 */
data class AutoLoadResponse(

    @SerializedName("id")
    val id: Int,

    @SerializedName("my_loads")
    val myLoads: Boolean,

    @SerializedName("target_id")
    val targetId: Int,

    @SerializedName("type_id")
    val typeId: Int,

    val loads: List<Int>,

    val rests: List<Int>
)
