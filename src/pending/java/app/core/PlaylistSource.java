/*
 * Extends BaseProvider with a single call that yields a PlaylistResult.
 */
package app.core;

public interface PlaylistSource extends BaseProvider {
    PlaylistResult getPlaylist();
}
