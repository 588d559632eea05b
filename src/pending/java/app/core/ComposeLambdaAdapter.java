/*
 * Packs the arguments of one of three composable calls into a single Function2 that Compose
 * invokes with a Composer and an int. The constructor stores sixteen positional object slots and
 * two changed-flag words. invoke casts the slots to the target's parameter types: kind 0
 * re-invokes a ComposableLambdaImpl, kind 1 calls LiveTvChannelScreen, and any other kind calls
 * TvApp. The same slot carries a different type in each branch, so the slot names say nothing
 * fixed about their contents, and every branch returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import cv.tvplus.manager.RadioPlaybackManager;
import cv.tvplus.utils.UserVersionManager;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAdapter implements Function2 {
   /**
    * Picks the branch in invoke: 0, 1, or any other value for the TvApp default.
    */
   public final byte kind;
   /**
    * Kind 0 stores the ComposableLambdaImpl to rerun here, kind 1 the first screen text, and any
    * other kind the TokenSyncRepository.
    */
   public final Object lambda;
   public final Object arg1;
   public final Object manager;
   public final Object items;
   public final Object arg6;
   public final Object arg7;
   public final Object arg8;
   public final Object arg9;
   public final Object arg10;
   public final Object arg11;
   public final Object arg12;
   public final Object arg13;
   public final Object arg14;
   public final Object arg15;
   public final Object arg16;
   public final Object arg17;
   /**
    * Flag words captured at construction and passed through updateChangedFlags to the target; the
    * second word is forwarded without bit 0 being added.
    */
   public final int changedFlags;
   public final int changedFlags2;

   public ComposeLambdaAdapter(
      final Object lambda,
      final Object arg1,
      final Object manager,
      final Object items,
      final Object arg6,
      final Object arg7,
      final Object arg8,
      final Object arg9,
      final Object arg10,
      final Object arg11,
      final Object arg12,
      final Object arg13,
      final Object arg14,
      final Object arg15,
      final Object arg16,
      final Object arg17,
      final int changedFlags,
      final int changedFlags2,
      final byte kind
   ) {
      this.kind = kind;
      this.lambda = lambda;
      this.arg1 = arg1;
      this.manager = manager;
      this.items = items;
      this.arg6 = arg6;
      this.arg7 = arg7;
      this.arg8 = arg8;
      this.arg9 = arg9;
      this.arg10 = arg10;
      this.arg11 = arg11;
      this.arg12 = arg12;
      this.arg13 = arg13;
      this.arg14 = arg14;
      this.arg15 = arg15;
      this.arg16 = arg16;
      this.arg17 = arg17;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   /**
    * composerArg must be a Composer or its cast throws ClassCastException. The int in changedArg
    * never reaches any target; only the stored flag words do.
    */
   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int changedFlags2 = this.changedFlags2;
      int changedFlags = this.changedFlags;
      Object arg17 = this.arg17;
      Object arg16 = this.arg16;
      Object arg15 = this.arg15;
      Object arg14 = this.arg14;
      Object arg13 = this.arg13;
      Object arg12 = this.arg12;
      Object arg11 = this.arg11;
      Object arg10 = this.arg10;
      Object arg9 = this.arg9;
      Object arg8 = this.arg8;
      Object arg7 = this.arg7;
      Object arg6 = this.arg6;
      Object items = this.items;
      Object manager = this.manager;
      Object arg1 = this.arg1;
      Object lambda = this.lambda;
      switch (kind) {
         // lambda holds the ComposableLambdaImpl, and the fifteen slots from arg1 through arg17
         // are its arguments, passed in field order.
         case 0: {
            ComposableLambdaImpl impl = (ComposableLambdaImpl)lambda;
            Composer composer = (Composer)composerArg;
            // changed is cast but not used, so a non-Integer argument still throws here.
            int changed = (Integer)changedArg;
            // ComposableLambdaImpl's restart: invokes the lambda again with every slot and the
            // composer, the first flag word forced to run (bit 0), as the other branches do.
            impl.invoke(
               arg1, manager, items, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1, RecomposeScopeImplKt.updateChangedFlags(changedFlags2)
            );
            // Unit is the Object result required of Function2, whatever the target did.
            return unit;
         }
         // Slots map in order to three Strings, a List, a Function0, a Function1, seven more
         // Function0 values, then a Modifier, a CredentialSyncViewModel and a
         // BackgroundConfigStore. A slot of the wrong type throws at its cast before the screen is
         // called.
         case 1: {
            String firstText = (String)lambda;
            String secondText = (String)arg1;
            String thirdText = (String)manager;
            List list = (List)items;
            Function0 firstFactory = (Function0)arg6;
            Function1 transform = (Function1)arg7;
            Function0 secondFactory = (Function0)arg8;
            Function0 thirdFactory = (Function0)arg9;
            Function0 fourthFactory = (Function0)arg10;
            Function0 fifthFactory = (Function0)arg11;
            Function0 sixthFactory = (Function0)arg12;
            Function0 seventhFactory = (Function0)arg13;
            Function0 eighthFactory = (Function0)arg14;
            Modifier modifier = (Modifier)arg15;
            CredentialSyncViewModel viewModel = (CredentialSyncViewModel)arg16;
            BackgroundConfigStore configStore = (BackgroundConfigStore)arg17;
            Composer composer = (Composer)composerArg;
            LiveTvChannelScreenKt.LiveTvChannelScreen(firstText, secondText, thirdText, list, firstFactory, transform, secondFactory, thirdFactory, fourthFactory, fifthFactory, sixthFactory, seventhFactory, eighthFactory, modifier, viewModel, configStore, composer,
               RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
               RecomposeScopeImplKt.updateChangedFlags(changedFlags2));
            return unit;
         }
         // Any kind other than 0 or 1 lands here. Eight repository and manager objects come first,
         // then an Integer, a Long, a String, a PushNotificationContent and four Function0 values,
         // all passed to TvApp in slot order.
         default: {
            TokenSyncRepository tokenSyncRepository = (TokenSyncRepository)lambda;
            StreamRepository streamRepository = (StreamRepository)arg1;
            UserVersionManager userVersionManager = (UserVersionManager)manager;
            AppForegroundTracker appForegroundTracker = (AppForegroundTracker)items;
            PlaylistCache playlistCache = (PlaylistCache)arg6;
            IpAddressProvider ipAddressProvider = (IpAddressProvider)arg7;
            RadioPlaybackManager radioPlaybackManager = (RadioPlaybackManager)arg8;
            CdnConfigRepository cdnConfigRepository = (CdnConfigRepository)arg9;
            Integer intValue = (Integer)arg10;
            Long longValue = (Long)arg11;
            String text = (String)arg12;
            PushNotificationContent pushNotificationContent = (PushNotificationContent)arg13;
            Function0 firstFactory = (Function0)arg14;
            Function0 secondFactory = (Function0)arg15;
            Function0 thirdFactory = (Function0)arg16;
            Function0 fourthFactory = (Function0)arg17;
            Composer composer = (Composer)composerArg;
            TvAppKt.TvApp(tokenSyncRepository, streamRepository, userVersionManager, appForegroundTracker, playlistCache, ipAddressProvider, radioPlaybackManager, cdnConfigRepository, intValue, longValue, text, pushNotificationContent, firstFactory, secondFactory, thirdFactory, fourthFactory, composer,
               RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
               RecomposeScopeImplKt.updateChangedFlags(changedFlags2));
            return unit;
         }
      }
   }
}
