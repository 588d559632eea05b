/*
 * Builds a lookup table from ConsoleMessage.MessageLevel ordinals to small case numbers: ERROR
 * maps to 1, WARNING to 2, DEBUG to 3, and every other level stays 0.
 */
package app.core;

import android.webkit.ConsoleMessage;

public abstract class ConsoleLevelMap
{
  public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

  static
  {
    int[] levels = new int[ConsoleMessage.MessageLevel.values().length];
    // Each level is guarded on its own, so a constant missing at run time leaves its entry at 0
    // and the other entries still load.
    try
    {
      levels[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      levels[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      levels[ConsoleMessage.MessageLevel.DEBUG.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
    $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = levels;
  }
}
