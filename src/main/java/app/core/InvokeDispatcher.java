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
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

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
                // Kind 0 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 0.
                /* return OffsetSmoother.fqgfJP0XvsUMBqsh4U((Long) obj); */
                return Unit.INSTANCE;
            case 1:
                // Cases 1 to 3 each expect a JSONObject and pass it to OnlineSttEngine.
                return OnlineSttEngine.transcriptFromJson((JSONObject) obj);
            case 2:
                return OnlineSttEngine.segmentFromJson((JSONObject) obj);
            case 3:
                return OnlineSttEngine.textFromJson((JSONObject) obj);
            case 4:
                // Kind 4 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 4.
                /* return OverscrollKt.fqgfJP0XvsUMBqsh4U((CompositionLocalAccessorScope) obj); */
                return Unit.INSTANCE;
            case 5:
                // Kind 5 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 5.
                /* return OwnerSnapshotObserver.rhX8YioBegr6AUv9Lo((LayoutNode) obj); */
                return Unit.INSTANCE;
            case 6:
                // Kind 6 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 6.
                /* return OwnerSnapshotObserver.PfSP7hRQTHFRgfwFv1((LayoutNode) obj); */
                return Unit.INSTANCE;
            case 7:
                // Kind 7 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 7.
                /* return OwnerSnapshotObserver.EygNpP5QQLZqvsQ7ZA((LayoutNode) obj); */
                return Unit.INSTANCE;
            case 8:
                // Kind 8 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 8.
                /* return OwnerSnapshotObserver.ZVZCp1erxFFIMsqYzk((LayoutNode) obj); */
                return Unit.INSTANCE;
            case 9:
                // Kind 9 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 9.
                /* return OwnerSnapshotObserver.fqgfJP0XvsUMBqsh4U((LayoutNode) obj); */
                return Unit.INSTANCE;
            case 10:
                // Kind 10 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 10.
                /* return OwnerSnapshotObserver.jV5qxWqEW5qnH1MGXi((LayoutNode) obj); */
                return Unit.INSTANCE;
            case 11:
                // Kind 11 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 11.
                /* return OwnerSnapshotObserver.vjspxkHoffCjRmriWH((LayoutNode) obj); */
                return Unit.INSTANCE;
            case 12:
                // Kind 12 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 12.
                /* return OwnerSnapshotObserver.BKlRxusYMqJ3AAGzuF(obj); */
                return Unit.INSTANCE;
            case 13:
                // Kind 13 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 13.
                /* return PagerMeasureKt.fqgfJP0XvsUMBqsh4U((Placeable.PlacementScope) obj); */
                return Unit.INSTANCE;
            case 14:
                // Kind 14 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 14.
                /* return PlaceableKt.fqgfJP0XvsUMBqsh4U((GraphicsLayerScope) obj); */
                return Unit.INSTANCE;
            case 15:
                // Kind 15 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 15.
                /* return PopupLayout.BKlRxusYMqJ3AAGzuF((PopupLayout) obj); */
                return Unit.INSTANCE;
            case 16:
                // Kind 16 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 16.
                /* return PreferenceDataStoreDelegateKt.fqgfJP0XvsUMBqsh4U((Context) obj); */
                return Unit.INSTANCE;
            case 17:
                // Kind 17 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 17.
                /* return ProcessTextApi23Impl.fqgfJP0XvsUMBqsh4U((Context) obj); */
                return Unit.INSTANCE;
            case 18:
                // Kind 18 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 18.
                /* return ProgressIndicatorKt.vjspxkHoffCjRmriWH((KeyframesSpec.KeyframesSpecConfig) obj); */
                return Unit.INSTANCE;
            case 19:
                // Kind 19 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 19.
                /* return ProgressIndicatorKt.dzSOdcapWE0AJFZtSH((KeyframesSpec.KeyframesSpecConfig) obj); */
                return Unit.INSTANCE;
            case 20:
                // Kind 20 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 20.
                /* return ProgressIndicatorKt.hXY4itPke1QVrbAcw8((KeyframesSpec.KeyframesSpecConfig) obj); */
                return Unit.INSTANCE;
            case 21:
                // Kind 21 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 21.
                /* return ProgressIndicatorKt.Cyz5IDHBQcIsEZ3bQy((KeyframesSpec.KeyframesSpecConfig) obj); */
                return Unit.INSTANCE;
            case 22:
                // Kind 22 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 22.
                /* return ProgressIndicatorKt.z8TTlALZSxMqMUQEYY((KeyframesSpec.KeyframesSpecConfig) obj); */
                return Unit.INSTANCE;
            case 23:
                // Kind 23 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 23.
                /* return ProgressIndicatorKt.jH5sQpOLq91R6A0y6X((KeyframesSpec.KeyframesSpecConfig) obj); */
                return Unit.INSTANCE;
            case 24:
                // Kind 24 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 24.
                /* return ProgressSemanticsKt.rhX8YioBegr6AUv9Lo((SemanticsPropertyReceiver) obj); */
                return Unit.INSTANCE;
            case 25:
                // Kind 25 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 25.
                /* return PullToRefreshDefaults.EygNpP5QQLZqvsQ7ZA((ContentDrawScope) obj); */
                return Unit.INSTANCE;
            case 26:
                // Kind 26 is left out (README): R8-merged compose/datastore library lambda whose target is private or internal (obfuscated member, no public equivalent); nothing builds kind 26.
                /* return PullToRefreshStateImpl.rhX8YioBegr6AUv9Lo((Float) obj); */
                return Unit.INSTANCE;
            case 27:
                // Cases 27 and 28 expect an open SQLiteConnection.
                return RadioFavouriteDaoImpl.getAllList((SQLiteConnection) obj);
            case 28:
                return RadioFavouriteDaoImpl.getAllFavourites((SQLiteConnection) obj);
            // Every type not listed, including negative values and values above 28, resets the
            // navigation state.
            default:
                NavOptionsBuilder navBackStackState = (NavOptionsBuilder) obj;
                // A null obj throws here, before any field has been changed.
                navBackStackState.getClass();
                // The placeholders stay literal, so this stores the route pattern, not filled-in
                // arguments.
                // popUpTo(route) { inclusive = true }: the inlined writes were route, id -1,
                // inclusive true and saveState false.
                navBackStackState.popUpTo("radio_player/{radioId}/{radioName}/{radioLogo}", (Function1<PopUpToBuilder, Unit>) popUpToBuilder -> {
                    popUpToBuilder.setInclusive(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
        }
    }
}
