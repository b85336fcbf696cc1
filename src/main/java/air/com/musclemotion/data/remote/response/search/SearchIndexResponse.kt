/*
 * Holds a search index response that Gson builds from a JSON object whose keys are single capital
 * letters, each mapped to a nullable list of SearchIndexItemResponse entries.
 */
package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName

data class SearchIndexResponse(

    @field:SerializedName("A")
    val a: List<SearchIndexItemResponse>?,

    @field:SerializedName("B")
    val b: List<SearchIndexItemResponse>?,

    @field:SerializedName("C")
    val c: List<SearchIndexItemResponse>?,

    @field:SerializedName("D")
    val d: List<SearchIndexItemResponse>?,

    @field:SerializedName("E")
    val e: List<SearchIndexItemResponse>?,

    @field:SerializedName("F")
    val f: List<SearchIndexItemResponse>?,

    @field:SerializedName("G")
    val g: List<SearchIndexItemResponse>?,

    @field:SerializedName("H")
    val h: List<SearchIndexItemResponse>?,

    @field:SerializedName("I")
    val i: List<SearchIndexItemResponse>?,

    @field:SerializedName("J")
    val j: List<SearchIndexItemResponse>?,

    @field:SerializedName("K")
    val k: List<SearchIndexItemResponse>?,

    @field:SerializedName("L")
    val l: List<SearchIndexItemResponse>?,

    @field:SerializedName("M")
    val m: List<SearchIndexItemResponse>?,

    @field:SerializedName("N")
    val n: List<SearchIndexItemResponse>?,

    @field:SerializedName("O")
    val o: List<SearchIndexItemResponse>?,

    @field:SerializedName("P")
    val p: List<SearchIndexItemResponse>?,

    @field:SerializedName("Q")
    val q: List<SearchIndexItemResponse>?,

    @field:SerializedName("R")
    val r: List<SearchIndexItemResponse>?,

    @field:SerializedName("S")
    val s: List<SearchIndexItemResponse>?,

    @field:SerializedName("T")
    val t: List<SearchIndexItemResponse>?,

    @field:SerializedName("U")
    val u: List<SearchIndexItemResponse>?,

    @field:SerializedName("V")
    val v: List<SearchIndexItemResponse>?,

    @field:SerializedName("W")
    val w: List<SearchIndexItemResponse>?,

    @field:SerializedName("X")
    val x: List<SearchIndexItemResponse>?,

    @field:SerializedName("Z")
    val z: List<SearchIndexItemResponse>?
)
