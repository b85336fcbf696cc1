/*
 * Reads one string from a compiled XML resource in which each "key" element precedes its "value"
 * element, returning null when nothing matches.
 */
package air.com.musclemotion.common

import android.content.Context

import org.xmlpull.v1.XmlPullParser

class FirebaseXmlReader(private val context: Context) {
    /**
     * Walks the parser events in document order and remembers the last "key" text. The first
     * "value" seen while that key equals valueKey is returned, and any exception is printed and
     * becomes null.
     */
    fun getValue(valueKey: String, xmlFile: Int): String? {
        return try {
            var key: String? = null
            var value: String? = null

            val xmlParser = context.resources.getXml(xmlFile) ?: return null
            try {
            var eventType = xmlParser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    when (xmlParser.name) {
                        "key" -> key = xmlParser.nextText()
                        "value" -> if (key == valueKey) {
                            value = xmlParser.nextText()
                            break
                        }
                    }
                }
                eventType = xmlParser.next()
            }
            } finally {
                xmlParser.close()
            }
            value
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
