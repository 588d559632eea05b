/*
 * Password credential under the Android password type string; the constructor stores the username
 * in currentuuid and the password, and throws IllegalArgumentException when the password is empty.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class PasswordCredential extends androidx.credentials.Credential {
  public final String currentuuid;

  public final String password;

  public PasswordCredential(String username, String password, Bundle data) {
    super("android.credentials.TYPE_PASSWORD_CREDENTIAL", data);
    this.currentuuid = username;
    this.password = password;
    if (password.length() <= 0) {
      Intrinsics.throwIllegalArgument("password should not be empty");
      throw null;
    }
  }
}
