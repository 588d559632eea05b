package app.core;

import android.content.Context;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.foundation.gestures.OffsetSmoother;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.PlaceableKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.window.PopupLayout;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.sqlite.SQLiteConnection;

import cv.tvplus.database.RadioFavouriteDaoImpl;
import cv.tvplus.player.stt.online.OnlineSttEngine;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single Function1 whose type selects both the target function and the class that obj is cast
 * to.
 */
public final class InvokeDispatcher implements Function1 {
    public final byte type;

    public InvokeDispatcher(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // An obj of the wrong class for the chosen case throws ClassCastException, since nothing
        // is checked beforehand.
        switch (this.type) {
            case 0:
                return OffsetSmoother.fqgfJP0XvsUMBqsh4U((Long) obj);
            case 1:
                // Cases 1 to 3 each expect a JSONObject and pass it to OnlineSttEngine.
                return OnlineSttEngine.transcriptFromJson((JSONObject) obj);
            case 2:
                return OnlineSttEngine.segmentFromJson((JSONObject) obj);
            case 3:
                return OnlineSttEngine.textFromJson((JSONObject) obj);
            case 4:
                return OverscrollKt.fqgfJP0XvsUMBqsh4U((CompositionLocalAccessorScope) obj);
            case 5:
                return OwnerSnapshotObserver.rhX8YioBegr6AUv9Lo((LayoutNode) obj);
            case 6:
                return OwnerSnapshotObserver.PfSP7hRQTHFRgfwFv1((LayoutNode) obj);
            case 7:
                return OwnerSnapshotObserver.EygNpP5QQLZqvsQ7ZA((LayoutNode) obj);
            case 8:
                return OwnerSnapshotObserver.ZVZCp1erxFFIMsqYzk((LayoutNode) obj);
            case 9:
                return OwnerSnapshotObserver.fqgfJP0XvsUMBqsh4U((LayoutNode) obj);
            case 10:
                return OwnerSnapshotObserver.jV5qxWqEW5qnH1MGXi((LayoutNode) obj);
            case 11:
                return OwnerSnapshotObserver.vjspxkHoffCjRmriWH((LayoutNode) obj);
            case 12:
                return OwnerSnapshotObserver.BKlRxusYMqJ3AAGzuF(obj);
            case 13:
                return PagerMeasureKt.fqgfJP0XvsUMBqsh4U((Placeable.PlacementScope) obj);
            case 14:
                return PlaceableKt.fqgfJP0XvsUMBqsh4U((GraphicsLayerScope) obj);
            case 15:
                return PopupLayout.BKlRxusYMqJ3AAGzuF((PopupLayout) obj);
            case 16:
                return PreferenceDataStoreDelegateKt.fqgfJP0XvsUMBqsh4U((Context) obj);
            case 17:
                return ProcessTextApi23Impl.fqgfJP0XvsUMBqsh4U((Context) obj);
            case 18:
                return ProgressIndicatorKt.vjspxkHoffCjRmriWH((KeyframesSpec.KeyframesSpecConfig) obj);
            case 19:
                return ProgressIndicatorKt.dzSOdcapWE0AJFZtSH((KeyframesSpec.KeyframesSpecConfig) obj);
            case 20:
                return ProgressIndicatorKt.hXY4itPke1QVrbAcw8((KeyframesSpec.KeyframesSpecConfig) obj);
            case 21:
                return ProgressIndicatorKt.Cyz5IDHBQcIsEZ3bQy((KeyframesSpec.KeyframesSpecConfig) obj);
            case 22:
                return ProgressIndicatorKt.z8TTlALZSxMqMUQEYY((KeyframesSpec.KeyframesSpecConfig) obj);
            case 23:
                return ProgressIndicatorKt.jH5sQpOLq91R6A0y6X((KeyframesSpec.KeyframesSpecConfig) obj);
            case 24:
                return ProgressSemanticsKt.rhX8YioBegr6AUv9Lo((SemanticsPropertyReceiver) obj);
            case 25:
                return PullToRefreshDefaults.EygNpP5QQLZqvsQ7ZA((ContentDrawScope) obj);
            case 26:
                return PullToRefreshStateImpl.rhX8YioBegr6AUv9Lo((Float) obj);
            case 27:
                // Cases 27 and 28 expect an open SQLiteConnection.
                return RadioFavouriteDaoImpl.getAllList((SQLiteConnection) obj);
            case 28:
                return RadioFavouriteDaoImpl.getAllIds((SQLiteConnection) obj);
            // Every type not listed, including negative values and values above 28, resets the
            // navigation state.
            default:
                NavBackStackState navBackStackState = (NavBackStackState) obj;
                // A null obj throws here, before any field has been changed.
                navBackStackState.getClass();
                // The placeholders stay literal, so this stores the route pattern, not filled-in
                // arguments.
                navBackStackState.setRoute("radio_player/{radioId}/{radioName}/{radioLogo}");
                // These four writes belong together and leave the state with index -1, dirty and
                // not restored.
                navBackStackState.setIndex(-1);
                navBackStackState.isDirty = true;
                navBackStackState.isRestored = false;
                return Unit.INSTANCE;
        }
    }
}
