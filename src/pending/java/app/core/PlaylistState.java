/*
 * Builds HLS playlist parsers. It asks a DefaultHlsPlaylistParserFactory for a parser and wraps
 * that parser, together with this factory and its decryptor, in an HlsPlaylistParser. Both factory
 * methods follow this path, and requireNonNull makes a null delegate parser fail at creation.
 */
package app.core;

import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.util.Objects;

public final class PlaylistState implements HlsPlaylistParserFactory {
    public final HlsCencDecryptor decryptor;
    public final HlsPlaylistParserFactory delegateFactory;

    public PlaylistState(HlsCencDecryptor decryptor) {
        this.decryptor = decryptor;
        this.delegateFactory = new DefaultHlsPlaylistParserFactory();
    }

    @Override
    public final ParsingLoadable.Parser createPlaylistParser() {
        return new HlsPlaylistParser(this, Objects.requireNonNull(this.delegateFactory.createPlaylistParser()));
    }

    @Override
    public final ParsingLoadable.Parser createPlaylistParser(HlsMultivariantPlaylist multivariantPlaylist, HlsMediaPlaylist mediaPlaylist) {
        // getClass() throws NullPointerException for a null multivariantPlaylist before the
        // delegate factory is asked.
        multivariantPlaylist.getClass();
        return new HlsPlaylistParser(this, Objects.requireNonNull(this.delegateFactory.createPlaylistParser(multivariantPlaylist, mediaPlaylist)));
    }
}
