/*
 * Applies one accessibility property to a view, chosen by kind: 0 for screen-reader focusable, 1
 * for pane title, any other value for heading. When the platform SDK is at least minSdkVersion it
 * calls the matching AccessibilityHelper setter and stops. Otherwise it reads the previous value
 * from the view tag at tagKey, compares it with the new one, and only on a change installs an
 * accessibility delegate, stores the new value in the tag and sends an event of eventType.
 */
package app.core;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyApplier {
  private static final int KIND_SCREEN_READER_FOCUSABLE = 0;
  private static final int KIND_PANE_TITLE = 1;

  public final byte kind;
  public final int tagKey;
  public final Class<?> valueType;
  public final byte eventType;
  public final byte minSdkVersion;

  /**
   * eventType and minSdkVersion are narrowed to byte, so callers must pass values from -128 to
   * 127.
   */
  public ViewPropertyApplier(int tagKey, Class<?> valueType, int eventType, int minSdkVersion, byte kind) {
    this.kind = kind;
    this.tagKey = tagKey;
    this.valueType = valueType;
    this.eventType = (byte) eventType;
    this.minSdkVersion = (byte) minSdkVersion;
  }

  @SuppressWarnings("deprecation")
  public void apply(View view, Object newValue) {
    if (Build.VERSION.SDK_INT >= minSdkVersion) {
      switch (kind) {
        case KIND_SCREEN_READER_FOCUSABLE:
          AccessibilityHelper.setScreenReaderFocusable(view, (Boolean) newValue);
          return;
        case KIND_PANE_TITLE:
          AccessibilityHelper.setPaneTitle(view, (CharSequence) newValue);
          return;
        default:
          AccessibilityHelper.setHeading(view, (Boolean) newValue);
          return;
      }
    }

    // Older platforms keep the value in a view tag and announce changes themselves.
    Object oldValue;
    if (Build.VERSION.SDK_INT >= minSdkVersion) {
      switch (kind) {
        case KIND_SCREEN_READER_FOCUSABLE:
          oldValue = AccessibilityHelper.isScreenReaderFocusable(view);
          break;
        case KIND_PANE_TITLE:
          oldValue = AccessibilityHelper.getPaneTitle(view);
          break;
        default:
          oldValue = AccessibilityHelper.getHeading(view);
          break;
      }
    } else {
      oldValue = view.getTag(tagKey);
      // A tag of the wrong type counts as unset; a String stored under a Boolean property reads as
      // null.
      if (!valueType.isInstance(oldValue)) {
        oldValue = null;
      }
    }

    boolean propertyChanged;
    switch (kind) {
      case KIND_SCREEN_READER_FOCUSABLE:
        // Null counts as false, so going from unset to FALSE is no change and sends no event.
        propertyChanged = booleanValue((Boolean) oldValue) != booleanValue((Boolean) newValue);
        break;
      case KIND_PANE_TITLE:
        // TextUtils.equals compares text content and treats two nulls as equal.
        propertyChanged = !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
        break;
      default:
        propertyChanged = booleanValue((Boolean) oldValue) != booleanValue((Boolean) newValue);
        break;
    }

    if (propertyChanged) {
      View.AccessibilityDelegate delegate = ViewAccessibilityCompat.getAccessibilityDelegate(view);
      AccessibilityDelegateCompat wrapper = null;
      if (delegate != null) {
        // Reuses the compat object behind an existing adapter or wraps the platform delegate, so a
        // delegate already on the view keeps working; a fresh one is used only when the view has
        // none.
        wrapper = (delegate instanceof AccessibilityDelegateCompat.AccessibilityDelegateAdapter)
            ? ((AccessibilityDelegateCompat.AccessibilityDelegateAdapter) delegate).mCompat
            : new AccessibilityDelegateCompat(delegate);
      }
      if (wrapper == null) {
        wrapper = new AccessibilityDelegateCompat();
      }
      ViewCompat.setAccessibilityDelegate(view, wrapper);
      // The tag is written before the event is sent, so anything reading the tag while handling
      // the event sees the new value.
      view.setTag(tagKey, newValue);
      ViewAccessibilityCompat.sendAccessibilityEvent(eventType, view);
    }
  }

  /**
   * Maps null to false so unset and false compare alike.
   */
  private static boolean booleanValue(Boolean value) {
    return value != null && value;
  }

}
