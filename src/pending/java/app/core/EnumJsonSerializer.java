/*
 * Writes a StatusCode as a JSON string of its constant name and numeric code, so a constant X with
 * code 3 becomes "X (3)"; input of any other type fails the cast.
 */
package app.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class EnumJsonSerializer implements JsonSerializer {
   @Override
   public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
      StatusCode status = (StatusCode)src;
      return new JsonPrimitive(status.name() + " (" + (int)status.code + ')');
   }
}
