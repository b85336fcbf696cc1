/*
 * Extracts purchase-related query values from a URL string; the receiver is unused and a null url
 * gives null.
 */
package air.com.musclemotion

import android.net.Uri

fun String.getProductId(url: String?): String? {
    return url?.let {
        val parse = Uri.parse(it)
        parse.getQueryParameter("android_fastspring_path")
    }
}

fun String.getSku(url: String?): String? {
    return url?.let {
        val parse = Uri.parse(it)
        // Returns the text after the first three characters of the first parameter name starting
        // with "sku"; "?sku42=1" gives "42".
        parse.queryParameterNames.firstOrNull { it.startsWith("sku") }?.substring(3)
    }
}
