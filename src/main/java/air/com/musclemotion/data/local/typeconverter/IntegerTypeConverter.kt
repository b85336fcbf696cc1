/*
 * Lets Room keep a list of integers as a single JSON text column, using Gson in both directions.
 */
package air.com.musclemotion.data.local.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class IntegerTypeConverter {

    @TypeConverter
    fun fromIntegerArrayList(value: List<Int>): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toIntegerArrayList(value: String): List<Int> {
        return try {
            Gson().fromJson(value, object : TypeToken<List<Int>>() {}.type)
        } catch (exception: Exception) {
            // Text Gson cannot parse gives an empty list rather than an exception.
            arrayListOf()
        }
    }
}
