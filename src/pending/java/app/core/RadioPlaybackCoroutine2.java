/*
 * Runs one of nine small coroutine bodies, picked by the kind byte set in each constructor. The
 * bodies reset a speech engine, run script or load content in a web view, start a batch of child
 * coroutines, derive theme colours from an image, start playback of a selected entry, record and
 * log a radio station, update speech-model status, and move focus out of a closed filter section.
 * A constructor stores its arguments in the five slots subject, first, second, third and fourth,
 * and the slot each argument uses depends on the kind. create rebuilds a fresh instance from those
 * slots, and invoke runs that copy's invokeSuspend, which casts the slots back by the same
 * per-kind layout.
 */
package app.core;

import androidx.palette.graphics.Palette;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import cv.tvplus.analytics.AnalyticsHelper;
import cv.tvplus.player.stt.online.OnlineSttProvider;
import cv.tvplus.service.RadioPlayerService;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/* One suspend body shared by several call sites; "kind" selects which branch runs. */
public final class RadioPlaybackCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. Values 0 to 7 have their own cases,
     * and any other value, such as 8, falls to the default filter-section branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Not final, unlike the other slots: create's case 3 writes the launching CoroutineScope here
     * after construction.
     */
    public Object subject;

    public RadioPlaybackCoroutine2(Context context, MediaEntry item, MutableState backgroundColor,
            MutableState accentColor, MutableState dominantColor, Continuation continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation) that invoke receives.
        super(2, continuation);
        kind = 4;
        // Kind 4 layout: the Context sits in subject and the entry in fourth, and create case 4
        // reads them back from those same slots.
        subject = context;
        fourth = item;
        first = backgroundColor;
        second = accentColor;
        third = dominantColor;
    }

    /**
     * Kind 5 layout puts the current entry in subject and the controller in fourth. Changing this
     * order means changing create case 5 and invokeSuspend case 5 together.
     */
    public RadioPlaybackCoroutine2(MutableState selectedItem, MediaEntry currentItem, PlaybackController controller,
            MutableState keepCurrent, MutableState resolvedState, Continuation continuation) {
        super(2, continuation);
        kind = 5;
        first = selectedItem;
        subject = currentItem;
        fourth = controller;
        second = keepCurrent;
        third = resolvedState;
    }

    /**
     * General constructor that create uses for kinds 0, 1, 6 and 7, which have no typed
     * constructor. The caller passes the kind byte and the slots unchanged.
     */
    public RadioPlaybackCoroutine2(Object subject, Object first, Object second, Object third, Object fourth,
            Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 2 keeps the four loadDataWithBaseURL arguments in first through fourth, in the order
     * that call takes them.
     */
    public RadioPlaybackCoroutine2(ads_mobile_sdk.tx0 webView, Continuation continuation, String baseUrl, String data,
            String mimeType, String encoding) {
        super(2, continuation);
        kind = 2;
        subject = webView;
        first = baseUrl;
        second = data;
        third = mimeType;
        fourth = encoding;
    }

    /**
     * subject is left null here. create fills it with the scope, because kind 3 launches children
     * into that scope.
     */
    public RadioPlaybackCoroutine2(ads_mobile_sdk.eg2 sdkModule, ads_mobile_sdk.it1 sdkItem,
            ads_mobile_sdk.wt1 sdkContext, JsonObject json, Continuation continuation) {
        super(2, continuation);
        kind = 3;
        first = sdkContext;
        second = sdkItem;
        third = json;
        fourth = sdkModule;
    }

    /**
     * Kind 8 keeps the category State in subject and the two int states in third and fourth.
     */
    public RadioPlaybackCoroutine2(MutableState filtersOpen, MutableState section, State categoryState,
            MutableIntState selectedIndex, MutableIntState counter, Continuation continuation) {
        super(2, continuation);
        kind = 8;
        first = filtersOpen;
        second = section;
        subject = categoryState;
        third = selectedIndex;
        fourth = counter;
    }

    /**
     * Builds a new instance with the same kind and slots for each run. Each case casts every slot
     * back to the type its constructor expects, so a slot mismatch fails here with a
     * ClassCastException.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        byte kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return new RadioPlaybackCoroutine2((SttEngineHolder) this.subject, (MutableState) first,
                        (MutableState) second, (MutableState) third, (MutableState) fourth, continuation,
                        (byte) 0);
            case 1:
                return new RadioPlaybackCoroutine2((ads_mobile_sdk.tx0) this.subject, (String) first,
                        (UUID) second, (String) third, (String) fourth, continuation, (byte) 1);
            case 2:
                return new RadioPlaybackCoroutine2((ads_mobile_sdk.tx0) this.subject, continuation,
                        (String) first, (String) second, (String) third,
                        (String) fourth);
            case 3:
                {
                    ads_mobile_sdk.wt1 sdkContext = (ads_mobile_sdk.wt1) first;
                    ads_mobile_sdk.it1 sdkItem = (ads_mobile_sdk.it1) second;
                    JsonObject json = (JsonObject) third;
                    RadioPlaybackCoroutine2 coroutine = new RadioPlaybackCoroutine2((ads_mobile_sdk.eg2) fourth,
                            sdkItem, sdkContext, json, continuation);
                    // Only kind 3 keeps the incoming scope. The other kinds ignore it because
                    // their bodies launch nothing into it.
                    coroutine.subject = scope;
                    return coroutine;
                }
            case 4:
                return new RadioPlaybackCoroutine2((Context) this.subject, (MediaEntry) fourth,
                        (MutableState) first, (MutableState) second, (MutableState) third, continuation);
            case 5:
                return new RadioPlaybackCoroutine2((MutableState) first, (MediaEntry) this.subject,
                        (PlaybackController) fourth, (MutableState) second, (MutableState) third, continuation);
            case 6:
                return new RadioPlaybackCoroutine2((RadioViewModel) this.subject, (String) first,
                        (String) second, (String) third, (AnalyticsHelper) fourth, continuation,
                        (byte) 6);
            case 7:
                return new RadioPlaybackCoroutine2((SttSettingsState) this.subject, (OnlineSttProvider) first,
                        (ModelDownloadState) second, (Context) third, (SpeechModel) fourth, continuation, (byte) 7);
            default:
                return new RadioPlaybackCoroutine2((MutableState) first, (MutableState) second,
                        (State) this.subject, (MutableIntState) third, (MutableIntState) fourth,
                        continuation);
        }
    }

    /**
     * Runs the body of a fresh copy once with Unit as the resumed value. None of the bodies is
     * passed a continuation for a further call, so the work finishes inside this invocation.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ((RadioPlaybackCoroutine2) create((CoroutineScope) o, (Continuation) o1))
                            .invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((RadioPlaybackCoroutine2) create((CoroutineScope) o, (Continuation) o1))
                            .invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((RadioPlaybackCoroutine2) create((CoroutineScope) o, (Continuation) o1))
                            .invokeSuspend(unit);
                    return unit;
                }
            case 3:
                // Kind 3 returns the body's result, the Job of its last launch, while every other
                // kind discards the result and returns Unit.
                return ((RadioPlaybackCoroutine2) create((CoroutineScope) o, (Continuation) o1))
                        .invokeSuspend(unit);
            case 4:
                {
                    ((RadioPlaybackCoroutine2) create((CoroutineScope) o, (Continuation) o1))
                            .invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ((RadioPlaybackCoroutine2) create((CoroutineScope) o, (Continuation) o1))
                            .invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    ((RadioPlaybackCoroutine2) create((CoroutineScope) o, (Continuation) o1))
                            .invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    ((RadioPlaybackCoroutine2) create((CoroutineScope) o, (Continuation) o1))
                            .invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((RadioPlaybackCoroutine2) create((CoroutineScope) o, (Continuation) o1))
                            .invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        byte kind = this.kind;
        // s starts empty and collects the optional size text for kind 7. In kind 6 it replaces a
        // null station detail.
        String s = "";
        String s1 = null;
        switch (kind) {
            case 0:
                {
                    // Reset the speech engine when both flags are set
                    ResultKt.throwOnFailure(o);
                    // Both states must hold true before anything is cleared. If either is false
                    // the branch does nothing.
                    State enabled = (MutableState) this.first;
                    List defaults = ListDefaults.VALUE;
                    if ((Boolean) enabled.getValue()
                            && (Boolean) ((MutableState) this.second).getValue()) {
                        ((MutableState) third).setValue(null);
                        ((MutableState) this.fourth).setValue(null);
                        // engine is read from the holder again before each call and checked for
                        // null each time, so a missing engine skips only that step.
                        SttEngine engine = ((SttEngineHolder) this.subject).engine;
                        if (engine != null) {
                            engine.flushOnDiscontinuity();
                        }
                        SttEngine engine2 = ((SttEngineHolder) this.subject).engine;
                        if (engine2 != null) {
                            engine2.resetAutoLanguage();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(o);
                    WebView webView = (ads_mobile_sdk.tx0) this.subject;
                    String callbackName = (String) this.first;
                    UUID requestId = (UUID) this.second;
                    String args = (String) third;
                    String useJavascriptInterface = (String) this.fourth;
                    // The builder starts with callbackName({"id": "<requestId>", "args": <args>.
                    // args goes in without quotes, so it must already be valid script such as a
                    // JSON value. The remaining pieces add the use_javascript_interface field and
                    // the closing "});". The null callback means the script's result is discarded.
                    webView.evaluateJavascript(StringBuilding.appendAndBuild(new StringBuilder()
                            .append(callbackName).append("({\"id\": \"").append(requestId)
                            .append("\", \"args\": ").append(args), ", \"use_javascript_interface\": \"",
                            useJavascriptInterface, "\"});"), null);
                    return Unit.INSTANCE;
                }
            case 2:
                ResultKt.throwOnFailure(o);
                ((ads_mobile_sdk.tx0) this.subject)
                        .loadDataWithBaseURL((String) this.first, (String) this.second,
                        (String) third, (String) this.fourth, null);
                return Unit.INSTANCE;
            case 3:
                {
                    ResultKt.throwOnFailure(o);
                    CoroutineScope scope = (CoroutineScope) this.subject;
                    ads_mobile_sdk.wt1 sdkContext = (ads_mobile_sdk.wt1) this.first;
                    // Every child below runs with the context taken from field b of the object in
                    // first, so all eight share one dispatcher and context.
                    CoroutineContext launchContext = sdkContext.b;
                    ads_mobile_sdk.it1 sdkItem = (ads_mobile_sdk.it1) this.second;
                    JsonObject json = (JsonObject) third;
                    // Four tasks of the same type differ only in their kind byte, 0 to 3. All are
                    // started with DEFAULT and none is awaited, so they run concurrently with each
                    // other and with the four launches that follow.
                    BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT,
                            new ads_mobile_sdk.lt1(sdkItem, sdkContext, json, null, (byte) 0));
                    BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT,
                            new ads_mobile_sdk.lt1(sdkItem, sdkContext, json, null, (byte) 1));
                    BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT,
                            new ads_mobile_sdk.lt1(sdkItem, sdkContext, json, null, (byte) 2));
                    BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT,
                            new ads_mobile_sdk.lt1(sdkItem, sdkContext, json, null, (byte) 3));
                    JsonObject jsonAgain = (JsonObject) third;
                    ads_mobile_sdk.eg2 sdkModule = (ads_mobile_sdk.eg2) this.fourth;
                    BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT,
                            new AdResponseTask(sdkModule, sdkItem, sdkContext, jsonAgain,
                            null));
                    BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT,
                            new AdInfoTask(sdkItem, sdkContext, json, null));
                    BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT,
                            new AdSettingsTask(sdkItem, sdkContext, json, null));
                    // Only the Job of this last launch is returned. The other seven are tied to
                    // the scope but are not otherwise tracked here.
                    return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT,
                            new JsonObjectTask(json, sdkItem, null, (byte) 14));
                }
            case 4:
                // Derive theme colours from the item's image; failures keep the previous colours
                ResultKt.throwOnFailure(o);
                try {
                    // The image is requested at 128 by 128 pixels, which keeps palette extraction
                    // cheap. get() waits on the calling thread until the bitmap is ready, and any
                    // exception it throws ends in the catch below.
                    Bitmap bitmap = Glide.with((Context) this.subject)
                            .asBitmap()
                            .load(((MediaEntry) this.fourth).getImageUrl())
                            .override(128, 128)
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();
                    Palette colors = new Palette.Builder(bitmap).generate();
                    MutableState backgroundColor = (MutableState) this.first;
                    Palette.Swatch primary = colors.getSwatchForTarget(androidx.palette.graphics.Target.PRIMARY);
                    int primaryRgb;
                    // The assignment inside the condition replaces a missing PRIMARY swatch with
                    // the PRIMARY_FALLBACK swatch. A fixed value is used only when both are
                    // absent.
                    if (primary == null && (primary = colors.getSwatchForTarget(androidx.palette.graphics.Target.PRIMARY_FALLBACK)) == null) {
                        primaryRgb = -15066598;
                    } else {
                        primaryRgb = primary.getRgb();
                    }
                    // Each colour is wrapped as a Compose Color and boxed before it is stored. If
                    // an exception occurs partway through, the states already written keep their
                    // new values.
                    backgroundColor.setValue(ComposeValueCallsKt.boxedColor(ColorKt.Color(primaryRgb)));
                    MutableState accentColor = (MutableState) this.second;
                    Palette.Swatch secondary = colors.getSwatchForTarget(androidx.palette.graphics.Target.SECONDARY);
                    int secondaryRgb;
                    // Uses the same fallback chain as the primary colour, this time with
                    // SECONDARY, then SECONDARY_FALLBACK, then a fixed value.
                    if (secondary == null && (secondary = colors.getSwatchForTarget(androidx.palette.graphics.Target.SECONDARY_FALLBACK)) == null) {
                        secondaryRgb = -14013910;
                    } else {
                        secondaryRgb = secondary.getRgb();
                    }
                    accentColor.setValue(ComposeValueCallsKt.boxedColor(ColorKt.Color(secondaryRgb)));
                    MutableState dominantColor = (MutableState) third;
                    Palette.Swatch dominant = (Palette.Swatch) colors.getDominantSwatch();
                    // With no dominant swatch, a third fixed value is used.
                    dominantColor.setValue(ComposeValueCallsKt.boxedColor(ColorKt.Color(dominant != null ? dominant.getRgb() : -16119286)));
                } catch (Exception e) {}
                return Unit.INSTANCE;
            case 5:
                {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(o);
                    // A null selection makes the whole branch a no-op.
                    MediaEntry value = (MediaEntry) ((MutableState) this.first).getValue();
                    if (value != null) {
                        MediaEntry currentItem = (MediaEntry) this.subject;
                        PlaybackController controller = (PlaybackController) this.fourth;
                        State keepCurrent = (MutableState) this.second;
                        MutableState resolvedState = (MutableState) third;
                        value.getName();
                        value.getId();
                        ((Boolean) keepCurrent.getValue()).booleanValue();
                        // Playback starts when keepCurrent is true or the selected id equals the
                        // current entry's id. A different id with keepCurrent false starts
                        // nothing.
                        if (!(Boolean) keepCurrent.getValue()
                                && value.getId() != currentItem.getId()) {
                            value.getId();
                            currentItem.getId();
                        } else {
                            // The controller records the entry before playback starts, and it is
                            // recorded on both the resolve path and the direct path.
                            controller.setCurrentItem(value);
                            // A stream URL that needs resolving is played through resolveAndPlay,
                            // whose callback writes into resolvedState. Any other URL is played
                            // straight away by id.
                            if (StringUtil.needsResolving(value.getStreamUrl())) {
                                value.getName();
                                controller.resolveAndPlay(value.getId(),
                                        new StateSetterCallback(resolvedState, (byte) 17));
                            } else {
                                controller.play(value.getId());
                            }
                            // Runs after either play path and passes the mode read from the
                            // controller's current UI state at this moment.
                            controller.onItemStarted(value.getId(),
                                    ((PlaybackUiState) controller.uiState.getValue()).mode);
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    // The station id is kept in third. It is used for the background task and the
                    // analytics event, but not for the service.
                    String stationId = (String) third;
                    ResultKt.throwOnFailure(o);
                    RadioViewModel viewModel = (RadioViewModel) this.subject;
                    String stationName = (String) this.first;
                    String stationDetail = (String) this.second;
                    // A null detail is stored as an empty string, so the service and the view
                    // model never receive null for it.
                    if (stationDetail != null) {
                        s = stationDetail;
                    }
                    RadioPlayerService service = viewModel.radioService;
                    if (service != null) {
                        // The service is updated only if it is present. The view-model fields
                        // below are always written.
                        service.setStationInfo(stationName, s);
                    }
                    viewModel.currentStationName = stationName;
                    viewModel.currentStationDetail = s;
                    // The task runs in the view model's own scope rather than in the scope this
                    // body was given, so it is tied to the view model's lifetime.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RadioStationTask(viewModel, stationId, null, (byte) 19));
                    AnalyticsHelper analytics = (AnalyticsHelper) this.fourth;
                    // The event records both the id and the name of the station.
                    analytics.logEvent("radio_play", new kotlin.Pair("radio_id", stationId),
                            new kotlin.Pair("radio_name", stationName));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Update the speech-model status text and progress
                    Context context = (Context) third;
                    Unit unit = Unit.INSTANCE;
                    SpeechModel model = (SpeechModel) this.fourth;
                    ResultKt.throwOnFailure(o);
                    SttSettingsState sttState = (SttSettingsState) this.subject;
                    MutableState progress = sttState.progressState;
                    // The speech feature being disabled and an online provider being present both
                    // clear loading, status and progress. Only the local-model path goes on to
                    // show download state.
                    if (!sttState.isEnabled()) {
                        sttState.setLoading(false);
                        sttState.setStatusMessage(null);
                        progress.setValue(null);
                    } else if ((OnlineSttProvider) this.first != null) {
                        sttState.setLoading(false);
                        sttState.setStatusMessage(null);
                        progress.setValue(null);
                    } else {
                        // Progress is cleared first, and only a download in progress sets it again
                        // below.
                        progress.setValue(null);
                        ModelDownloadState downloadState = (ModelDownloadState) this.second;
                        if (downloadState instanceof ModelReady) {
                            sttState.setLoading(false);
                            // A ready model shows no status if the device can run it, since s1 is
                            // null. Otherwise the status says the model needs more memory.
                            sttState.setStatusMessage(!DeviceMemory.canRun(context, model)
                                    ? StringUtil.joinText(model.displayName, " \u2014")
                                    .concat(" needs more memory than this device has \u2014 pick a smaller speech model in Settings.")
                                    : s1);
                        } else if (downloadState instanceof ModelDownloading) {
                            sttState.setLoading(true);
                            ModelDownloading downloading = (ModelDownloading) downloadState;
                            float fraction = downloading.progress;
                            // The fraction becomes a whole percent and is clamped. For example
                            // 0.456 gives 45.6, truncated to 45. A fraction of 1.2 gives 120,
                            // clamped to 100.
                            int percent = kotlin.ranges.RangesKt.coerceIn((int) (100.0F * fraction), 0, 100);
                            long totalBytes = downloading.totalBytes;
                            // Size text is added only when both byte counts are positive.
                            // Otherwise s stays empty and the status carries no size.
                            if (totalBytes > 0L) {
                                long downloadedBytes = downloading.downloadedBytes;
                                if (downloadedBytes > 0L) {
                                    // Megabytes here are decimal, 1,000,000 bytes, and the
                                    // division truncates. For example 25,300,000 downloaded of
                                    // 140,000,000 gives 25 and 140.
                                    long downloadedMb = downloadedBytes / 1000000L;
                                    s = Helpers.appendLongAndBuild(totalBytes / 1000000L, " MB",
                                            TextBuilders.wrapLong(downloadedMb, " \u00b7 ", " / "));
                                }
                            }
                            // While unpacking, the status shows only the percent with a warning
                            // about time. While downloading, the percent is followed by the
                            // optional size text.
                            sttState.setStatusMessage(downloading.unpacking
                                    ? StringBuilding.wrapInt(percent, "Unpacking the speech model\u2026 ",
                                    "% \u2014 this can take a few minutes")
                                    : TextBuilders.formatIntWithTail(percent, "Getting the speech model\u2026 ", "%", s));
                            float clampedFraction = kotlin.ranges.RangesKt.coerceIn(fraction, 0.0F,
                                    1.0F);
                            // The fraction is clamped separately to the range 0 to 1, so a
                            // progress bar never gets a value outside that range even if the
                            // percent text was clamped.
                            progress.setValue(new Float(clampedFraction));
                        } else if (downloadState instanceof ModelFailed) {
                            sttState.setLoading(false);
                            sttState.setStatusMessage("Couldn't get the speech model: "
                                    .concat(((ModelFailed) downloadState).message));
                        } else if (!DeviceMemory.canRun(context, model)) {
                            sttState.setLoading(false);
                            sttState.setStatusMessage(StringUtil.joinText(model.displayName,
                                    " \u2014")
                                    .concat(" needs more memory than this device has \u2014 pick a smaller speech model in Settings."));
                        } else {
                            // Otherwise the model is still treated as being fetched, with loading
                            // on and no percent.
                            sttState.setLoading(true);
                            sttState.setStatusMessage("Getting the speech model\u2026");
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Leave a filter section once the filters are closed
                    MutableIntState counter = (MutableIntState) this.fourth;
                    MutableIntState selectedIndex = (MutableIntState) third;
                    State categoryState = (State) this.subject;
                    MutableState section = (MutableState) this.second;
                    ResultKt.throwOnFailure(o);
                    // Acts only when the filters state is false and the current section is one of
                    // the year, area or language filter sections.
                    if (!(Boolean) ((MutableState) this.first).getValue()
                            && ((VodSection) section.getValue() == VodSection.YEAR_FILTER
                            || (VodSection) section.getValue() == VodSection.AREA_FILTER
                            || (VodSection) section.getValue() == VodSection.LANG_FILTER)) {
                        // Sub-categories take priority over the item grid. If both lists are
                        // empty, the section and the index stay as they are.
                        if (!((Collection) ((VodCategoryState) categoryState.getValue()).subCategories).isEmpty()) {
                            section.setValue(VodSection.SUB_CATEGORIES);
                            selectedIndex.setIntValue(0);
                        } else if (!((Collection) ((VodCategoryState) categoryState.getValue()).items).isEmpty()) {
                            section.setValue(VodSection.VOD_GRID);
                            selectedIndex.setIntValue(0);
                        }
                        // The counter is incremented whenever the filter section is left, even
                        // when neither list had entries and the section did not change.
                        Helpers.addToIntState(counter, 1);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
