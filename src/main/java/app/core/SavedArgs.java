package app.core;

import android.os.Bundle;

public final class SavedArgs {
  public final Bundle bundle;
  /**
   * One shared empty instance; its bundle field is still a mutable Bundle.
   */
  public static final SavedArgs EMPTY = new SavedArgs(new Bundle());

  public SavedArgs(Bundle bundle) {
    // The caller's bundle is copied, so later changes to it do not reach this instance.
    this.bundle = new Bundle(bundle);
  }

}
