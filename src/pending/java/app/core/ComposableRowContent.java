/*
 * Restart lambda for RadioPlayerScreenKt.RadioRightPanel: it captures every argument of one panel
 * call plus two changed-flag words, and each invoke re-runs the panel with those captured values
 * and the composer it is given. All captured fields are final, so every restart repeats the same
 * arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRowContent implements Function2 {
  public final boolean selected;

  public final boolean enabled;

  public final TextEvent state;

  public final String title;

  public final boolean focused;

  public final Float weight;

  public final boolean expanded;

  public final String subtitle;

  public final boolean removable;

  public final String contentDescription;
  public final AdViewModel shape;
  public final WavePalette colors;
  public final Modifier modifier;
  public final int changed;
  public final int flags;

  public ComposableRowContent(boolean selected, boolean enabled, TextEvent state, String title, boolean focused, Float weight, boolean expanded, String subtitle, boolean removable, String contentDescription, AdViewModel shape, WavePalette colors, Modifier modifier, int changed, int flags) {
    this.selected = selected;
    this.enabled = enabled;
    this.state = state;
    this.title = title;
    this.focused = focused;
    this.weight = weight;
    this.expanded = expanded;
    this.subtitle = subtitle;
    this.removable = removable;
    this.contentDescription = contentDescription;
    this.shape = shape;
    this.colors = colors;
    this.modifier = modifier;
    this.changed = changed;
    this.flags = flags;
  }
  
  @Override
  public final Object invoke(Object composerArg, Object i) {
    Composer composer = (Composer)composerArg;
    ((Integer)i).intValue();
    // OR-ing in 1 sets the lowest bit of the first flags word, which Compose treats as a forced
    // call, so the panel runs instead of skipping; the second word is passed on without that bit.
    int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
    int i3 = RecomposeScopeImplKt.updateChangedFlags(this.flags);
    RadioPlayerScreenKt.RadioRightPanel(this.selected, this.enabled, this.state, this.title, this.focused, this.weight, this.expanded, this.subtitle, this.removable, this.contentDescription, this.shape, this.colors, this.modifier, composer, i2, i3);
    // Always returns Unit.INSTANCE, whatever the panel did.
    return Unit.INSTANCE;
  }
}
