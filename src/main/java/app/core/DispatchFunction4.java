package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.content.ReceiveContentNode;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.input.internal.RecordingInputConnection;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.LayoutBoundsHolder;
import androidx.compose.ui.layout.OnVisibilityChangedNode;
import androidx.compose.ui.node.NodeChainKt;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.spatial.RelativeLayoutBounds;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.unit.Density;
import androidx.datastore.core.MultiProcessDataStoreFactory;
import androidx.compose.runtime.collection.MutableVector;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.room.RoomConnectionManager;
import androidx.media3.ui.PlayerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cv.tvplus.manager.MusicPlaybackManager;
import cv.tvplus.manager.RadioPlaybackManager;
import cv.tvplus.service.MusicPlaybackService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Single-argument function whose behaviour is selected by {@code kind};
 * {@code collector} holds the captured receiver.
 */
public final class DispatchFunction4 implements Function1 {
    public final byte kind;
    public final Object collector;

    /**
     * Only the first argument is kept as the receiver; the second is never read, so this
     * constructor behaves like the two-argument one.
     */
    public DispatchFunction4(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.collector = obj;
    }

    /**
     * The cast applied to the argument depends on kind, so each kind must be paired with the
     * argument type its case expects or a ClassCastException follows.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                StreamSelectionViewModel streamSelectionViewModel = (StreamSelectionViewModel) this.collector;
                int intValue = ((Integer) obj).intValue();
                MutableStateFlow mutableStateFlow = streamSelectionViewModel.uiState;
                List list = ((EventPlayerUiState) mutableStateFlow.getValue()).availableSources;
                // An index outside the available sources leaves the UI state unchanged, and
                // negative values are ignored as well.
                if (intValue >= 0 && intValue < ((Collection) list).size()) {
                    PlaybackSource playbackSource = (PlaybackSource) list.get(intValue);
                    playbackSource.getTitle();
                    Objects.toString(playbackSource.getType());
                    mutableStateFlow.setValue(EventPlayerUiState.copy$default((EventPlayerUiState) mutableStateFlow.getValue(), false, null, playbackSource, null, null, false, 27));
                }
                return Unit.INSTANCE;
            // Kind 1 is left out (README): KdTkkDhaZ1CyeoScjT (the DisposableEffect result made from the TranslationClient) is declared nowhere and its one use doesn't show what it does; nothing builds kind 1.
            /*
            case 1:
                TranslationClient translationClient = (TranslationClient) this.collector;
                ((DisposableEffectScope) obj).getClass();
                return new KdTkkDhaZ1CyeoScjT(translationClient, (byte) 3);
            */
            case 2:
                ExoPlayer exoPlayer = (ExoPlayer) this.collector;
                PlayerView playerView = (PlayerView) obj;
                playerView.getClass();
                // setPlayer runs only when a different player is bound, so a repeat call does not
                // rebind the view.
                if (playerView.getPlayer() != exoPlayer) {
                    playerView.setPlayer(exoPlayer);
                }
                return Unit.INSTANCE;
            // Kind 3 is left out (README): KdTkkDhaZ1CyeoScjT (the DisposableEffect result made from the TranslationClient2) is declared nowhere and its one use doesn't show what it does; nothing builds kind 3.
            /*
            case 3:
                TranslationClient2 translationClient2 = (TranslationClient2) this.collector;
                ((DisposableEffectScope) obj).getClass();
                return new KdTkkDhaZ1CyeoScjT(translationClient2, (byte) 2);
            */
            case 4:
                FocusManager focusManager = (FocusManager) this.collector;
                ((KeyboardActionScope) obj).getClass();
                ComposeValueCallsKt.moveFocusDown(focusManager);
                return Unit.INSTANCE;
            case 5:
                return ((Function1) this.collector).invoke((Integer) obj);
            // Kind 6 is left out (README): the body is datastore MultiProcessDataStoreFactory's private lambda create$lambda$0 (R8-merged), which no public member reaches; nothing builds kind 6.
            /*
            case 6:
                return MultiProcessDataStoreFactory.fqgfJP0XvsUMBqsh4U((nO6ZSqPONc5D2zjPYK) this.collector, (File) obj);
            */
            case 7:
                Song song = (Song) this.collector;
                Song song2 = (Song) obj;
                boolean z2 = MusicPlaybackService.serviceRunning;
                song2.getClass();
                // Songs match by id, not by object identity, so two separate instances of the same
                // song compare equal.
                return Boolean.valueOf(song2.getId() == song.getId());
            case 8:
                RadioPlaybackManager radioPlaybackManager = (RadioPlaybackManager) this.collector;
                ((DisposableEffectScope) obj).getClass();
                // Playback stops as soon as the effect is entered. The returned result carries its
                // own cleanup.
                radioPlaybackManager.stopPlayback();
                return new DisposableHookResult((byte) 4);
            case 9:
                Mutex mutexImpl = (Mutex) this.collector;
                // The lock is released with a null owner.
                mutexImpl.unlock(null);
                return Unit.INSTANCE;
            // Kind 10 is left out (README): the body is navigation-compose NavControllerSaver's restore lambda (private createNavController, NavController's private restore fields), which no public member reaches; nothing builds kind 10.
            /*
            case 10:
                // Restores the navigation controller's saved state from the bundle
                Context context = (Context) this.collector;
                Bundle bundle = (Bundle) obj;
                ApiClient findController = fj2.findController(context);
                if (bundle != null) {
                    // The class loader is set before any reads so that parcelled values inside the
                    // bundle resolve against the controller's context.
                    bundle.setClassLoader(findController.context.getClassLoader());
                }
                NodeLinks nodeLinks = findController.links;
                LinkedHashMap linkedHashMap = nodeLinks.backStacks;
                if (bundle != null) {
                    // The navigator state is cleared to null when its key is absent, so nothing
                    // from an earlier restore survives.
                    nodeLinks.navigatorState = bundle.containsKey("android-support-nav:controller:navigatorState") ? Codecs.readBundle(bundle, "android-support-nav:controller:navigatorState") : null;
                    Bundle[] bundles;
                    // A present backStack key whose list cannot be read throws instead of being
                    // treated as an empty stack.
                    if (bundle.containsKey("android-support-nav:controller:backStack")) {
                        Collection readList = ArrayUtil.readList(bundle, "android-support-nav:controller:backStack", ArrayWriter.of(ClassNames.classOf(Bundle.class)));
                        if (readList == null) {
                            CloseUtils.throwMissing("android-support-nav:controller:backStack");
                            throw null;
                        }
                        bundles = (Bundle[]) readList.toArray(new Bundle[0]);
                    } else {
                        bundles = null;
                    }
                    nodeLinks.backStack = bundles;
                    // Back-stack maps are cleared before refilling, so a bundle with no
                    // backStackStates key leaves the map empty.
                    linkedHashMap.clear();
                    // The dest-id array and the id list are read as parallel sequences: entry i of
                    // one pairs with entry i of the other, and a shorter id list throws on get.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] readIntArray = Codecs.readIntArray(bundle, "android-support-nav:controller:backStackDestIds");
                        List readList2 = Codecs.readList(bundle, "android-support-nav:controller:backStackIds");
                        int i = 0;
                        for (int i2 : readIntArray) {
                            // An empty-string id is stored as null, so a null id can round-trip
                            // through a list of strings.
                            nodeLinks.idToName.put(i2, !Intrinsics.areEqual(readList2.get(i), "") ? (String) readList2.get(i) : null);
                            i++;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList stateIds = Codecs.readList(bundle, "android-support-nav:controller:backStackStates");
                        for (Object stateId : stateIds) {
                            String str = (String) stateId;
                            // An id listed in backStackStates whose own per-id key is missing is
                            // skipped rather than treated as an error.
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + str)) {
                                String concat = StringOps.concat("android-support-nav:controller:backStackStates:", str);
                                ArrayList readList3 = ArrayUtil.readList(bundle, concat, ArrayWriter.of(ClassNames.classOf(Bundle.class)));
                                if (readList3 == null) {
                                    CloseUtils.throwMissing(concat);
                                    throw null;
                                }
                                // The deque is sized to the saved entry count and filled in order,
                                // so the first saved bundle stays at the front.
                                NodeDeque nodeDeque = new NodeDeque(readList3.size());
                                for (Object entry : readList3) {
                                    Bundle bundle2 = (Bundle) entry;
                                    nodeDeque.addLast(new NodeState(bundle2));
                                }
                                linkedHashMap.put(str, nodeDeque);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    // Reading with defaults false and then true separates an absent key from a
                    // stored false. Absent gives false then true, so the result is null and
                    // deepLinkHandled becomes false. Stored false gives false and false, and
                    // stored true gives true.
                    boolean z3 = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean valueOf = (z3 || !bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) ? Boolean.valueOf(z3) : null;
                    findController.deepLinkHandled = valueOf != null ? valueOf.booleanValue() : z;
                }
                return findController;
            */
            // Kind 11 is left out (README): the body is material3 NavigationDrawerKt's private lambda ModalNavigationDrawer_FHprtrg$lambda$24$lambda$19$lambda$18 (R8-merged), which no public member reaches; nothing builds kind 11.
            /*
            case 11:
                return NavigationDrawerKt.v6owtiv0OQY5H6FOAi((DrawerState) this.collector, (Density) obj);
            */
            case 12:
                NavBackStackEntry backStackEntry = (NavBackStackEntry) this.collector;
                ((String) obj).getClass();
                // The selected tab is stored in the entry's saved state under "initialTab".
                backStackEntry.getSavedStateHandle().set("initialTab", (String) obj);
                return Unit.INSTANCE;
            // Kind 13 is left out (README): the body is navigation Navigator.navigate's per-entry lambda navigate$lambda$1, which needs the protected Navigator.state; nothing builds kind 13.
            /*
            case 13:
                HostResolver hostResolver = (HostResolver) this.collector;
                BackStackEntry backStackEntry2 = (BackStackEntry) obj;
                backStackEntry2.getClass();
                WebViewHost webViewHost = backStackEntry2.collector;
                if (webViewHost == null) {
                    webViewHost = null;
                }
                // An entry with no host yields null, so callers must handle a missing result.
                if (webViewHost == null) {
                    return null;
                }
                // The entry is attached before its host is resolved, and its key is taken from the
                // attached entry.
                backStackEntry2.ensureAttached();
                WebViewHost resolve = hostResolver.resolve(webViewHost);
                if (resolve == null) {
                    return null;
                }
                // When resolution returns the same host, the entry itself is returned; otherwise a
                // new binding on the resolved host is created.
                return resolve.equals(webViewHost) ? backStackEntry2 : hostResolver.getSession().bind(resolve, resolve.keyOf(backStackEntry2.ensureAttached()));
            */
            case 14:
                // NodeChainKt.fillVector's { result.add(it); true } (NodeChainKt$fillVector$1, javap).
                ((MutableVector) this.collector).add((Modifier.Element) obj);
                return Boolean.TRUE;
            // Kind 15 is left out (README): the body is kotlinx-serialization ObjectSerializer's descriptor lambda, which reads the private _annotations; only LambdaDispatcher2 kind 4 builds it, and nothing builds that.
            /*
            case 15:
                ModelSerializerDelegate modelSerializerDelegate = (ModelSerializerDelegate) this.collector;
                SerialDescriptorBuilder serialDescriptorBuilder = (SerialDescriptorBuilder) obj;
                serialDescriptorBuilder.getClass();
                List list2 = modelSerializerDelegate.annotations;
                list2.getClass();
                serialDescriptorBuilder.annotations = list2;
                return Unit.INSTANCE;
            */
            case 16: {
                // OnVisibilityChangedNode.rectChanged (OnVisibilityChangedNode$rectChanged$1, javap).
                OnVisibilityChangedNode visibilityNode = (OnVisibilityChangedNode) this.collector;
                LayoutBoundsHolder viewportBounds = visibilityNode.getViewportBounds();
                visibilityNode.setLastViewport(viewportBounds != null ? viewportBounds.getBounds() : null);
                visibilityNode.checkVisibility(visibilityNode.getMinFractionVisible(), (RelativeLayoutBounds) obj, visibilityNode.getLastViewport());
                return Unit.INSTANCE;
            }
            // Kind 17 is left out (README): the body is foundation PaddingKt's private lambda padding$lambda$0 (R8-merged), which no public member reaches; nothing builds kind 17.
            /*
            case 17:
                return PaddingKt.ZVZCp1erxFFIMsqYzk((PaddingValues) this.collector, (InspectorInfo) obj);
            */
            case 18:
                PluginGeneratedSerialDescriptor serialDescriptorBuilder2 = (PluginGeneratedSerialDescriptor) this.collector;
                int intValue2 = ((Integer) obj).intValue();
                // The index is not range-checked here. Index 0 of an element named "id" with
                // serial name "kotlin.Int" yields "id: kotlin.Int".
                return serialDescriptorBuilder2.getElementName(intValue2) + ": " + serialDescriptorBuilder2.getElementDescriptor(intValue2).getSerialName();
            // Kind 19 is left out (README): the body is kotlinx-serialization PolymorphicSerializer's private descriptor lambda (R8-merged; ov, SerialDescriptorBuilder, ArrayWriter, wq0 declared nowhere); nothing builds kind 19.
            /*
            case 19:
                ov polymorphicSerializer = (ov) this.collector;
                SerialDescriptorBuilder serialDescriptorBuilder3 = (SerialDescriptorBuilder) obj;
                serialDescriptorBuilder3.getClass();
                // The descriptor has exactly two elements, "type" and then "value", and this order
                // fixes their element indices 0 and 1.
                SerialDescriptorBuilder.element(serialDescriptorBuilder3, "type", CommonDefaults.STRING);
                SerialDescriptorBuilder.element(serialDescriptorBuilder3, "value", ArrayWriter.createDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassReference2) polymorphicSerializer.baseClass).computeSimpleName() + ">", DefaultByteHolder.INSTANCE, new wq0[0]));
                // Annotations are replaced with an empty list, so none are carried over.
                serialDescriptorBuilder3.annotations = CollectionsKt.emptyList();
                return Unit.INSTANCE;
            */
            // Kind 20 is left out (README): the body is material3 PullToRefreshKt's private lambda CircularArrowProgressIndicator_RPmYEkk$lambda$10$lambda$9 (R8-merged), which no public member reaches; nothing builds kind 20.
            /*
            case 20:
                return PullToRefreshKt.ZVZCp1erxFFIMsqYzk((FloatProducer) this.collector, (SemanticsPropertyReceiver) obj);
            */
            case 21:
                StateHolder2 stateHolder2 = (StateHolder2) this.collector;
                Boolean bool = (Boolean) obj;
                bool.getClass();
                stateHolder2.state.setValue(bool);
                return Unit.INSTANCE;
            case 22:
                MusicPlaybackManager musicPlaybackManager = (MusicPlaybackManager) this.collector;
                ((DisposableEffectScope) obj).getClass();
                // Playback stops as soon as the effect is entered. The returned result carries its
                // own cleanup.
                musicPlaybackManager.stopPlayback();
                return new DisposableHookResult((byte) 6);
            case 23:
                RadioStationScreen radioStationScreen = (RadioStationScreen) this.collector;
                String str2 = (String) obj;
                // Work runs only when the filter changes, so setting the same country again keeps
                // the current paging.
                if (!Intrinsics.areEqual(radioStationScreen.countryFilter, str2)) {
                    radioStationScreen.countryFilter = str2;
                    // The offset is zeroed before paging is reset, so loading restarts from the
                    // first station of the new country.
                    radioStationScreen.stationOffset = 0;
                    radioStationScreen.invalidate();
                    radioStationScreen.loadVisibleIconsForPage();
                }
                return Unit.INSTANCE;
            // Kind 24 is left out (README): the body is foundation ReceiveContentNode's private lambda _init_$lambda$0 (R8-merged), which no public member reaches; nothing builds kind 24.
            /*
            case 24:
                return ReceiveContentNode.rhX8YioBegr6AUv9Lo((ReceiveContentNode) this.collector, (DragAndDropEvent) obj);
            */
            // Kind 25 is left out (README): the body is compose-runtime Recomposer's private lambda readObserverOf$lambda$0 (R8-merged), which no public member reaches; nothing builds kind 25.
            /*
            case 25:
                return Recomposer.EygNpP5QQLZqvsQ7ZA((ControlledComposition) this.collector, obj);
            */
            // Kind 26 is left out (README): the body is compose-runtime Recomposer's private lambda effectJob$lambda$0$0 (R8-merged), which no public member reaches; nothing builds kind 26.
            /*
            case 26:
                return Recomposer.PfSP7hRQTHFRgfwFv1((Recomposer) this.collector, (Throwable) obj);
            */
            // Kind 27 is left out (README): the body is foundation RecordingInputConnection's private lambda performHandwritingGesture$lambda$0 (R8-merged), which no public member reaches; nothing builds kind 27.
            /*
            case 27:
                return RecordingInputConnection.fqgfJP0XvsUMBqsh4U((RecordingInputConnection) this.collector, (EditCommand) obj);
            */
            // Kind 28 is left out (README): the body is compose-runtime RememberSaveableKt's private lambda mutableStateSaver$lambda$0$1 (R8-merged), which no public member reaches; nothing builds kind 28.
            /*
            case 28:
                return RememberSaveableKt.fqgfJP0XvsUMBqsh4U((Saver) this.collector, (MutableState) obj);
            */
            // The default kind (29 and any other byte) is left out (README): the body sets androidx.room RoomConnectionManager's private supportDatabase (its private lambda _init_$lambda$1), which no public member reaches; nothing builds it.
            /*
            // Every kind not matched above, not just 29, is treated as attaching a database to the
            // connection manager.
            default:
                ConnectionManager connectionManager = (ConnectionManager) this.collector;
                SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
                supportSQLiteDatabase.getClass();
                connectionManager.database = supportSQLiteDatabase;
                return Unit.INSTANCE;
            */
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as the three-argument constructor, without the unused extra argument.
     */
    public DispatchFunction4(Object obj, byte b) {
        this.kind = b;
        this.collector = obj;
    }
}
