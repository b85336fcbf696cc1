/*
 * Gson adapter that converts a JSON array to a RealmList of RealmString and back. Each array
 * element becomes one wrapper holding its string value, and serialization writes the wrapped
 * values back out in list order.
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

public class RealmListConverter implements JsonSerializer<RealmList<RealmString>>,
                                           JsonDeserializer<RealmList<RealmString>> {
  @Override
  public RealmList<RealmString> deserialize(JsonElement json, Type typeOfT,
                                            JsonDeserializationContext context) throws JsonParseException {
    RealmList<RealmString> list = new RealmList<>();
    // Input that is not a JSON array makes getAsJsonArray throw instead of returning an empty
    // list.
    JsonArray jsonArray = json.getAsJsonArray();
    for (JsonElement element : jsonArray) {
      // JSON nulls are dropped, so ["a", null, "b"] yields a list of two entries.
      if (element.isJsonNull()) continue;
      // Non-string primitives are stored in text form, for example the number 5 becomes "5".
      list.add(new RealmString(element.getAsString()));
    }
    return list;
  }

  @Override
  public JsonElement serialize(RealmList<RealmString> src, Type typeOfSrc, JsonSerializationContext context) {
    JsonArray array = new JsonArray();
    for (RealmString realmString : src) {
      // A null value is written as JSON null, which deserialize drops on the way back in.
      array.add(realmString.getValue());
    }
    return array;
  }
}
