package app.core;

import android.content.Context;
import android.os.Build;
import android.view.TextureView;
import android.view.View;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LookaheadScopeKt;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadPassDelegate;
import androidx.compose.ui.node.MeasurePassDelegate;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import cv.tvplus.service.MusicPlaybackService;

import is.xyz.mpv.MPVNode;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Behaviour is picked by kind, and each case casts value to the type it expects. A kind paired
 * with a value of another type throws ClassCastException.
 */
public final class ParserOptions implements Function1 {
    public final byte kind;

    public ParserOptions(byte type) {
        this.kind = type;
    }

    @Override
    public final Object invoke(final Object value) {
        final int typeCode = this.kind;
        Object result;
        switch (typeCode) {
            case 0 -> {
                String text = (String) value;
                // getClass() throws NullPointerException on a null string before isBlank runs.
                // Cases 0 and 1 are identical: true only for a non-blank string.
                text.getClass();
                result = !StringsKt.isBlank(text);
            }
            case 1 -> {
                String text = (String) value;
                text.getClass();
                result = !StringsKt.isBlank(text);
            }
            case 2 -> {
                int hdrType = (Integer) value;
                // Codes 1 to 4 map to fixed HDR labels. Any other code, including 0 and negatives,
                // yields a string built from the number and "type".
                switch (hdrType) {
                    case 1 -> {
                        return "DolbyVision";
                    }
                    case 2 -> {
                        return "HDR10";
                    }
                    case 3 -> {
                        return "HLG";
                    }
                    case 4 -> {
                        return "HDR10+";
                    }
                    default -> {
                        return BuildHelpers.concatIntAndString(hdrType, "type");
                    }
                }
            }
            case 3 -> {
                Context context = (Context) value;
                context.getClass();
                // The view has no controller, never shows the buffering indicator (0), has an
                // opaque black background (0xFF000000) and keeps the screen on. It also never
                // takes focus, so key and focus handling stay with other views.
                PlayerView playerView = new PlayerView(context);
                playerView.setUseController(false);
                playerView.setShowBuffering(0);
                // false clears the last frame when the player resets, rather than leaving it on
                // screen.
                playerView.setKeepContentOnPlayerReset(false);
                playerView.setBackgroundColor(-16777216);
                playerView.setKeepScreenOn(true);
                playerView.setFocusable(false);
                playerView.setFocusableInTouchMode(false);
                result = playerView;
            }
            case 4 -> {
                PlayerView playerView = (PlayerView) value;
                playerView.getClass();
                // Detaches the player from the view. The result is always unit.
                playerView.setPlayer(null);
                result = Unit.INSTANCE;
            }
            // Kind 5 is left out (README): TextureViewHelper.configureTexture (run on API 29 and above) is declared nowhere and its one use doesn't show what it sets on the TextureView; nothing builds kind 5.
            /*
            case 5 -> {
                Context context = (Context) value;
                context.getClass();
                TextureView textureView = new TextureView(context);
                textureView.setKeepScreenOn(true);
                textureView.setFocusable(false);
                textureView.setFocusableInTouchMode(false);
                // configureTexture is applied only on API 29 and above. Older devices get the
                // plain TextureView.
                if (Build.VERSION.SDK_INT >= 29) {
                    TextureViewHelper.configureTexture(textureView);
                }
                result = textureView;
            }
            */
            case 6 -> {
                // Cases 6 and 7 both return the cause, which may be null. Case 6 dereferences the
                // throwable directly; case 7 null-checks it first.
                result = ((Throwable) value).getCause();
            }
            case 7 -> {
                Throwable error = (Throwable) value;
                error.getClass();
                result = error.getCause();
            }
            case 8 -> {
                // Cases 8, 27 and 28 ignore the offset and always return unit. Case 9 only
                // null-checks its Boolean.
                Offset offset = (Offset) value;
                result = Unit.INSTANCE;
            }
            case 9 -> {
                ((Boolean) value).getClass();
                result = Unit.INSTANCE;
            }
            // Kind 10 is left out (README): the body is compose-ui LookaheadPassDelegate's private (R8-merged) alignment-lines lambda, absent from the compose-ui on the class path; nothing builds kind 10.
            /*
            case 10 -> {
                return LookaheadPassDelegate.rhX8YioBegr6AUv9Lo((AlignmentLinesOwner) value);
            }
            */
            // Kind 11 is left out (README): the body is compose-ui LookaheadPassDelegate's private (R8-merged) alignment-lines lambda, absent from the compose-ui on the class path; nothing builds kind 11.
            /*
            case 11 -> {
                return LookaheadPassDelegate.vjspxkHoffCjRmriWH((AlignmentLinesOwner) value);
            }
            */
            // Kind 12 is left out (README): the body is compose-ui LookaheadPassDelegate's private (R8-merged) alignment-lines lambda, absent from the compose-ui on the class path; nothing builds kind 12.
            /*
            case 12 -> {
                return LookaheadPassDelegate.EygNpP5QQLZqvsQ7ZA((AlignmentLinesOwner) value);
            }
            */
            // Kind 13 is left out (README): the body is compose-ui LookaheadScopeKt's private (R8-merged) LayoutNode lambda, absent from the compose-ui on the class path; nothing builds kind 13.
            /*
            case 13 -> {
                return LookaheadScopeKt.rhX8YioBegr6AUv9Lo((LayoutNode) value);
            }
            */
            // Kinds 14 and 15 are left out (README): libmpv's MPVNode lambdas under obfuscated names, which no real member name reaches; nothing builds kinds 14 and 15.
            /*
            case 14 -> {
                return MPVNode.rhX8YioBegr6AUv9Lo((MPVNode) value);
            }
            case 15 -> {
                return MPVNode.fqgfJP0XvsUMBqsh4U((Map.Entry) value);
            }
            */
            // Kind 16 is left out (README): the body is compose-ui MeasurePassDelegate's private (R8-merged) alignment-lines lambda, absent from the compose-ui on the class path; nothing builds kind 16.
            /*
            case 16 -> {
                return MeasurePassDelegate.rhX8YioBegr6AUv9Lo((AlignmentLinesOwner) value);
            }
            */
            // Kind 17 is left out (README): the body is compose-ui MeasurePassDelegate's private (R8-merged) alignment-lines lambda, absent from the compose-ui on the class path; nothing builds kind 17.
            /*
            case 17 -> {
                return MeasurePassDelegate.EygNpP5QQLZqvsQ7ZA((AlignmentLinesOwner) value);
            }
            */
            // Kind 18 is left out (README): the body is compose-ui MeasurePassDelegate's private (R8-merged) alignment-lines lambda, absent from the compose-ui on the class path; nothing builds kind 18.
            /*
            case 18 -> {
                return MeasurePassDelegate.fqgfJP0XvsUMBqsh4U((AlignmentLinesOwner) value);
            }
            */
            // Kind 19 is left out (README): the body is material3 ModalBottomSheetKt's private rememberModalBottomSheetState$lambda$26$lambda$25, which no public member reaches; nothing builds kind 19.
            /*
            case 19 -> {
                result = ModalBottomSheetKt.PfSP7hRQTHFRgfwFv1((SheetValue) value);
            }
            */
            // Kind 20 is left out (README): the body is material3 ModalWideNavigationRailState's private anchoredDraggableState$lambda$0, which no public member reaches; nothing builds kind 20.
            /*
            case 20 -> {
                result = ModalWideNavigationRailState.fqgfJP0XvsUMBqsh4U((Float) value);
            }
            */
            // Kind 21 is left out (README): the body is ui-text MultiParagraphKt's private findParagraphByIndex$lambda$2$0, which no public member reaches; nothing builds kind 21.
            /*
            case 21 -> {
                result = MultiParagraphKt.fqgfJP0XvsUMBqsh4U((ParagraphInfo) value);
            }
            */
            case 22 -> {
                Context context = (Context) value;
                context.getClass();
                View subtitleView = new SubtitleView(context);
                // Colour 0 is fully transparent, so video shows through behind the captions. Not
                // clickable or focusable, so the overlay takes no clicks or focus.
                subtitleView.setBackgroundColor(0);
                subtitleView.setClickable(false);
                subtitleView.setFocusable(false);
                result = subtitleView;
            }
            // Kind 23 is left out (README): MediaTrack (getTitle, getId) and MusicPlaybackService.isActive are declared nowhere and their uses don't show enough to write them; nothing builds kind 23.
            /*
            case 23 -> {
                MediaTrack track = (MediaTrack) value;
                boolean serviceFlag = MusicPlaybackService.isActive;
                track.getClass();
                // Label is title followed by the id in parentheses, e.g. title "Intro" with id 3
                // gives "Intro(3)". Case 25 matches this, while cases 24 and 26 return the title
                // alone.
                result = track.getTitle() + "(" + track.getId() + ")";
            }
            */
            // Kind 24 is left out (README): MediaTrack (getTitle, getId) and MusicPlaybackService.isActive are declared nowhere and their uses don't show enough to write them; nothing builds kind 24.
            /*
            case 24 -> {
                MediaTrack track = (MediaTrack) value;
                boolean serviceFlag = MusicPlaybackService.isActive;
                track.getClass();
                result = track.getTitle();
            }
            */
            // Kind 25 is left out (README): MediaTrack (getTitle, getId) and MusicPlaybackService.isActive are declared nowhere and their uses don't show enough to write them; nothing builds kind 25.
            /*
            case 25 -> {
                MediaTrack track = (MediaTrack) value;
                boolean serviceFlag = MusicPlaybackService.isActive;
                track.getClass();
                result = track.getTitle() + "(" + track.getId() + ")";
            }
            */
            // Kind 26 is left out (README): MediaTrack (getTitle, getId) is declared nowhere and its uses don't show enough to write it; nothing builds kind 26.
            /*
            case 26 -> {
                result = ((MediaTrack) value).getTitle();
            }
            */
            case 27 -> {
                Offset offset = (Offset) value;
                result = Unit.INSTANCE;
            }
            case 28 -> {
                Offset offset = (Offset) value;
                result = Unit.INSTANCE;
            }
            default -> {
                // Any other kind is an identity function on a non-null String.
                String text = (String) value;
                text.getClass();
                result = text;
            }
        }
        return result;
    }
}
