package app.core;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import cv.tvplus.player.stt.online.OnlineSttProvider;

import is.xyz.mpv.MPV;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Handles two kinds of callbacks, picked by {@link #kind}: 0 applies a selected track or menu entry
 * (online subtitle search, speech-to-text, mpv or ExoPlayer tracks), 1 moves the focus in the
 * sectioned search screen by a direction key.
 */
public final class SubtitleTrackController implements Function1 {

    public final byte kind;
    public final Object $viewModel;
    public final Object $sttProvider;
    public final Object $modelState;
    public final Object $context;
    public final Object $scope;
    public final Object $channel;
    public final MutableState $showSearchScreen$delegate;
    public final MutableState $exoPlayer$delegate;
    public final MutableState $selectedIndex$delegate;
    public final Object $modelManager;
    public final MutableState $showSubtitleDownload$delegate;
    public final MutableState $showSubtitleMenu$delegate;
    public final MutableState $mpv$delegate;

    // The kind-0 constructor is left out (README) with kind 0: it takes ItemStyle (the speech model's download state), declared nowhere.
    /*
    public SubtitleTrackController(SubtitleViewModel subtitleViewModel, OnlineSttProvider onlineSttProvider, ItemStyle itemStyle, Context context, CoroutineScopeProvider coroutineScopeProvider, ChannelSource2 channelSource2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ModelManager modelManager, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.kind = (byte) 0;
        this.$viewModel = subtitleViewModel;
        this.$sttProvider = onlineSttProvider;
        this.$modelState = itemStyle;
        this.$context = context;
        this.$scope = coroutineScopeProvider;
        this.$channel = channelSource2;
        this.$showSearchScreen$delegate = mutableState;
        this.$showSubtitleDownload$delegate = mutableState2;
        this.$showSubtitleMenu$delegate = mutableState3;
        this.$modelManager = modelManager;
        this.$mpv$delegate = mutableState4;
        this.$exoPlayer$delegate = mutableState5;
        this.$selectedIndex$delegate = mutableState6;
    }
    */

    /**
     * In this form the fields keep their kind-0 names but hold different objects.
     * $exoPlayer$delegate, $selectedIndex$delegate and $modelManager hold MutableIntState values,
     * and $viewModel holds the section list. Read invoke's default branch, not the field names.
     */
    public SubtitleTrackController(List list, Function0 nodeFactory, Function0 nodeFactory2, List list2, List list3, List list4, MutableState mutableState, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableIntState mutableIntState3, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = (byte) 1;
        this.$viewModel = list;
        this.$sttProvider = nodeFactory;
        this.$modelState = nodeFactory2;
        this.$context = list2;
        this.$scope = list3;
        this.$channel = list4;
        this.$showSearchScreen$delegate = mutableState;
        this.$exoPlayer$delegate = mutableIntState;
        this.$selectedIndex$delegate = mutableIntState2;
        this.$modelManager = mutableIntState3;
        this.$showSubtitleDownload$delegate = mutableState2;
        this.$showSubtitleMenu$delegate = mutableState3;
        this.$mpv$delegate = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 is left out (README): SubtitleViewModel.subtitleState (SubtitleStateFlow, SubtitleState), ItemStyle, ModelLaunchBlock, PlayerLaunchBlock, TrackInfo.key and LiveTVPlayerKt.applyTrackRequest (the lost live TV player helpers) are declared nowhere and these uses do not show enough to write them; nothing builds kind 0.
                /*
                SubtitleViewModel subtitleViewModel = (SubtitleViewModel) this.$viewModel;
                OnlineSttProvider onlineSttProvider = (OnlineSttProvider) this.$sttProvider;
                ItemStyle itemStyle = (ItemStyle) this.$modelState;
                Context context = (Context) this.$context;
                CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) this.$scope;
                ChannelSource2 channelSource2 = (ChannelSource2) this.$channel;
                ModelManager modelManager = (ModelManager) this.$modelManager;
                TrackInfo trackInfo = (TrackInfo) obj;
                // A null argument throws here, before any state is changed.
                trackInfo.getClass();
                TrackType trackType = trackInfo.type;
                String str = trackInfo.key;
                // Opening the online search closes both speech-to-text panels before the subtitle
                // state and the controls state are updated.
                if (Intrinsics.areEqual(str, "online_subtitle_search")) {
                    this.$showSearchScreen$delegate.setValue(Boolean.FALSE);
                    this.$showSubtitleDownload$delegate.setValue(Boolean.FALSE);
                    SubtitleStateFlow subtitleStateFlow = subtitleViewModel.subtitleState;
                    subtitleStateFlow.update(null, SubtitleState.copy$default((SubtitleState) subtitleStateFlow.getValue(), false, null, null, null, true, null, null, false, 231));
                    this.$showSubtitleMenu$delegate.setValue(PlayerControlsState.copy$default((PlayerControlsState) this.$showSubtitleMenu$delegate.getValue(), false, false, null, 0, 0, 24));
                } else if (Intrinsics.areEqual(str, "stt_auto")) {
                    // This key works as a toggle. If either speech-to-text panel is open, both are
                    // closed. Otherwise the panel that opens depends on the provider and the model
                    // state.
                    if (((Boolean) this.$showSearchScreen$delegate.getValue()).booleanValue() || ((Boolean) this.$showSubtitleDownload$delegate.getValue()).booleanValue()) {
                        this.$showSearchScreen$delegate.setValue(Boolean.FALSE);
                        this.$showSubtitleDownload$delegate.setValue(Boolean.FALSE);
                    } else if (onlineSttProvider != null) {
                        this.$showSearchScreen$delegate.setValue(Boolean.TRUE);
                    } else {
                        // Without an online provider, a finished model opens the search screen and
                        // a download in progress shows its panel. Any other state starts the model
                        // download and shows the panel.
                        if (itemStyle instanceof DownloadComplete) {
                            this.$showSearchScreen$delegate.setValue(Boolean.TRUE);
                        } else if (itemStyle instanceof DownloadState) {
                            this.$showSubtitleDownload$delegate.setValue(Boolean.TRUE);
                        } else {
                            this.$showSubtitleDownload$delegate.setValue(Boolean.TRUE);
                            // Duration 1 is Toast.LENGTH_LONG.
                            Toast.makeText(context, "Downloading speech-to-text model… subtitles will start when ready.", Toast.LENGTH_LONG).show();
                            BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModelLaunchBlock(modelManager, null, (byte) 0));
                        }
                    }
                    this.$showSubtitleMenu$delegate.setValue(PlayerControlsState.copy$default((PlayerControlsState) this.$showSubtitleMenu$delegate.getValue(), false, false, null, 0, 0, 25));
                } else {
                    if (channelSource2 != null && LiveTVPlayerKt.shouldUseMpv(channelSource2)) {
                        String str2 = null;
                        // The subtitle, audio and video tracks map to mpv's sid, aid and vid by
                        // enum ordinal, so reordering TrackType changes which property is set. Any
                        // other ordinal leaves str2 null and falls through to the decoder check.
                        switch (trackType.ordinal()) {
                            case 0:
                                str2 = "sid";
                                break;
                            case 1:
                                str2 = "aid";
                                break;
                            case 2:
                                str2 = "vid";
                                break;
                        }
                        if (str2 != null) {
                            // A key ending in "_off" becomes mpv's "no", which disables that track
                            // kind instead of selecting an id.
                            if (StringsKt.endsWith(str, "_off", false)) {
                                str = "no";
                            }
                            // mpv errors are swallowed so that a failed property set cannot break
                            // the menu callback.
                            try {
                                MPV mpv = (MPV) this.$mpv$delegate.getValue();
                                if (mpv != null) {
                                    mpv.setPropertyString(str2, str);
                                }
                            } catch (Exception unused) {
                            }
                        } else if (StringsKt.startsWith(str, "decoder_", false)) {
                            String removePrefix = StringTrimming.removePrefix(str, "decoder_");
                            try {
                                MPV mpv2 = (MPV) this.$mpv$delegate.getValue();
                                if (mpv2 != null) {
                                    mpv2.setPropertyString("hwdec", removePrefix);
                                }
                                MPV mpv3 = (MPV) this.$mpv$delegate.getValue();
                                double d2 = 0.0d;
                                if (mpv3 != null) {
                                    Double propertyDouble = mpv3.getPropertyDouble("time-pos");
                                    if (propertyDouble != null) {
                                        d2 = propertyDouble.doubleValue();
                                    }
                                }
                                MPV mpv4 = (MPV) this.$mpv$delegate.getValue();
                                if (mpv4 != null) {
                                    mpv4.command("seek", String.valueOf(d2), "absolute");
                                }
                            } catch (Exception unused2) {
                            }
                        }
                    } else {
                        // Picking a subtitle track while a speech-to-text panel is open closes
                        // both panels. Audio and video picks leave them open.
                        if ((((Boolean) this.$showSearchScreen$delegate.getValue()).booleanValue() || ((Boolean) this.$showSubtitleDownload$delegate.getValue()).booleanValue()) && trackType == TrackType.SUBTITLE) {
                            this.$showSearchScreen$delegate.setValue(Boolean.FALSE);
                            this.$showSubtitleDownload$delegate.setValue(Boolean.FALSE);
                        }
                        // With no ExoPlayer yet, the selection is dropped silently.
                        ExoPlayer exoPlayer = (ExoPlayer) this.$exoPlayer$delegate.getValue();
                        if (exoPlayer != null) {
                            LiveTVPlayerKt.applyTrackRequest(exoPlayer, trackInfo);
                            // The follow-up coroutine needs the channel. With no channel, only the
                            // track request is applied.
                            if (channelSource2 != null) {
                                BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerLaunchBlock(exoPlayer, channelSource2, this.$selectedIndex$delegate, null, (byte) 1));
                            }
                        }
                    }
                }
                return unitValue;
                */
                return unitValue;
            default:
                List list = (List) this.$viewModel;
                Function0 nodeFactory = (Function0) this.$sttProvider;
                Function0 nodeFactory2 = (Function0) this.$modelState;
                List list2 = (List) this.$context;
                List list3 = (List) this.$scope;
                List list4 = (List) this.$channel;
                MutableIntState mutableIntState = (MutableIntState) this.$exoPlayer$delegate;
                MutableIntState mutableIntState2 = (MutableIntState) this.$selectedIndex$delegate;
                MutableIntState mutableIntState3 = (MutableIntState) this.$modelManager;
                MutableState mutableState = this.$showSearchScreen$delegate;
                String str3 = (String) obj;
                // A null direction throws here, outside the try, so it reaches the caller instead
                // of being swallowed.
                str3.getClass();
                try {
                    final MultiLambda multiLambda = new MultiLambda(list2, list3, list4, (byte) 7);
                    RadioActionLambda radioActionLambda = new RadioActionLambda(mutableState, mutableIntState, mutableIntState2, mutableIntState3);
                    final MultiLambda multiLambda2 = new MultiLambda(mutableIntState, mutableIntState2, mutableIntState3, (byte) 8);
                    // If the focused section is not in the list, indexOf is -1. "down" then moves
                    // to the first section, and "up" takes the exit through nodeFactory2.
                    int indexOf = list.indexOf(((SearchFocusItem) mutableState.getValue()).section);
                    List list6 = (List) multiLambda.invoke(((SearchFocusItem) mutableState.getValue()).section);
                    int hashCode = str3.hashCode();
                    // The branches are chosen by String.hashCode and then confirmed with equals,
                    // so only "up", "down", "left" and "right" do anything. Any other string, or a
                    // hash collision, leaves the focus unchanged.
                    if (hashCode != 3739) {
                        if (hashCode != 3089570) {
                            if (hashCode != 3317767) {
                                // At the last item, or in an empty section, "right" does nothing.
                                if (hashCode == 108511772 && str3.equals("right") && !((Collection) list6).isEmpty()
                                        && ((SearchFocusItem) mutableState.getValue()).index < list6.size() - 1) {
                                    SearchFocusItem searchFocusItem = new SearchFocusItem(((SearchFocusItem) mutableState.getValue()).section, ((SearchFocusItem) mutableState.getValue()).index + 1);
                                    mutableState.setValue(searchFocusItem);
                                    this.$showSubtitleDownload$delegate.setValue(Boolean.FALSE);
                                    this.$showSubtitleMenu$delegate.setValue(searchFocusItem);
                                }
                            } else if (str3.equals("left")) {
                                if (((SearchFocusItem) mutableState.getValue()).index > 0) {
                                    SearchFocusItem searchFocusItem2 = new SearchFocusItem(((SearchFocusItem) mutableState.getValue()).section, ((SearchFocusItem) mutableState.getValue()).index - 1);
                                    mutableState.setValue(searchFocusItem2);
                                    this.$showSubtitleDownload$delegate.setValue(Boolean.FALSE);
                                    this.$showSubtitleMenu$delegate.setValue(searchFocusItem2);
                                } else {
                                    this.$mpv$delegate.setValue(Boolean.FALSE);
                                    nodeFactory.invoke();
                                }
                            }
                        } else if (str3.equals("down")) {
                            // radioActionLambda runs before the move, even when the focus is
                            // already on the last section.
                            radioActionLambda.invoke();
                            if (indexOf < list.size() - 1) {
                                SearchFocusSection sectionKind = (SearchFocusSection) list.get(indexOf + 1);
                                List list7 = (List) multiLambda.invoke(sectionKind);
                                if (!((Collection) list7).isEmpty()) {
                                    // The section's remembered index is clamped into the target
                                    // list. For example, a remembered 5 in a section of 3 items
                                    // gives index 2. An empty target section leaves the focus
                                    // where it is, without skipping ahead to the next one.
                                    SearchFocusItem searchFocusItem3 = new SearchFocusItem(sectionKind, RangesKt.coerceIn(((Number) multiLambda2.invoke(sectionKind)).intValue(), 0, list7.size() - 1));
                                    mutableState.setValue(searchFocusItem3);
                                    this.$showSubtitleDownload$delegate.setValue(Boolean.TRUE);
                                    this.$showSubtitleMenu$delegate.setValue(searchFocusItem3);
                                }
                            }
                        }
                    } else if (str3.equals("up")) {
                        // radioActionLambda runs before the move, even when there is no section
                        // above.
                        radioActionLambda.invoke();
                        if (indexOf > 0) {
                            SearchFocusSection sectionKind2 = (SearchFocusSection) list.get(indexOf - 1);
                            List list8 = (List) multiLambda.invoke(sectionKind2);
                            if (!((Collection) list8).isEmpty()) {
                                SearchFocusItem searchFocusItem4 = new SearchFocusItem(sectionKind2, RangesKt.coerceIn(((Number) multiLambda2.invoke(sectionKind2)).intValue(), 0, list8.size() - 1));
                                mutableState.setValue(searchFocusItem4);
                                this.$showSubtitleDownload$delegate.setValue(Boolean.TRUE);
                                this.$showSubtitleMenu$delegate.setValue(searchFocusItem4);
                            }
                        } else {
                            this.$mpv$delegate.setValue(Boolean.FALSE);
                            nodeFactory2.invoke();
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                return unitValue;
        }
    }
}
