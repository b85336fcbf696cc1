package air.com.musclemotion.utils.helpers

import android.content.SharedPreferences

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

import java.lang.reflect.Field

/** [path] under the "qa/" branch when the QA Firebase environment is switched on, else as is. */
fun createFirebaseUrl(path: String, preferences: SharedPreferences): String =
    if (preferences.getBoolean("sp_firebase_server", false)) "qa/$path" else path

/** The database node at [path]; the root for an empty path. */
fun getFirebaseDatabase(path: String): DatabaseReference {
    val database = FirebaseDatabase.getInstance()
    return if (path.isEmpty()) database.reference else database.getReference(path)
}

/**
 * Fills the empty fields of the translated [current] object from this default-language one:
 * empty strings and null collections are copied, nested objects are merged the same way.
 */
fun <T> T?.configDefaultLanguageWithCurrentLanguage(current: T?) {
    val default = this ?: return
    if (current == null) return
    for (field in default.javaClass.declaredFields) {
        if (field.type.isPrimitive || java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
        val currentField: Field = try {
            current.javaClass.getDeclaredField(field.name)
        } catch (e: NoSuchFieldException) {
            continue
        }
        if (currentField.type != field.type) continue
        field.isAccessible = true
        currentField.isAccessible = true
        val defaultValue = field.get(default) ?: continue
        val currentValue = currentField.get(current)
        when {
            field.type == String::class.java -> if ((currentValue as String?).isNullOrEmpty()) currentField.set(current, defaultValue)
            Collection::class.java.isAssignableFrom(field.type) -> if (currentValue == null) currentField.set(current, defaultValue)
            currentValue == null -> currentField.set(current, defaultValue)
            else -> defaultValue.configDefaultLanguageWithCurrentLanguage(currentValue)
        }
    }
}

@JvmName("configDefaultLanguageOf")
fun <T> configDefaultLanguageWithCurrentLanguage(default: T?, current: T?) =
    default.configDefaultLanguageWithCurrentLanguage(current)
