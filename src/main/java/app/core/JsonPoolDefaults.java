package app.core;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class JsonPoolDefaults {
   /**
    * Read once when the class loads. Later changes to the property have no effect.
    */
   public static final int poolSize;

   static {
      Object parsed;
      try {
         String property = System.getProperty("kotlinx.serialization.json.pool.size");
         // A missing property gives null, and this throws so it falls back like an unparsable
         // value.
         property.getClass();
         parsed = Integer.parseInt(property);
      } catch (Throwable e) {
         parsed = ResultKt.createFailure(e);
      }

      Integer value = (Integer)(parsed instanceof Result.Failure ? null : parsed);
      // falls back to the default size when the property is missing or invalid
      poolSize = value != null ? value.intValue() : 2097152;
   }
}
