package app.core;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import cv.tvplus.player.stt.online.OnlineSttProvider;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the arguments for one composable call in four generic slots plus enabled and
 * changedFlags. The variant decides how invoke casts each slot, so a slot holding the wrong type
 * fails at the cast.
 */
public final class ComposeLambda13 implements Function2 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final int changedFlags;
    public final Object fourth;

    /**
     * Slot layout: obj goes to first, nodeFactory to second, obj2 to third and baseMarker to
     * fourth. The caller picks the variant, and that variant must match this layout.
     */
    public ComposeLambda13(Object obj, boolean z, Function0 nodeFactory, Object obj2, Function baseMarker, int i, byte b) {
        this.variant = b;
        this.first = obj;
        this.enabled = z;
        this.second = nodeFactory;
        this.third = obj2;
        this.fourth = baseMarker;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is always the Composer. obj2 is read as an Integer only by variants 0 and 4.
        switch (this.variant) {
            case 0: {
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.first;
                BasicTooltipState basicTooltipState = (BasicTooltipState) this.second;
                CoroutineScope scopeProvider = (CoroutineScope) this.third;
                boolean z = this.enabled;
                Function2 content = (Function2) this.fourth;
                // Kind 0 is left out (README): foundation BasicTooltip private restart lambda; nothing builds kind 0.
                /*
                return BasicTooltipKt.ZVZCp1erxFFIMsqYzk(popupPositionProvider, basicTooltipState, scopeProvider, z, content, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                */
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 is left out (README): PlaylistComposables.PlaylistItems is declared nowhere (a playlist composable whose look its uses don't show); nothing builds kind 1.
                /*
                PlaylistItem playlistItem = (PlaylistItem) this.first;
                List list = (List) this.second;
                Function0 nodeFactory = (Function0) this.third;
                FocusRequester requester = (FocusRequester) this.fourth;
                Composer composer = (Composer) obj;
                // The low bit is set and the flags are normalized through updateChangedFlags
                // before the composable is called again. Here obj2 is not used.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PlaylistComposables.PlaylistItems(playlistItem, list, nodeFactory, requester, this.enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
                */
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 is left out (README): OnlineSttComposables.OnlineSttSettings is declared nowhere (no composable with these parameters; its look its uses don't show); nothing builds kind 2.
                /*
                OnlineSttProvider provider = (OnlineSttProvider) this.first;
                Function0 nodeFactory = (Function0) this.second;
                Function0 nodeFactory2 = (Function0) this.third;
                Function0 nodeFactory3 = (Function0) this.fourth;
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OnlineSttComposables.OnlineSttSettings(provider, this.enabled, nodeFactory, nodeFactory2, nodeFactory3, composer, updateChangedFlags);
                return Unit.INSTANCE;
                */
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 is left out (README): ListEntryComposables.ListEntryRow and ListEntry are declared nowhere (a row composable whose look its uses don't show); nothing builds kind 3.
                /*
                ListEntry entry = (ListEntry) this.first;
                Function0 nodeFactory = (Function0) this.second;
                FocusRequester requester = (FocusRequester) this.third;
                Function1 onAction = (Function1) this.fourth;
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ListEntryComposables.ListEntryRow(entry, this.enabled, nodeFactory, requester, onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
                */
                return Unit.INSTANCE;
            }
            // Handles variant 4 and any unknown variant. Like variant 0, it passes the stored
            // flags unchanged together with obj2 as an int.
            default: {
                Shape shape = (Shape) this.first;
                Function0 nodeFactory = (Function0) this.second;
                TimePickerColors timePickerColors = (TimePickerColors) this.third;
                Function3 k = (Function3) this.fourth;
                // Kind 4 is left out (README): material3 TimePicker private restart lambda; nothing builds kind 4.
                /*
                return TimePickerKt.ptQYWhrmsWfJxh4s3w(this.enabled, shape, nodeFactory, timePickerColors, k, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                */
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes variant 4. The shape is stored in first and the handler in fourth.
     */
    public ComposeLambda13(boolean z, Shape shape, Function0 nodeFactory, TimePickerColors timePickerColors, Function3 k, int i) {
        this.variant = 4;
        this.enabled = z;
        this.first = shape;
        this.second = nodeFactory;
        this.third = timePickerColors;
        this.fourth = k;
        this.changedFlags = i;
    }

    /**
     * Fixes variant 1. Unlike the generic constructor, this one puts the list in second and the
     * node factory in third.
     */
    public ComposeLambda13(PlaylistItem playlistItem, List list, Function0 nodeFactory, FocusRequester requester, boolean z, int i) {
        this.variant = 1;
        this.first = playlistItem;
        this.second = list;
        this.third = nodeFactory;
        this.fourth = requester;
        this.enabled = z;
        this.changedFlags = i;
    }

    /**
     * Fixes variant 0. The tooltip state goes in second, the scope provider in third and the
     * content in fourth.
     */
    public ComposeLambda13(PopupPositionProvider popupPositionProvider, BasicTooltipState state, CoroutineScope scopeProvider, boolean z, Function2 content, int i) {
        this.variant = 0;
        this.first = popupPositionProvider;
        this.second = state;
        this.third = scopeProvider;
        this.enabled = z;
        this.fourth = content;
        this.changedFlags = i;
    }
}
