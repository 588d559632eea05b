package app.core;

import ads_mobile_sdk.AdChoicesPlacement;
import ads_mobile_sdk.TraceMode;
import ads_mobile_sdk.ci3;
import ads_mobile_sdk.dq2;
import ads_mobile_sdk.iy0;
import ads_mobile_sdk.ji3;
import ads_mobile_sdk.lo2;
import ads_mobile_sdk.lp3;
import ads_mobile_sdk.np2;
import ads_mobile_sdk.od1;
import ads_mobile_sdk.pk3;
import ads_mobile_sdk.ru2;
import ads_mobile_sdk.th3;
import ads_mobile_sdk.ti3;
import ads_mobile_sdk.vw2;
import ads_mobile_sdk.x43;
import ads_mobile_sdk.zi3;
import ads_mobile_sdk.zs3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.webkit.WebViewCompat;

import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.google.gson.JsonObject;

import cv.tvplus.service.AutoMediaService;
import cv.tvplus.service.GeoLocationService;
import cv.tvplus.session.LastUserStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Request;
import okhttp3.Response;

import sun.misc.Unsafe;

/**
 * One suspend lambda class that carries thirty separate bodies, selected by tag. Each tag fixes
 * the runtime types of collector and payload, and create, invoke and invokeSuspend must cast them
 * the same way. The arity of 2 given to the base class matches invoke's two arguments: the first
 * value and the completion.
 */
public final class BranchingSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final byte tag;
   public Object collector;
   public final Object payload;

   /**
    * Payload-only form. The collector stays null until create or invoke stores the first invoke
    * argument in it; tags 9, 10, 13, 15, 18, 21, 23, 26 and 28 are built this way.
    */
   public BranchingSuspendLambda(Object payload, Continuation completion, byte tag) {
      super(2, completion);
      this.tag = tag;
      this.payload = payload;
   }

   /**
    * The source goes into collector, so case bodies read it back from there rather than from
    * payload.
    */
   public BranchingSuspendLambda(Continuation completion, ads_mobile_sdk.ih0 source, Object payload, byte tag) {
      super(2, completion);
      this.tag = tag;
      this.collector = source;
      this.payload = payload;
   }

   public BranchingSuspendLambda(Object collector, Object payload, Continuation completion, byte tag) {
      super(2, completion);
      this.tag = tag;
      this.collector = collector;
      this.payload = payload;
   }

   /**
    * Builds a fresh instance for each start, copying collector and payload with the casts that tag
    * expects. A wrong type fails here with ClassCastException, before any body runs.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte tag = this.tag;
      Object payload = this.payload;
      switch (tag) {
         case 0:
            return new BranchingSuspendLambda((Activity) this.collector, (Intent) payload, completion, (byte) 0);
         case 1:
            return new BranchingSuspendLambda(
               (ads_mobile_sdk.tx0) this.collector, (ads_mobile_sdk.b01) payload, completion, (byte) 1
            );
         case 2:
            return new BranchingSuspendLambda(
               (ads_mobile_sdk.i82) this.collector, (ads_mobile_sdk.m6) payload, completion, (byte) 2
            );
         // Kind 3 is left out (README): ads SDK payload ListenerQuery is declared nowhere; nothing builds kind 3.
         /*
         case 3:
            return new BranchingSuspendLambda(completion, (ads_mobile_sdk.ih0) this.collector, (ListenerQuery) payload, (byte) 3);
         */
         case 4:
            return new BranchingSuspendLambda(
               (ViewParent) this.collector, (ads_mobile_sdk.c92) payload, completion, (byte) 4
            );
         case 5:
            return new BranchingSuspendLambda(completion, (ads_mobile_sdk.ih0) this.collector, (String) payload, (byte) 5);
         // Kind 6 is left out (README): ads SDK payload ListenerUpdate is declared nowhere; nothing builds kind 6.
         /*
         case 6:
            return new BranchingSuspendLambda(completion, (ads_mobile_sdk.ih0) this.collector, (ListenerUpdate) payload, (byte) 6);
         */
         case 7:
            return new BranchingSuspendLambda(
               (ads_mobile_sdk.iw1) this.collector, (ads_mobile_sdk.ew1) payload, completion, (byte) 7
            );
         case 8:
            return new BranchingSuspendLambda(
               (ads_mobile_sdk.tx0) this.collector, (Toolbar) payload, completion, (byte) 8
            );
         // For this tag and the other payload-only tags, the first argument replaces the collector
         // instead of this.collector being copied.
         case 9: {
            BranchingSuspendLambda lambda = new BranchingSuspendLambda((ads_mobile_sdk.n42) payload, completion, (byte) 9);
            lambda.collector = value;
            return lambda;
         }
         case 10: {
            BranchingSuspendLambda lambda = new BranchingSuspendLambda((ads_mobile_sdk.hr1) payload, completion, (byte) 10);
            lambda.collector = value;
            return lambda;
         }
         case 11:
            return new BranchingSuspendLambda((pk3) this.collector, (Context) payload, completion, (byte) 11);
         case 12:
            return new BranchingSuspendLambda(
               (ads_mobile_sdk.tx0) this.collector, (Executor) payload, completion, (byte) 12
            );
         // Kind 13 is left out (README): ads SDK payload WebViewCallback is declared nowhere; nothing builds kind 13.
         /*
         case 13: {
            BranchingSuspendLambda lambda = new BranchingSuspendLambda((WebViewCallback) payload, completion, (byte) 13);
            lambda.collector = value;
            return lambda;
         }
         */
         case 14:
            return new BranchingSuspendLambda((JsonObject) this.collector, (ads_mobile_sdk.it1) payload, completion, (byte) 14);
         case 15: {
            BranchingSuspendLambda lambda = new BranchingSuspendLambda((zs3) payload, completion, (byte) 15);
            lambda.collector = value;
            return lambda;
         }
         // Kind 16 is left out (README): ads SDK payload AdEvent is declared nowhere; nothing builds kind 16.
         /*
         case 16:
            return new BranchingSuspendLambda(
               completion, (ads_mobile_sdk.ih0) this.collector, (AdEvent) payload, (byte) 16
            );
         */
         case 17:
            return new BranchingSuspendLambda(
               (x43) this.collector, (ads_mobile_sdk.tx0) payload, completion, (byte) 17
            );
         // Kind 18 is left out (README): ads SDK payload AdFrameFactory is declared nowhere; nothing builds kind 18.
         /*
         case 18: {
            BranchingSuspendLambda lambda = new BranchingSuspendLambda((AdFrameFactory) payload, completion, (byte) 18);
            lambda.collector = value;
            return lambda;
         }
         */
         // Kind 19 is left out (README): ads SDK payload ReleaseCallback is declared nowhere; nothing builds kind 19.
         /*
         case 19:
            return new BranchingSuspendLambda((dq2) this.collector, (ReleaseCallback) payload, completion, (byte) 19);
         */
         case 20:
            return new BranchingSuspendLambda(
               (ads_mobile_sdk.pe2) this.collector, (String) payload, completion, (byte) 20
            );
         case 21: {
            BranchingSuspendLambda lambda = new BranchingSuspendLambda((ads_mobile_sdk.hv) payload, completion, (byte) 21);
            lambda.collector = value;
            return lambda;
         }
         case 22:
            return new BranchingSuspendLambda((AutoMediaService) this.collector, (String) payload, completion, (byte) 22);
         case 23: {
            BranchingSuspendLambda lambda = new BranchingSuspendLambda((GeoLocationService) payload, completion, (byte) 23);
            lambda.collector = value;
            return lambda;
         }
         // Kind 24 is left out (README): VodCategoryLoader is declared nowhere; nothing builds kind 24.
         /*
         case 24:
            return new BranchingSuspendLambda((VodCategoryLoader) this.collector, (State) payload, completion, (byte) 24);
         */
         // Kind 25 is left out (README): SelectionCallback is declared nowhere; nothing builds kind 25.
         /*
         case 25:
            return new BranchingSuspendLambda((SelectionCallback) this.collector, (MutableState) payload, completion, (byte) 25);
         */
         // Kind 26 is left out (README): firebase-sessions payload class (obfuscated sessions.api type) has no public counterpart; nothing builds kind 26.
         /*
         case 26: {
            BranchingSuspendLambda lambda = new BranchingSuspendLambda(
               (com.google.firebase.sessions.api.fqgfJP0XvsUMBqsh4U) payload, completion, (byte) 26
            );
            lambda.collector = value;
            return lambda;
         }
         */
         case 27:
            return new BranchingSuspendLambda((LastUserStore) this.collector, (String) payload, completion, (byte) 27);
         case 28: {
            BranchingSuspendLambda lambda = new BranchingSuspendLambda((androidx.lifecycle.LifecycleCoroutineScopeImpl) payload, completion, (byte) 28);
            lambda.collector = value;
            return lambda;
         }
         // Every tag from 29 upward, and any value matching no case, ends up as tag 29.
         default:
            // Kind 29 is left out (README): ValueUpdater is declared nowhere; nothing builds kind 29.
            return new BranchingSuspendLambda(/* (ValueUpdater) */ this.collector, (String) payload, completion, (byte) 29);
      }
   }

   /**
    * Starts the body with a new instance on every call. Tags 2, 4, 8, 12, 18, 20, 22, 23 and 26
    * return what invokeSuspend returns, so null, Boolean, or another object can reach the caller.
    * The other tags discard that value and return Unit.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      byte tag = this.tag;
      Object payload = this.payload;
      Unit unit = Unit.INSTANCE;
      switch (tag) {
         // The body for tag 0 never returns normally: it either halts the process or throws. The
         // throw below is therefore never reached.
         case 0: {
            ((BranchingSuspendLambda) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            throw null;
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope) value;
            Continuation continuation = (Continuation) completion;
            new BranchingSuspendLambda(
               (ads_mobile_sdk.tx0) this.collector, (ads_mobile_sdk.b01) payload, continuation, (byte) 1
            ).invokeSuspend(unit);
            return unit;
         }
         case 2: {
            CoroutineScope scope = (CoroutineScope) value;
            Continuation continuation = (Continuation) completion;
            return new BranchingSuspendLambda(
                  (ads_mobile_sdk.i82) this.collector, (ads_mobile_sdk.m6) payload, continuation, (byte) 2
               )
               .invokeSuspend(unit);
         }
         // Kind 3 is left out (README): ads SDK payload ListenerQuery is declared nowhere; nothing builds kind 3.
         /*
         case 3: {
            CoroutineScope scope = (CoroutineScope) value;
            Continuation continuation = (Continuation) completion;
            new BranchingSuspendLambda(continuation, (ads_mobile_sdk.ih0) this.collector, (ListenerQuery) payload, (byte) 3)
               .invokeSuspend(unit);
            return unit;
         }
         */
         case 4: {
            CoroutineScope scope = (CoroutineScope) value;
            Continuation continuation = (Continuation) completion;
            return new BranchingSuspendLambda(
                  (ViewParent) this.collector, (ads_mobile_sdk.c92) payload, continuation, (byte) 4
               )
               .invokeSuspend(unit);
         }
         case 5: {
            CoroutineScope scope = (CoroutineScope) value;
            Continuation continuation = (Continuation) completion;
            new BranchingSuspendLambda(continuation, (ads_mobile_sdk.ih0) this.collector, (String) payload, (byte) 5).invokeSuspend(unit);
            return unit;
         }
         // Kind 6 is left out (README): ads SDK payload ListenerUpdate is declared nowhere; nothing builds kind 6.
         /*
         case 6: {
            CoroutineScope scope = (CoroutineScope) value;
            Continuation continuation = (Continuation) completion;
            new BranchingSuspendLambda(continuation, (ads_mobile_sdk.ih0) this.collector, (ListenerUpdate) payload, (byte) 6).invokeSuspend(unit);
            return unit;
         }
         */
         case 7: {
            CoroutineScope scope = (CoroutineScope) value;
            Continuation continuation = (Continuation) completion;
            new BranchingSuspendLambda(
               (ads_mobile_sdk.iw1) this.collector, (ads_mobile_sdk.ew1) payload, continuation, (byte) 7
            ).invokeSuspend(unit);
            return unit;
         }
         case 8: {
            CoroutineScope scope = (CoroutineScope) value;
            Continuation continuation = (Continuation) completion;
            return new BranchingSuspendLambda(
                  (ads_mobile_sdk.tx0) this.collector, (Toolbar) payload, continuation, (byte) 8
               )
               .invokeSuspend(unit);
         }
         case 9: {
            // Here the first argument is a SQLiteDatabase, not a scope. Tags 10, 13, 15, 18 and 21
            // likewise receive a typed value that becomes the collector.
            SQLiteDatabase database = (SQLiteDatabase) value;
            Continuation continuation = (Continuation) completion;
            BranchingSuspendLambda lambda = new BranchingSuspendLambda((ads_mobile_sdk.n42) payload, continuation, (byte) 9);
            lambda.collector = database;
            lambda.invokeSuspend(unit);
            return unit;
         }
         case 10: {
            ads_mobile_sdk.tx0 webView = (ads_mobile_sdk.tx0) value;
            Continuation continuation = (Continuation) completion;
            BranchingSuspendLambda lambda = new BranchingSuspendLambda((ads_mobile_sdk.hr1) payload, continuation, (byte) 10);
            lambda.collector = webView;
            lambda.invokeSuspend(unit);
            return unit;
         }
         case 11: {
            CoroutineScope scope = (CoroutineScope) value;
            Continuation continuation = (Continuation) completion;
            new BranchingSuspendLambda((pk3) this.collector, (Context) payload, continuation, (byte) 11).invokeSuspend(unit);
            return unit;
         }
         case 12: {
            CoroutineScope scope = (CoroutineScope) value;
            Continuation continuation = (Continuation) completion;
            return new BranchingSuspendLambda(
                  (ads_mobile_sdk.tx0) this.collector, (Executor) payload, continuation, (byte) 12
               )
               .invokeSuspend(unit);
         }
         // Kind 13 is left out (README): ads SDK payload WebViewCallback is declared nowhere; nothing builds kind 13.
         /*
         case 13: {
            ads_mobile_sdk.tx0 webView = (ads_mobile_sdk.tx0) value;
            Continuation continuation = (Continuation) completion;
            BranchingSuspendLambda lambda = new BranchingSuspendLambda((WebViewCallback) payload, continuation, (byte) 13);
            lambda.collector = webView;
            lambda.invokeSuspend(unit);
            return unit;
         }
         */
         case 14: {
            CoroutineScope scope = (CoroutineScope) value;
            Continuation continuation = (Continuation) completion;
            new BranchingSuspendLambda((JsonObject) this.collector, (ads_mobile_sdk.it1) payload, continuation, (byte) 14)
               .invokeSuspend(unit);
            return unit;
         }
         case 15: {
            ads_mobile_sdk.tx0 webView = (ads_mobile_sdk.tx0) value;
            Continuation continuation = (Continuation) completion;
            BranchingSuspendLambda lambda = new BranchingSuspendLambda((zs3) payload, continuation, (byte) 15);
            lambda.collector = webView;
            lambda.invokeSuspend(unit);
            return unit;
         }
         // Kind 16 is left out (README): ads SDK payload AdEvent is declared nowhere; nothing builds kind 16.
         /*
         case 16: {
            CoroutineScope scope = (CoroutineScope) value;
            Continuation continuation = (Continuation) completion;
            new BranchingSuspendLambda(continuation, (ads_mobile_sdk.ih0) this.collector, (AdEvent) payload, (byte) 16)
               .invokeSuspend(unit);
            return unit;
         }
         */
         case 17: {
            CoroutineScope scope = (CoroutineScope) value;
            Continuation continuation = (Continuation) completion;
            new BranchingSuspendLambda((x43) this.collector, (ads_mobile_sdk.tx0) payload, continuation, (byte) 17)
               .invokeSuspend(unit);
            return unit;
         }
         // Kind 18 is left out (README): ads SDK payload AdFrameFactory is declared nowhere; nothing builds kind 18.
         /*
         case 18: {
            od1 frame = (od1) value;
            Continuation continuation = (Continuation) completion;
            BranchingSuspendLambda lambda = new BranchingSuspendLambda((AdFrameFactory) payload, continuation, (byte) 18);
            lambda.collector = frame;
            return lambda.invokeSuspend(unit);
         }
         */
         // Kind 19 is left out (README): ads SDK payload ReleaseCallback is declared nowhere; nothing builds kind 19.
         /*
         case 19: {
            CoroutineScope scope = (CoroutineScope) value;
            Continuation continuation = (Continuation) completion;
            new BranchingSuspendLambda(
                  (dq2) this.collector, (ReleaseCallback) payload, continuation, (byte) 19
               )
               .invokeSuspend(unit);
            return unit;
         }
         */
         case 20: {
            CoroutineScope scope = (CoroutineScope) value;
            Continuation continuation = (Continuation) completion;
            return new BranchingSuspendLambda(
                  (ads_mobile_sdk.pe2) this.collector, (String) payload, continuation, (byte) 20
               )
               .invokeSuspend(unit);
         }
         case 21: {
            ads_mobile_sdk.tx0 webView = (ads_mobile_sdk.tx0) value;
            Continuation continuation = (Continuation) completion;
            BranchingSuspendLambda lambda = new BranchingSuspendLambda((ads_mobile_sdk.hv) payload, continuation, (byte) 21);
            lambda.collector = webView;
            lambda.invokeSuspend(unit);
            return unit;
         }
         // Tags 22 to 29 go through create, which casts the first argument to CoroutineScope. Only
         // tags 23, 26 and 28 keep that scope as their collector.
         case 22:
            return ((BranchingSuspendLambda) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
         case 23:
            return ((BranchingSuspendLambda) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
         case 24: {
            ((BranchingSuspendLambda) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         }
         case 25: {
            ((BranchingSuspendLambda) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         }
         case 26:
            return ((BranchingSuspendLambda) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
         case 27: {
            ((BranchingSuspendLambda) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         }
         case 28: {
            ((BranchingSuspendLambda) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         }
         default: {
            ((BranchingSuspendLambda) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   /**
    * Every body begins with throwOnFailure, so a failed resume result is rethrown before any side
    * effect. Tags 19, 22 and 23 read their fields before that check, which has no side effect.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte tag = this.tag;
         // Only tag 12 changes this. Everywhere else it is unused.
         boolean success = true;
         // Only tag 7 uses this. Nonzero means the AdChoices view goes into the publisher's frame.
         int publisherRendering = 0;
         Object outcome = null;
         switch (tag) {
            case 0: {
               kotlin.ResultKt.throwOnFailure(result);
               Activity activity = (Activity) this.collector;
               // The intent is handed to the system before the activity finishes and the process
               // exits. Reversing this order would exit without starting the new activity.
               activity.startActivity((Intent) this.payload);
               activity.finish();
               // Halts the process, so nothing after this point runs unless exit returns.
               System.exit(0);
               throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            // Kind 1 is left out (README): ads SDK body needs AdViewContainer, an ads SDK internal declared nowhere; nothing builds kind 1.
            /*
            case 1: {
               kotlin.ResultKt.throwOnFailure(result);
               View validator = (ads_mobile_sdk.tx0) this.collector;
               // 8 is View.GONE. The view is hidden before it is removed so it stops showing even
               // when removal is skipped.
               validator.setVisibility(8);
               ads_mobile_sdk.b01 windows = (ads_mobile_sdk.b01) this.payload;
               ViewManager manager = (WindowManager) windows.b.a.get();
               AdViewContainer container = (AdViewContainer) ((ads_mobile_sdk.zt1) windows.c.get()).c.get();
               Context context;
               View view;
               if (container != null && (view = ((ads_mobile_sdk.ew1) container).c()) != null) {
                  context = view.getContext();
               } else {
                  context = null;
               }
               Context activity;
               if (context instanceof Activity) {
                  activity = (Activity) context;
               } else {
                  activity = null;
               }
               ViewManager activityManager;
               if (activity != null) {
                  activityManager = (WindowManager) activity.getSystemService(WindowManager.class);
               } else {
                  activityManager = null;
               }
               // A null window token means the view is not attached to any window. In that case
               // neither manager is asked to remove it, and the failure is logged with priority 6.
               if (validator.getWindowToken() != null) {
                  if (manager != null) {
                     manager.removeView(validator);
                  }
                  // The same view may be removed from both the b01 manager and the activity's own
                  // WindowManager. Either call is skipped when its manager is null.
                  if (activityManager != null) {
                     activityManager.removeView(validator);
                  }
               } else {
                  zi3.a(6, "Failed to remove validator from WindowManager", null);
               }
               return Unit.INSTANCE;
            }
            */
            case 2: {
               kotlin.ResultKt.throwOnFailure(result);
               ads_mobile_sdk.x52 tracker = ((ads_mobile_sdk.i82) this.collector).f;
               ads_mobile_sdk.m6 session = (ads_mobile_sdk.m6) this.payload;
               // getClass() here acts as a null check and throws NullPointerException when the
               // value is null.
               tracker.getClass();
               session.getClass();
               ci3 errorReporter = tracker.f;
               ads_mobile_sdk.m52 finishAction = new ads_mobile_sdk.m52(session, (byte) 0);
               errorReporter.getClass();
               Unit finished;
               // Any exception from finishing the session is reported as "FinishOmidSession". The
               // branch then returns null instead of Unit, which lets invoke's caller tell the two
               // outcomes apart.
               try {
                  finishAction.invoke();
                  finished = Unit.INSTANCE;
               } catch (Exception e) {
                  errorReporter.a("FinishOmidSession", (Throwable) e);
                  finished = null;
               }
               return finished;
            }
            case 3: {
               kotlin.ResultKt.throwOnFailure(result);
               ((ads_mobile_sdk.ih0) this.collector).a();
               return Unit.INSTANCE;
            }
            case 4: {
               kotlin.ResultKt.throwOnFailure(result);
               ViewGroup parentGroup = (ViewGroup) (ViewParent) this.collector;
               ads_mobile_sdk.c92 adContainer = (ads_mobile_sdk.c92) this.payload;
               // The old view is detached before a is called, using M.b()'s context, or field a
               // when that is null.
               parentGroup.removeView(adContainer.g());
               Context context = adContainer.M.b();
               return adContainer.a(context == null ? adContainer.a : context);
            }
            case 5:
               kotlin.ResultKt.throwOnFailure(result);
               // This only acquires and releases the monitor. It waits for any thread holding it
               // at that moment, then continues.
               synchronized ((ads_mobile_sdk.ih0) this.collector) {
               }
               return Unit.INSTANCE;
            case 6:
               kotlin.ResultKt.throwOnFailure(result);
               synchronized ((ads_mobile_sdk.ih0) this.collector) {
               }
               return Unit.INSTANCE;
            // Kind 7 is left out (README): ads SDK body needs AdChoicesFrame, AdChoicesSwitchMap and AdViewAction, ads SDK internals declared nowhere; nothing builds kind 7.
            /*
            case 7: {
               kotlin.ResultKt.throwOnFailure(result);
               ads_mobile_sdk.iw1 renderer = (ads_mobile_sdk.iw1) this.collector;
               ads_mobile_sdk.ew1 adView = (ads_mobile_sdk.ew1) this.payload;
               JsonObject config = renderer.h;
               ads_mobile_sdk.it1 assets = renderer.c;
               JsonObject attribution;
               // A missing config, or an "attribution" member that is not an object, leaves
               // attribution null.
               if (config != null) {
                  try {
                     attribution = config.getAsJsonObject("attribution");
                  } catch (Exception e) {
                     attribution = null;
                  }
               } else {
                  attribution = null;
               }
               ViewGroup publisherFrame;
               // The publisher's own AdChoices frame is used only when the attribution config allows it
               frameLookup: {
                  notAllowed: {
                     if (attribution != null) {
                        try {
                           // A missing or non-boolean "allow_pub_rendering" counts as not allowed,
                           // the same as false.
                           if (!attribution.get("allow_pub_rendering").getAsBoolean()) {
                              break notAllowed;
                           }
                        } catch (Exception e) {
                           break notAllowed;
                        }
                        // The publisher frame is used only when view "3011" exists and is an
                        // AdChoicesFrame. Any other view there is ignored.
                        View slot = adView.b("3011");
                        if (slot instanceof AdChoicesFrame) {
                           publisherFrame = (AdChoicesFrame) slot;
                           break frameLookup;
                        }
                     }
                  }
                  publisherFrame = null;
               }
               if (publisherFrame != null) {
                  publisherRendering = 1;
               }
               View view = adView.c();
               Context context;
               if (view != null) {
                  context = view.getContext();
               } else {
                  context = null;
               }
               if (context != null) {
                  // -2 is WRAP_CONTENT. The placement rules are applied only when the publisher's
                  // frame is not used.
                  RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
                  View adChoicesView = assets.t;
                  if (adChoicesView != null) {
                     if (publisherRendering == 0) {
                        AdChoicesPlacement placement = assets.u;
                        // A null placement leaves the existing layout params of the supplied view
                        // untouched.
                        if (placement != null) {
                           // RelativeLayout rule 9 is ALIGN_PARENT_LEFT, 10 ALIGN_PARENT_TOP, 11
                           // ALIGN_PARENT_RIGHT and 12 ALIGN_PARENT_BOTTOM. For example, mapped
                           // value 3 pins the view to bottom-right. Any unmapped value leaves the
                           // view unpinned.
                           switch (AdChoicesSwitchMap.$SwitchMap$app$core$AdChoicesPlacement[placement.ordinal()]) {
                              case 1:
                                 params.addRule(10);
                                 params.addRule(9);
                                 break;
                              case 2:
                                 params.addRule(12);
                                 params.addRule(9);
                                 break;
                              case 3:
                                 params.addRule(12);
                                 params.addRule(11);
                                 break;
                              case 4:
                                 params.addRule(10);
                                 params.addRule(11);
                                 break;
                              default:
                                 break;
                           }
                           adChoicesView.setLayoutParams(params);
                        }
                     }
                  } else {
                     // With no ready-made view, one is built from icon h. When h is null there is
                     // nothing to show, and the rest of the AdChoices step is skipped.
                     ads_mobile_sdk.md1 icon = assets.h;
                     if (icon == null) {
                        adChoicesView = null;
                     } else {
                        if (publisherRendering == 0) {
                           AdChoicesPlacement placement = icon.g;
                           switch (AdChoicesSwitchMap.$SwitchMap$app$core$AdChoicesPlacement[placement.ordinal()]) {
                              case 1:
                                 params.addRule(10);
                                 params.addRule(9);
                                 break;
                              case 2:
                                 params.addRule(12);
                                 params.addRule(9);
                                 break;
                              case 3:
                                 params.addRule(12);
                                 params.addRule(11);
                                 break;
                              case 4:
                                 params.addRule(10);
                                 params.addRule(11);
                                 break;
                              default:
                                 break;
                           }
                        }
                        // The params passed in carry the placement rules only in the non-publisher
                        // path; otherwise they are plain wrap-content.
                        adChoicesView = new ads_mobile_sdk.l61(context, icon, params);
                        ads_mobile_sdk.yu flags = renderer.d;
                        flags.getClass();
                        // The label comes from the flag "gads:ad_choices_content_description" and
                        // falls back to "Ad Choices Icon".
                        adChoicesView.setContentDescription((String) flags.a("gads:ad_choices_content_description",
                              "Ad Choices Icon", ads_mobile_sdk.ao.a$6));
                     }
                  }
                  if (adChoicesView != null) {
                     // Android rejects adding a view that still has a parent, so the view is
                     // detached from any earlier parent first.
                     ViewGroup parent = (ViewGroup) adChoicesView.getParent();
                     if (parent != null) {
                        parent.removeView(adChoicesView);
                     }
                     if (publisherRendering != 0) {
                        if (publisherFrame != null) {
                           // The frame is emptied first so repeated renders leave only one
                           // AdChoices view in it.
                           publisherFrame.removeAllViews();
                        }
                        if (publisherFrame != null) {
                           publisherFrame.addView(adChoicesView);
                        }
                     } else {
                        // -1 is MATCH_PARENT. The wrapper fills the ad view, so the placement
                        // rules position the icon relative to the whole ad.
                        AdChoicesFrame frame = new AdChoicesFrame(context);
                        frame.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        frame.addView(adChoicesView);
                        ViewGroup root = adView.d();
                        // When d() returns null the view is never attached, but it is still
                        // registered as "3012" below.
                        if (root != null) {
                           root.addView(frame);
                        }
                     }
                     adView.a(adChoicesView, "3012");
                  }
               }
               View mediaSlot = adView.b("3010");
               ViewGroup mediaContainer;
               if (mediaSlot instanceof ViewGroup) {
                  mediaContainer = (ViewGroup) mediaSlot;
               } else {
                  mediaContainer = null;
               }
               // Launched regardless of whether the "3010" slot exists; a null container is passed
               // along as is.
               kotlinx.coroutines.BuildersKt.launch(renderer.b, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                     new ads_mobile_sdk.fb(renderer, mediaContainer, null, (byte) 8));
               if (mediaContainer != null) {
                  // When a accepts the container, the web view's t action is set. Otherwise the
                  // container is cleared and the fallback drawable is shown instead.
                  if (renderer.a(mediaContainer)) {
                     ads_mobile_sdk.tx0 webView = assets.j;
                     if (webView != null) {
                        webView.t = new AdViewAction(adView, (byte) 9);
                     }
                  } else {
                     mediaContainer.removeAllViews();
                     View hostView = adView.c();
                     if (hostView != null) {
                        Context hostContext = hostView.getContext();
                        hostContext.getClass();
                        ads_mobile_sdk.te1 images = renderer.e;
                        images.getClass();
                        ads_mobile_sdk.wf1 image = images.a.f;
                        Drawable drawable;
                        if (image != null) {
                           drawable = image.a;
                        } else {
                           drawable = null;
                        }
                        if (drawable != null) {
                           ImageView imageView = new ImageView(hostContext);
                           imageView.setImageDrawable(drawable);
                           ImageView.ScaleType scaleType = adView.e();
                           // A null scale type from e() falls back to iw1.i.
                           imageView.setScaleType(scaleType == null ? ads_mobile_sdk.iw1.i : scaleType);
                           imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                           mediaContainer.addView(imageView);
                        }
                     }
                  }
               }
               return Unit.INSTANCE;
            }
            */
            case 8: {
               kotlin.ResultKt.throwOnFailure(result);
               String url = ((ads_mobile_sdk.tx0) this.collector).getUrl();
               // A web view with no URL leaves the subtitle unchanged and returns null rather than
               // Unit.
               if (url != null) {
                  ((Toolbar) this.payload).setSubtitle(url);
                  outcome = Unit.INSTANCE;
               }
               return outcome;
            }
            case 9: {
               kotlin.ResultKt.throwOnFailure(result);
               SQLiteDatabase database = (SQLiteDatabase) this.collector;
               ads_mobile_sdk.n42.a((ads_mobile_sdk.n42) this.payload, database);
               return Unit.INSTANCE;
            }
            case 10:
               kotlin.ResultKt.throwOnFailure(result);
               ((ads_mobile_sdk.tx0) this.collector).b().q = (ads_mobile_sdk.hr1) this.payload;
               return Unit.INSTANCE;
            // Kind 11 is left out (README): ads SDK body that reads pk3's static flag under an obfuscated name that no real member name reaches; nothing builds kind 11.
            /*
            case 11: {
               kotlin.ResultKt.throwOnFailure(result);
               ads_mobile_sdk.et0 initializer = (pk3) this.collector;
               Context context = (Context) this.payload;
               int mode = pk3.fqgfJP0XvsUMBqsh4U;
               initializer.a(context);
               return Unit.INSTANCE;
            }
            */
            // Kind 12 is left out (README): ads SDK body needs SharedCallback (the ads SDK's merged prerender callback), declared nowhere; nothing builds kind 12.
            /*
            case 12: {
               kotlin.ResultKt.throwOnFailure(result);
               AtomicBoolean initialized = lp3.a;
               ads_mobile_sdk.tx0 webView = (ads_mobile_sdk.tx0) this.collector;
               Executor executor = (Executor) this.payload;
               webView.getClass();
               executor.getClass();
               // Once a prerender call has thrown, lp3.e stays false and later calls skip the
               // warm-up. The method returns false in that case too.
               if (lp3.e.get()) {
                  try {
                     // This call is asynchronous. A true result only means the request was handed
                     // to WebView, not that prerendering finished.
                     WebViewCompat.prerenderUrlAsync(webView, "https://googlemobileads.com/warmup", null, executor,
                           new SharedCallback((byte) 25));
                  } catch (Exception e) {
                     lp3.e.set(false);
                     success = false;
                  }
               } else {
                  success = false;
               }
               return success;
            }
            */
            // Kind 13 is left out (README): ads SDK body needs WebViewCallback, an ads SDK internal declared nowhere; nothing builds kind 13.
            /*
            case 13:
               kotlin.ResultKt.throwOnFailure(result);
               ((ads_mobile_sdk.tx0) this.collector).p = (WebViewCallback) this.payload;
               return Unit.INSTANCE;
            */
            case 14: {
               kotlin.ResultKt.throwOnFailure(result);
               JsonObject config = (JsonObject) this.collector;
               // The field is always assigned. A null config, a missing key, or a non-string value
               // stores the default and overwrites any earlier value.
               String watermark = "";
               if (config != null) {
                  try {
                     String encoded = config.get("watermark_overlay_png_base64").getAsString();
                     encoded.getClass();
                     watermark = encoded;
                  } catch (Exception e) {
                  }
               }
               ((ads_mobile_sdk.it1) this.payload).v = watermark;
               return Unit.INSTANCE;
            }
            case 15:
               kotlin.ResultKt.throwOnFailure(result);
               ((ads_mobile_sdk.tx0) this.collector).b().r = (zs3) this.payload;
               return Unit.INSTANCE;
            // Kind 16 is left out (README): ads SDK body needs AdEventListener and AdEvent, ads SDK internals declared nowhere; nothing builds kind 16.
            /*
            case 16: {
               kotlin.ResultKt.throwOnFailure(result);
               AdEventListener listener = ((ads_mobile_sdk.ih0) this.collector).a();
               // With no listener registered, the event is dropped without error.
               if (listener != null) {
                  listener.onAdEvent((AdEvent) this.payload);
               }
               return Unit.INSTANCE;
            }
            */
            case 17: {
               kotlin.ResultKt.throwOnFailure(result);
               ((x43) this.collector).c.h.getAndSet(true);
               ((ads_mobile_sdk.tx0) this.payload).setVisibility(0);
               return Unit.INSTANCE;
            }
            // Kind 18 is left out (README): ads SDK body needs AdFrameFactory and ValueProvider, ads SDK internals declared nowhere; nothing builds kind 18.
            /*
            case 18: {
               kotlin.ResultKt.throwOnFailure(result);
               od1 frame = (od1) this.collector;
               AdFrameFactory factory = (AdFrameFactory) this.payload;
               vw2 adFrame = ((dq2) ((ValueProvider) factory.controllerProvider).get()).z;
               // Fails with an uninitialized-property error before any ru2 is built. The
               // controller is then fetched again from the provider.
               if (adFrame == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("_adFrame");
                  throw null;
               }
               dq2 controller = (dq2) ((ValueProvider) factory.controllerProvider).get();
               return new ru2(frame, adFrame, controller);
            }
            */
            // Kind 19 is left out (README): ads SDK body needs ReleaseCallback and SdkContexts, ads SDK internals declared nowhere; nothing builds kind 19.
            /*
            case 19: {
               kotlinx.coroutines.Job.Key jobKey = kotlinx.coroutines.Job.Key;
               kotlinx.coroutines.CoroutineDispatcher.Key dispatcherKey = kotlinx.coroutines.CoroutineDispatcher.Key;
               CoroutineContext.Key sdkKey = ti3.b;
               kotlin.ResultKt.throwOnFailure(result);
               dq2 controller = (dq2) this.collector;
               ads_mobile_sdk.qd1 session = controller.y;
               if (session != null) {
                  Object unusedKey = ads_mobile_sdk.rw0.f;
                  ReleaseCallback callback = (ReleaseCallback) this.payload;
                  CoroutineContext baseContext = SdkContexts.BASE;
                  // The sdk key, the dispatcher and the Job are removed from the inherited
                  // context. Without its Job, the launched work does not become a child of this
                  // coroutine, so cancelling this coroutine does not cancel it.
                  kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(baseContext.plus(getContext())
                        .minusKey(sdkKey).minusKey(dispatcherKey).minusKey(jobKey)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new ads_mobile_sdk.fb(null, session, callback));
                  kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(baseContext.plus(getContext())
                        .minusKey(sdkKey).minusKey(dispatcherKey).minusKey(jobKey)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new lo2(session, null, (byte) 2));
                  // The session is cleared only after both launches are queued. Each launch holds
                  // its own reference to the session, so clearing it here does not affect them.
                  controller.y = null;
               } else {
                  Object unusedKey = ads_mobile_sdk.rw0.f;
                  // With no active session, only np2 runs for the controller, and the callback is
                  // never passed on.
                  kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(SdkContexts.BASE.plus(getContext())
                        .minusKey(sdkKey).minusKey(dispatcherKey).minusKey(jobKey)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new np2(controller, null, (byte) 1));
               }
               return Unit.INSTANCE;
            }
            */
            // Kind 20 is left out (README): ads SDK body needs ControlFlowException, an ads SDK internal declared nowhere; nothing builds kind 20.
            /*
            case 20: {
               kotlin.ResultKt.throwOnFailure(result);
               ads_mobile_sdk.c6 cache = ((ads_mobile_sdk.pe2) this.collector).b;
               String fileName = (String) this.payload;
               cache.getClass();
               fileName.getClass();
               ads_mobile_sdk.wv0 traceName = ads_mobile_sdk.wv0.CUI_NAME_PERSISTENT_CACHE_FILE_DELETE;
               WeakHashMap activeTraces = ji3.a;
               th3 trace = ji3.a(traceName, TraceMode.DEFAULT, true);
               Object deleteResult;
               try {
                  check: {
                     // Once true, the existence flag is never rechecked. A directory deleted later
                     // fails at file lookup instead of reporting "Cache directory not found".
                     if (!cache.b) {
                        cache.b = cache.a.exists();
                        if (!cache.b) {
                           deleteResult = new ads_mobile_sdk.tu0("Cache directory not found", 1);
                           break check;
                        }
                     }
                     File file = cache.b(fileName);
                     // A null from b marks a name that the cache will not resolve, and that is
                     // reported as "Invalid filename".
                     if (file == null) {
                        deleteResult = new ads_mobile_sdk.tu0("Invalid filename", 1);
                     } else if (!file.exists()) {
                        deleteResult = new ads_mobile_sdk.tu0("File not found", 1);
                     } else if (file.delete()) {
                        Unit finished = Unit.INSTANCE;
                        deleteResult = new ads_mobile_sdk.xu0(finished);
                     } else {
                        deleteResult = new ads_mobile_sdk.tu0("Failed to delete file", 1);
                     }
                  }
                  // Results of type pu0 are passed to zi3.a. Failed deletes still return normally,
                  // with the failure carried in deleteResult.
                  if (deleteResult instanceof ads_mobile_sdk.pu0) {
                     zi3.a((ads_mobile_sdk.pu0) deleteResult, false);
                  }
               } catch (Throwable error) {
                  try {
                     // The trace records every error first. Only errors other than timeouts and
                     // cancellations are also passed to trace.a.
                     trace.b(error);
                     // ControlFlowException and dv0 pass through unchanged. Timeouts become lw0,
                     // cancellations du0, and anything else iu0.
                     if (error instanceof ControlFlowException) {
                        throw error;
                     }
                     if (!(error instanceof kotlinx.coroutines.TimeoutCancellationException) && !(error instanceof CancellationException)) {
                        trace.a(error);
                     }
                     if (error instanceof kotlinx.coroutines.TimeoutCancellationException) {
                        kotlinx.coroutines.TimeoutCancellationException timeout = (kotlinx.coroutines.TimeoutCancellationException) error;
                        throw new ads_mobile_sdk.lw0(timeout);
                     }
                     if (error instanceof CancellationException) {
                        CancellationException cancellation = (CancellationException) error;
                        throw new ads_mobile_sdk.du0(cancellation);
                     }
                     if (error instanceof ads_mobile_sdk.dv0) {
                        throw error;
                     }
                     throw new ads_mobile_sdk.iu0(error);
                  } catch (Throwable rethrown) {
                     try {
                        throw rethrown;
                     } finally {
                        // On every throwing path the trace is closed together with the error, so
                        // it is never left open.
                        kotlin.io.CloseableKt.closeFinally(trace, rethrown);
                     }
                  }
               }
               trace.close();
               return deleteResult;
            }
            */
            case 21: {
               kotlin.ResultKt.throwOnFailure(result);
               iy0 settings = ((ads_mobile_sdk.tx0) this.collector).b();
               boolean enabled = ((ads_mobile_sdk.hv) this.payload).u;
               // The value is written through the property descriptor w[3], not set on field o
               // directly.
               settings.o.setValue(settings, iy0.w[3], enabled);
               return Unit.INSTANCE;
            }
            case 22: {
               AutoMediaService service = (AutoMediaService) this.collector;
               kotlin.ResultKt.throwOnFailure(result);
               try {
                  // Any failure here, from loading or converting the bitmap, makes the branch
                  // return null.
                  Bitmap bitmap = (Bitmap) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(service.getApplicationContext())
                        .asBitmap().load((String) this.payload)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .submit(256, 256).get();
                  bitmap.getClass();
                  outcome = service.toEmbeddedArtworkData(bitmap);
               } catch (Exception e) {
               }
               return outcome;
            }
            case 23: {
               CoroutineScope scope = (CoroutineScope) this.collector;
               kotlin.ResultKt.throwOnFailure(result);
               GeoLocationService geo = (GeoLocationService) this.payload;
               // Endpoints are tried in a fixed order, and the first non-null code wins. The
               // primary URL comes from AppConfig.geoEndpoint and is read on every call.
               String country = geo.fetchCountryCode((String) AppConfig.geoEndpoint.getValue());
               if (country == null) {
                  country = geo.fetchCountryCode("https://ipapi.co/json/");
                  if (country == null) {
                     country = geo.fetchCountryCode("https://ipinfo.io/json");
                     if (country == null) {
                        country = geo.fetchCountryCode("https://ipwho.is/");
                        if (country == null) {
                           country = geo.fetchCountryCode("https://surfshark.com/api/v1/server/user");
                           if (country == null) {
                              country = geo.fetchCountryCode("https://web-api.nordvpn.com/v1/ips/info");
                              if (country == null) {
                                 // This is the last resort. It reads a plain-text trace response
                                 // rather than JSON, and every network or close failure here
                                 // returns null.
                                 Response response;
                                 Throwable failure;
                                 try {
                                    Request request = new Request.Builder()
                                          .url("https://cloudflare.com/cdn-cgi/trace").build();
                                    response = geo.httpClient.newCall(request).execute();
                                 } catch (Exception error) {
                                    failure = error;
                                    failure.getMessage();
                                    return outcome;
                                 }
                                 // Falls back to the "loc=" line of the trace output
                                 readTrace: {
                                    String code;
                                    try {
                                       // A non-successful status or a blank body falls through to
                                       // closing the response and returning null.
                                       if (!response.isSuccessful()) {
                                          response.code();
                                          break readTrace;
                                       }
                                       String body = response.body().string();
                                       if (kotlin.text.StringsKt.isBlank(body)) {
                                          break readTrace;
                                       }
                                       Iterator lines = new LineIterator(body);
                                       String locLine;
                                       do {
                                          if (!lines.hasNext()) {
                                             locLine = null;
                                             break;
                                          }
                                          String line = (String) lines.next();
                                          line.getClass();
                                          // Lines are trimmed before the prefix test, so indented
                                          // "loc=" lines still match. The first match ends the
                                          // scan.
                                          locLine = kotlin.text.StringsKt.trim((CharSequence) line).toString();
                                       } while (!kotlin.text.StringsKt.startsWith(locLine, "loc=", false));
                                       if (locLine != null) {
                                          String loc = kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.substringAfter(locLine,
                                                "loc=", locLine)).toString();
                                          if (loc != null) {
                                             // Locale.ROOT keeps upper-casing independent of the
                                             // device language, which can otherwise map some
                                             // letters differently.
                                             code = loc.toUpperCase(Locale.ROOT);
                                             code.getClass();
                                             // Only two-character values are accepted. For
                                             // example, "loc=us" yields "US", while "loc=" or
                                             // "loc=usa" yields null.
                                             if (code.length() != 2) {
                                                code = null;
                                             }
                                          } else {
                                             code = null;
                                          }
                                       } else {
                                          code = null;
                                       }
                                    } catch (Throwable error) {
                                       try {
                                          throw error;
                                       } catch (Throwable rethrown) {
                                          try {
                                             // The response is closed with the original error
                                             // attached. The error is then rethrown and ends as a
                                             // null result.
                                             kotlin.io.CloseableKt.closeFinally(response, error);
                                             throw rethrown;
                                          } catch (Exception closeError) {
                                             failure = closeError;
                                             failure.getMessage();
                                             return outcome;
                                          }
                                       }
                                    }
                                    try {
                                       response.close();
                                       return code;
                                    } catch (Exception error) {
                                       failure = error;
                                       failure.getMessage();
                                       return outcome;
                                    }
                                 }
                                 try {
                                    response.close();
                                    return outcome;
                                 } catch (Exception error) {
                                    failure = error;
                                 }
                                 failure.getMessage();
                                 return outcome;
                              }
                           }
                        }
                     }
                  }
               }
               outcome = country;
               return outcome;
            }
            // Kind 24 is left out (README): VodCategoryLoader is declared nowhere and its one use (loadCategories(list)) does not show enough to write it; nothing builds kind 24.
            /*
            case 24: {
               kotlin.ResultKt.throwOnFailure(result);
               State screenState = (State) this.payload;
               float baseUnit = UiDimens.BASE_UNIT;
               // An empty category list skips loading entirely, so loadCategories is never called
               // with an empty list.
               if (!((Collection) ((HomeUiState) screenState.getValue()).mainVodCategories).isEmpty()) {
                  ((HomeUiState) screenState.getValue()).mainVodCategories.size();
                  ((VodCategoryLoader) this.collector)
                        .loadCategories(((HomeUiState) screenState.getValue()).mainVodCategories);
               }
               return Unit.INSTANCE;
            }
            */
            // Kind 25 is left out (README): SelectionCallback and SelectionState are declared nowhere and their uses do not show enough to write them; nothing builds kind 25.
            /*
            case 25: {
               kotlin.ResultKt.throwOnFailure(result);
               SelectionCallback callback = (SelectionCallback) this.collector;
               State selection = (MutableState) this.payload;
               float baseUnit = UiDimens.BASE_UNIT;
               // The current selection is read when the body runs, not when the lambda was
               // created.
               callback.invoke(((SelectionState) selection.getValue()).selectedValue);
               return Unit.INSTANCE;
            }
            */
            // Kind 26 is left out (README): the body is firebase-sessions' private runInterruptible lambda (InterruptibleState/CoroutineJobs/UnsafeAccess internals, obfuscated sessions.api class); nothing builds kind 26.
            /*
            case 26: {
               kotlin.ResultKt.throwOnFailure(result);
               CoroutineContext coroutineContext = ((CoroutineScope) this.collector).getCoroutineContext();
               com.google.firebase.sessions.api.fqgfJP0XvsUMBqsh4U subscriber = (com.google.firebase.sessions.api.fqgfJP0XvsUMBqsh4U) this.payload;
               try {
                  if (false) {
                     throw (InterruptedException) null;
                  }
                  InterruptibleState state = new InterruptibleState();
                  // Registers a completion handler on the scope's Job so that cancellation can
                  // interrupt the blocking call below. The loop exits only when the state is 0, 2
                  // or 3; any other state is treated as invalid.
                  state.cancelHandle = CoroutineJobs.invokeOnCompletion(CoroutineJobs.getJob(coroutineContext),
                        true, state);
                  while (true) {
                     Unsafe unsafe = UnsafeAccess.UNSAFE;
                     long stateOffset = InterruptibleState.STATE_OFFSET;
                     int current = unsafe.getIntVolatile(state, stateOffset);
                     if (current != 0) {
                        if (current != 2 && current != 3) {
                           InterruptibleState.invalidState(current);
                           throw null;
                        }
                     } else if (!unsafe.compareAndSwapInt(state, stateOffset, current, 0)) {
                        continue;
                     }
                     try {
                        // The blocking call runs while the thread can still be interrupted by
                        // cancellation.
                        return FirebaseSessionsDependencies.fqgfJP0XvsUMBqsh4U(subscriber.Pw2XURD0B4t1qcAbdW);
                     } finally {
                        // Runs on every exit so an interrupt caused by cancellation does not leak
                        // to later work on the same thread.
                        state.clearInterrupt();
                     }
                  }
               } catch (InterruptedException interrupted) {
                  // An interrupt is turned into a CancellationException with the interrupt kept as
                  // its cause.
                  throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(interrupted);
               }
            }
            */
            case 27:
               kotlin.ResultKt.throwOnFailure(result);
               ((LastUserStore) this.collector).getPreferences().edit()
                     .putString("last_user_id", (String) this.payload).apply();
               return Unit.INSTANCE;
            case 28: {
               kotlin.ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.collector;
               androidx.lifecycle.LifecycleCoroutineScopeImpl observer = (androidx.lifecycle.LifecycleCoroutineScopeImpl) this.payload;
               androidx.lifecycle.Lifecycle lifecycle = observer.getLifecycle$lifecycle_common();
               // compareTo follows the declaration order of the state enum. A state ordered below
               // INITIALIZED cancels the scope instead of adding the observer.
               if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.INITIALIZED) >= 0) {
                  lifecycle.addObserver(observer);
               } else {
                  kotlinx.coroutines.JobKt.cancel(scope.getCoroutineContext(), null);
               }
               return Unit.INSTANCE;
            }
            default:
               kotlin.ResultKt.throwOnFailure(result);
               // Kind 29 is left out (README): ValueUpdater is declared nowhere and its one use (update(String, false)) does not show enough to write it; nothing builds kind 29.
               /* ((ValueUpdater) this.collector).update((String) this.payload, false); */
               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Checked exceptions from the bodies are rethrown as they are, without wrapping, even
         // though the method declares none.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The generic cast is erased, so the throwable is thrown without a check. The
      // RuntimeException return type only lets callers write throw; the method never returns.
      throw (T) thrown;
   }
}
