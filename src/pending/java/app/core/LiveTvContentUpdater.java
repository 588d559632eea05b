/*
 * Holds every argument of one HomeScreenContent call in final fields that are set once by the
 * constructor and only read afterwards. When invoke receives a Composer, it passes that Composer
 * on with those stored values and two flag words to HomeScreenContent, then returns Unit. Repeated
 * calls reuse the same stored values.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that re-runs HomeScreenContent with the captured arguments and the composer it
 * is given.
 */
public final class LiveTvContentUpdater implements Function2 {
  /**
   * Read only by the switch in invoke. Any byte value, negatives included, lands in one of its
   * three branches.
   */
  public final byte $classId;
  public final Function0 $trailingContent;
  /**
   * Changed-flag word from construction. Invoke ORs in bit 1 before passing it on.
   */
  public final int $$changed;
  /**
   * Default mask from construction, sent as the last argument of HomeScreenContent.
   */
  public final int $$default;
  public final Function2 $header;
  public final Function2 $footer;
  public final String $title;
  public final Integer $icon;
  public final Function2 $content;
  public final Function0 $action;
  public final String $subtitle;
  public final HomeUiState $state;
  public final Function0 $modifier;
  public final Function0 $leadingContent;

  /**
   * Stores each argument as given, with no checks, so a null here reaches HomeScreenContent
   * unchanged.
   */
  public LiveTvContentUpdater(HomeUiState state, Function2 header, Function2 footer, String title, Integer icon, Function2 content, Function0 leadingContent, String subtitle, Function0 action, Function0 trailingContent, Function0 modifier, int changed, int defaultFlags, byte classId) {
    this.$classId = classId;
    this.$state = state;
    this.$header = header;
    this.$footer = footer;
    this.$title = title;
    this.$icon = icon;
    this.$content = content;
    this.$leadingContent = leadingContent;
    this.$subtitle = subtitle;
    this.$action = action;
    this.$trailingContent = trailingContent;
    this.$modifier = modifier;
    this.$$changed = changed;
    this.$$default = defaultFlags;
  }

  /**
   * The first argument must be a Composer or the cast throws. The second is only dereferenced by
   * getClass, so a null throws NullPointerException, and its value is otherwise ignored.
   */
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // Every classId value leads to the same HomeScreenContent call, so classId changes nothing
    // here.
    switch (this.$classId) {
      case 0:
        // The lowest bit of $$changed is set before the flags go through updateChangedFlags. The
        // default mask below passes through the same function unchanged by any OR.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaultFlags = this.$$default;
        // Arguments keep their stored order, with the received composer inserted after $modifier.
        HomeScreenKt.HomeScreenContent(this.$state, this.$header, this.$footer, this.$title, this.$icon, this.$content, this.$leadingContent, this.$subtitle, this.$action, this.$trailingContent, this.$modifier, composer, changed, RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
        return Unit.INSTANCE;
      case 1:
        // Worked example: with $$changed set to 6, the value passed to updateChangedFlags is 6 | 1
        // = 7.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaultFlags2 = this.$$default;
        HomeScreenKt.HomeScreenContent(this.$state, this.$header, this.$footer, this.$title, this.$icon, this.$content, this.$leadingContent, this.$subtitle, this.$action, this.$trailingContent, this.$modifier, composer, changed2, RecomposeScopeImplKt.updateChangedFlags(defaultFlags2));
        return Unit.INSTANCE;
      // Catches every classId other than 0 and 1.
      default:
        int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaultFlags3 = this.$$default;
        HomeScreenKt.HomeScreenContent(this.$state, this.$header, this.$footer, this.$title, this.$icon, this.$content, this.$leadingContent, this.$subtitle, this.$action, this.$trailingContent, this.$modifier, composer, changed3, RecomposeScopeImplKt.updateChangedFlags(defaultFlags3));
        return Unit.INSTANCE;
    }
  }
}
