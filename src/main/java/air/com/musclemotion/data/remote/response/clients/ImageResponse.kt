/*
 * Gson model holding only the url string of an image reply.
 */
package air.com.musclemotion.data.remote.response.clients

data class ImageResponse(
    val url: String
)
