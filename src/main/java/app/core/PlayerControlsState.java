/*
 * Immutable value holding the player controls UI state: visibility, whether track selection is
 * shown, the selected track type, and the focused button and item indices. Instances come from the
 * full constructor, the flags constructor's defaults, or copy, which keeps the source's value for
 * each masked field. equals compares all five stored fields. hashCode and toString also include a
 * constant false for source selection, which is not stored as a field.
 */
package app.core;

/**
 * Player Controls State
 * 플레이어 컨트롤 UI 상태 관리
 */
public final class PlayerControlsState {
    public final boolean isVisible;
    public final boolean showTrackSelection;
    public final TrackType selectedTrackType;
    public final int focusedButtonIndex;
    public final int focusedItemIndex;

    public PlayerControlsState(
        boolean isVisible,
        boolean showTrackSelection,
        TrackType selectedTrackType,
        int focusedButtonIndex,
        int focusedItemIndex
    ) {
        this.isVisible = isVisible;
        this.showTrackSelection = showTrackSelection;
        this.selectedTrackType = selectedTrackType;
        this.focusedButtonIndex = focusedButtonIndex;
        this.focusedItemIndex = focusedItemIndex;
    }

    /**
     * Only bit 1 of flags is read. Clear means visible and set means hidden, so flags 0 gives a
     * visible state and flags 1 a hidden one. Every other field gets false, null, 0 or 0.
     */
    public PlayerControlsState(int flags) {
        this((flags & 1) == 0, false, null, 0, 0);

    }

    /**
     * A set mask bit keeps the source's value and ignores the argument: 1 isVisible, 2
     * showTrackSelection, 4 selectedTrackType, 16 focusedButtonIndex, 32 focusedItemIndex. Bit 8
     * is not checked. For example, mask 53 (1+4+16+32) takes only showTrackSelection from the
     * arguments.
     */
    public static PlayerControlsState copy(PlayerControlsState state, boolean isVisible, boolean showTrackSelection, TrackType selectedTrackType, int focusedButtonIndex, int focusedItemIndex, int mask) {
        if ((mask & 1) != 0) {
            isVisible = state.isVisible;
        }

        if ((mask & 2) != 0) {
            showTrackSelection = state.showTrackSelection;
        }

        if ((mask & 4) != 0) {
            selectedTrackType = state.selectedTrackType;
        }

        if ((mask & 16) != 0) {
            focusedButtonIndex = state.focusedButtonIndex;
        }

        if ((mask & 32) != 0) {
            focusedItemIndex = state.focusedItemIndex;
        }

        return new PlayerControlsState(isVisible, showTrackSelection, selectedTrackType, focusedButtonIndex, focusedItemIndex);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlayerControlsState) {
                PlayerControlsState state = (PlayerControlsState)other;
                // selectedTrackType is compared by identity with != rather than with equals.
                if (this.isVisible != state.isVisible || this.showTrackSelection != state.showTrackSelection || this.selectedTrackType != state.selectedTrackType || this.focusedButtonIndex != state.focusedButtonIndex || this.focusedItemIndex != state.focusedItemIndex) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.isVisible);
        hash = HashUtils2.combine(hash * 31, 31, this.showTrackSelection);
        // A null selectedTrackType contributes 0 to the hash instead of throwing.
        int trackHash = 0;
        TrackType trackType = this.selectedTrackType;
        if (trackType != null) {
            trackHash = trackType.hashCode();
        }

        hash = (hash + trackHash) * 31;
        // A fixed false is mixed in here, matching the showSourceSelection=false entry that
        // toString prints.
        hash = HashUtils2.combine(hash, 31, false);
        hash = IntHashHelper.combine(this.focusedButtonIndex, hash, 31);
        return Integer.hashCode(this.focusedItemIndex) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlayerControlsState(isVisible=");
        builder.append(this.isVisible);
        builder.append(", showTrackSelection=");
        builder.append(this.showTrackSelection);
        builder.append(", selectedTrackType=");
        builder.append(this.selectedTrackType);
        builder.append(", showSourceSelection=");
        builder.append(false);
        builder.append(", focusedButtonIndex=");
        builder.append(this.focusedButtonIndex);
        builder.append(", focusedItemIndex=");
        return HashCombiner.finish(builder, this.focusedItemIndex, ")");
    }

}
