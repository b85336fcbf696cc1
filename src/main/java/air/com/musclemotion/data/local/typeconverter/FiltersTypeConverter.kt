/*
 * Lets Room keep a list of strings in one JSON text column, written and read back with Gson.
 */
package air.com.musclemotion.data.local.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FiltersTypeConverter {

    @TypeConverter
    fun fromStringArrayList(value: List<String>): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toStringArrayList(value: String): List<String> {
        return try {
            Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
        } catch (exception: Exception) {
            // Any parse failure yields an empty list instead of an exception.
            arrayListOf()
        }
    }
}
