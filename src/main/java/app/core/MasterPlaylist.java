/*
 * Holds two lists, media tracks and stream infos, and compares, hashes and prints the pair by
 * value.
 */
package app.core;

import java.util.ArrayList;

public final class MasterPlaylist {
    public final ArrayList mediaTracks;
    public final ArrayList streamInfos;

    public MasterPlaylist(ArrayList mediaTracks, ArrayList streamInfos) {
        this.mediaTracks = mediaTracks;
        this.streamInfos = streamInfos;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MasterPlaylist) {
                MasterPlaylist masterPlaylist = (MasterPlaylist) other;
                // Equal only when both lists match element by element under ArrayList.equals; the
                // identity check above answers true without comparing.
                if (!this.mediaTracks.equals(masterPlaylist.mediaTracks) || !this.streamInfos.equals(masterPlaylist.streamInfos)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes 31 * mediaTracks hash + streamInfos hash, which keeps it consistent with
        // equals; int overflow simply wraps.
        return this.streamInfos.hashCode() + (this.mediaTracks.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed label is HLSMasterPlaylist, not the class name.
        return "HLSMasterPlaylist(mediaTracks=" + this.mediaTracks + ", streamInfos=" + this.streamInfos + ')';
    }
}
