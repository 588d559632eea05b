/*
 * Navigates a NavHostController to a route built from its two arguments, chosen by kind. Kind 0
 * opens livetv_player/{a}/{b} and passes a MappingFunction built with 27 to navigate. Every other
 * kind opens vod_category/{number}/{name} with null options and extras. Text segments are
 * URL-encoded as UTF-8, and the call returns Unit.
 */
package app.core;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreamUrlRequest implements Function2 {
  public final byte kind;
  public final androidx.navigation.NavHostController apiClient;

  public  StreamUrlRequest(final androidx.navigation.NavHostController repositoryImpl, final byte b) {
    kind = b;
    apiClient = repositoryImpl;
  }

  @Override public final Object invoke(Object o1, Object o2) {
    try {
      final Unit unit = Unit.INSTANCE;
      switch (kind) {
        case 0: {
          final String string = (String) o1;
          final String s = (String) o2;
          // getClass() makes a null argument fail with NullPointerException before anything is
          // encoded or navigated.
          string.getClass();
          s.getClass();
          final Charset charset = StandardCharsets.UTF_8;
          androidx.navigation.NavHostController apiClient = this.apiClient;
          // URLEncoder turns spaces into + and escapes reserved characters, so "News & Sport"
          // becomes "News+%26+Sport".
          final String string2 = "livetv_player/" + URLEncoder.encode(string, charset.toString()) + "/" + URLEncoder.encode(s, charset.toString());
          final MappingFunction mappingFunction = new MappingFunction((byte) 27);
          apiClient.navigate(string2, mappingFunction);
          return unit;
        }
        default: {
          // Unboxing throws NullPointerException when o1 is null.
          final int intValue = (Integer) o1;
          final String s = (String) o2;
          s.getClass();
          apiClient.navigate("vod_category/" + intValue + "/" + URLEncoder.encode(s, StandardCharsets.UTF_8.toString()), (androidx.navigation.NavOptions) null, (androidx.navigation.Navigator.Extras) null);
          return unit;
        }
      }
    } catch (Throwable thrown) {
      // encode(String, String) declares UnsupportedEncodingException. rethrow passes it and any
      // other throwable on unchanged, without a throws clause.
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
