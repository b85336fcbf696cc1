/*
 * Gson adapter that converts a JSON array to a RealmList of RealmInteger and back. Each element is
 * read as an int and wrapped, and serialization writes the wrapped ints back in list order.
 */
package air.com.musclemotion.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class RealmListIntegersConverter implements JsonSerializer<RealmList<RealmInteger>>,
                                           JsonDeserializer<RealmList<RealmInteger>> {
  @Override
  public RealmList<RealmInteger> deserialize(JsonElement json, Type typeOfT,
                                            JsonDeserializationContext context) throws JsonParseException {
    RealmList<RealmInteger> list = new RealmList<>();
    // Input that is not a JSON array makes getAsJsonArray throw.
    JsonArray jsonArray = json.getAsJsonArray();
    for (JsonElement element : jsonArray) {
      // JSON nulls are skipped, so [1, null, 2] becomes a two-element list.
      if (element.isJsonNull()) continue;
      // Numeric strings such as "12" are parsed, fractional numbers are truncated (3.7 becomes 3),
      // and non-numeric text throws.
      list.add(new RealmInteger(element.getAsInt()));
    }
    return list;
  }

  @Override
  public JsonElement serialize(RealmList<RealmInteger> src, Type typeOfSrc, JsonSerializationContext context) {
    JsonArray array = new JsonArray();
    for (RealmInteger realmString : src) {
      // getValue returns a primitive int, so every entry is written as a number and none as null.
      array.add(realmString.getValue());
    }
    return array;
  }
}
