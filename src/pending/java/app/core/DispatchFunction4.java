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
            case 1:
                TranslationClient translationClient = (TranslationClient) this.collector;
                ((DisposableEffectScope) obj).getClass();
                return new KdTkkDhaZ1CyeoScjT(translationClient, (byte) 3);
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
            case 3:
                TranslationClient2 translationClient2 = (TranslationClient2) this.collector;
                ((DisposableEffectScope) obj).getClass();
                return new KdTkkDhaZ1CyeoScjT(translationClient2, (byte) 2);
            case 4:
                FocusManager focusManager = (FocusManager) this.collector;
                ((KeyboardActionScope) obj).getClass();
                ComposeValueCallsKt.moveFocusDown(focusManager);
                return Unit.INSTANCE;
            case 5:
                return ((Function1) this.collector).invoke((Integer) obj);
            case 6:
                return LibraryLambdas.call(MultiProcessDataStoreFactory.class, "create$lambda$0", new Class[]{CoroutineScope.class, File.class}, (CoroutineScope) this.collector, (File) obj);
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
            case 10:
                // Restores the navigation controller's saved state from the bundle
                Context context = (Context) this.collector;
                Bundle bundle = (Bundle) obj;
                // navigation-compose NavControllerSaver restore: createNavController(context) (private)
                // then restoreState(bundle), which reads the navigator state, back stack, back-stack
                // ids/states and deepLinkHandled keys; a null bundle restores nothing.
                NavHostController findController = (NavHostController) LibraryLambdas.call(LibraryLambdas.classNamed("androidx.navigation.compose.NavHostControllerKt__NavHostController_androidKt"), "createNavController$NavHostControllerKt__NavHostController_androidKt", new Class[]{Context.class}, context);
                findController.restoreState(bundle);
                return findController;
            case 11:
                return LibraryLambdas.call(NavigationDrawerKt.class, "ModalNavigationDrawer_FHprtrg$lambda$24$lambda$19$lambda$18", new Class[]{DrawerState.class, Density.class}, (DrawerState) this.collector, (Density) obj);
            case 12:
                NavBackStackEntry backStackEntry = (NavBackStackEntry) this.collector;
                ((String) obj).getClass();
                // The selected tab is stored in the entry's saved state under "initialTab".
                backStackEntry.getSavedStateHandle().set("initialTab", (String) obj);
                return Unit.INSTANCE;
            case 13:
                // Navigator.navigate(entries, navOptions, extras)'s per-entry lambda: an entry whose
                // destination the navigator refuses gives null, the same destination keeps the
                // entry, another destination gets a new entry (navOptions and extras null here).
                Navigator hostResolver = (Navigator) this.collector;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) obj;
                backStackEntry2.getClass();
                return LibraryLambdas.call(Navigator.class, "navigate$lambda$1", new Class[]{Navigator.class, NavOptions.class, Navigator.Extras.class, NavBackStackEntry.class}, hostResolver, null, null, backStackEntry2);
            case 14:
                // NodeChainKt.fillVector's { result.add(it); true } (NodeChainKt$fillVector$1, javap).
                ((MutableVector) this.collector).add((Modifier.Element) obj);
                return Boolean.TRUE;
            case 15:
                // ObjectSerializer's descriptor builder: annotations = _annotations (private field).
                ObjectSerializer modelSerializerDelegate = (ObjectSerializer) this.collector;
                ClassSerialDescriptorBuilder serialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                serialDescriptorBuilder.getClass();
                return LibraryLambdas.call(ObjectSerializer.class, "descriptor_delegate$lambda$1$lambda$0", new Class[]{ObjectSerializer.class, ClassSerialDescriptorBuilder.class}, modelSerializerDelegate, serialDescriptorBuilder);
            case 16: {
                // OnVisibilityChangedNode.rectChanged (OnVisibilityChangedNode$rectChanged$1, javap).
                OnVisibilityChangedNode visibilityNode = (OnVisibilityChangedNode) this.collector;
                LayoutBoundsHolder viewportBounds = visibilityNode.getViewportBounds();
                visibilityNode.setLastViewport(viewportBounds != null ? viewportBounds.getBounds() : null);
                visibilityNode.checkVisibility(visibilityNode.getMinFractionVisible(), (RelativeLayoutBounds) obj, visibilityNode.getLastViewport());
                return Unit.INSTANCE;
            }
            case 17:
                return LibraryLambdas.call(PaddingKt.class, "padding$lambda$0", new Class[]{PaddingValues.class, InspectorInfo.class}, (PaddingValues) this.collector, (InspectorInfo) obj);
            case 18:
                PluginGeneratedSerialDescriptor serialDescriptorBuilder2 = (PluginGeneratedSerialDescriptor) this.collector;
                int intValue2 = ((Integer) obj).intValue();
                // The index is not range-checked here. Index 0 of an element named "id" with
                // serial name "kotlin.Int" yields "id: kotlin.Int".
                return serialDescriptorBuilder2.getElementName(intValue2) + ": " + serialDescriptorBuilder2.getElementDescriptor(intValue2).getSerialName();
            case 19:
                PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) this.collector;
                ClassSerialDescriptorBuilder serialDescriptorBuilder3 = (ClassSerialDescriptorBuilder) obj;
                serialDescriptorBuilder3.getClass();
                // The descriptor has exactly two elements, "type" and then "value", and this order
                // fixes their element indices 0 and 1.
                // PolymorphicSerializer's descriptor builder ("type" then "value" elements, then
                // the annotations), javap kotlinx-serialization-core.
                LibraryLambdas.call(PolymorphicSerializer.class, "descriptor_delegate$lambda$1$lambda$0", new Class[]{PolymorphicSerializer.class, ClassSerialDescriptorBuilder.class}, polymorphicSerializer, serialDescriptorBuilder3);
                return Unit.INSTANCE;
            case 20:
                return LibraryLambdas.call(PullToRefreshKt.class, "CircularArrowProgressIndicator_RPmYEkk$lambda$10$lambda$9", new Class[]{FloatProducer.class, SemanticsPropertyReceiver.class}, (FloatProducer) this.collector, (SemanticsPropertyReceiver) obj);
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
            case 24:
                return LibraryLambdas.call(ReceiveContentNode.class, "_init_$lambda$0", new Class[]{ReceiveContentNode.class, DragAndDropEvent.class}, (ReceiveContentNode) this.collector, (DragAndDropEvent) obj);
            case 25:
                return LibraryLambdas.call(Recomposer.class, "readObserverOf$lambda$0", new Class[]{ControlledComposition.class, Object.class}, (ControlledComposition) this.collector, obj);
            case 26:
                return LibraryLambdas.call(Recomposer.class, "effectJob$lambda$0$0", new Class[]{Recomposer.class, Throwable.class}, (Recomposer) this.collector, (Throwable) obj);
            case 27:
                return LibraryLambdas.call(RecordingInputConnection.class, "performHandwritingGesture$lambda$0", new Class[]{RecordingInputConnection.class, EditCommand.class}, (RecordingInputConnection) this.collector, (EditCommand) obj);
            case 28:
                return LibraryLambdas.call(RememberSaveableKt.class, "mutableStateSaver$lambda$0$1", new Class[]{Saver.class, MutableState.class}, (Saver) this.collector, (MutableState) obj);
            // Every kind not matched above, not just 29, is treated as attaching a database to the
            // connection manager.
            default:
                RoomConnectionManager connectionManager = (RoomConnectionManager) this.collector;
                SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
                supportSQLiteDatabase.getClass();
                // supportDatabase is private: the library's own lambda stores it.
                return LibraryLambdas.call(RoomConnectionManager.class, "_init_$lambda$1", new Class[]{RoomConnectionManager.class, SupportSQLiteDatabase.class}, connectionManager, supportSQLiteDatabase);
        }
    }

    /**
     * Same as the three-argument constructor, without the unused extra argument.
     */
    public DispatchFunction4(Object obj, byte b) {
        this.kind = b;
        this.collector = obj;
    }
}
