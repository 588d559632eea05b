/*
 * Navigates to an artist, album or rank detail screen and records the choice in the back stack
 * entry's saved state first. The kind byte, fixed at construction, picks one branch of invoke for
 * every call. Kinds 0 to 2 also remove the other selection keys, so only the new selection stays
 * set. Kind 3 and any other value set their key and leave the rest alone. Artist and album names
 * are URL-encoded as UTF-8 before they go into the route, while the rank id is appended as a plain
 * number.
 */
package app.core;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailNavigation implements Function1 {
    /**
     * Branch selector for invoke: 0 is artist, 1 album, 2 rank, 3 artist without clearing, and any
     * other value is album without clearing.
     */
    public final byte kind;
    public final NavBackStackEntry backStackEntry;
    /**
     * Controller whose navigate call opens the detail route built in each branch.
     */
    public final NavHostController apiClient;

    public DetailNavigation(NavBackStackEntry backStackEntry, NavHostController apiClient, byte b) {
        this.kind = b;
        this.backStackEntry = backStackEntry;
        this.apiClient = apiClient;
    }

    @Override
    public final Object invoke(Object obj) {
        // URLEncoder.encode with a charset name declares a checked exception, which invoke cannot
        // declare because it overrides Function1.
        try {
            switch (this.kind) {
                case 0:
                    String artistName2 = (String) obj;
                    this.backStackEntry.getSavedStateHandle().set("selectedArtistName", artistName2);
                    this.backStackEntry.getSavedStateHandle().remove("selectedSongId");
                    this.backStackEntry.getSavedStateHandle().remove("selectedSection");
                    this.backStackEntry.getSavedStateHandle().remove("selectedRankId");
                    this.backStackEntry.getSavedStateHandle().remove("selectedAlbumName");
                    // Form encoding turns spaces into plus signs, so "Daft Punk" becomes
                    // "artist_detail/Daft+Punk".
                    this.apiClient.navigate("artist_detail/" + URLEncoder.encode(artistName2, StandardCharsets.UTF_8.toString()));
                    return Unit.INSTANCE;
                case 1:
                    String albumName = (String) obj;
                    this.backStackEntry.getSavedStateHandle().set("selectedAlbumName", albumName);
                    this.backStackEntry.getSavedStateHandle().remove("selectedSongId");
                    this.backStackEntry.getSavedStateHandle().remove("selectedSection");
                    this.backStackEntry.getSavedStateHandle().remove("selectedRankId");
                    this.backStackEntry.getSavedStateHandle().remove("selectedArtistName");
                    this.apiClient.navigate("album_detail/" + URLEncoder.encode(albumName, StandardCharsets.UTF_8.toString()));
                    return Unit.INSTANCE;
                case 2:
                    Integer rankIdValue = (Integer) obj;
                    // Unboxing here throws NullPointerException if obj is null, before any saved
                    // state changes.
                    int rankId2 = rankIdValue;
                    this.backStackEntry.getSavedStateHandle().set("selectedRankId", rankIdValue);
                    this.backStackEntry.getSavedStateHandle().remove("selectedSongId");
                    this.backStackEntry.getSavedStateHandle().remove("selectedSection");
                    this.backStackEntry.getSavedStateHandle().remove("selectedArtistName");
                    this.backStackEntry.getSavedStateHandle().remove("selectedAlbumName");
                    // The id is appended as a decimal, so 42 gives "rank_detail/42".
                    this.apiClient.navigate("rank_detail/" + rankId2);
                    return Unit.INSTANCE;
                case 3:
                    String artistName = (String) obj;
                    this.backStackEntry.getSavedStateHandle().set("selectedArtistName", artistName);
                    // Unlike case 0, earlier song, section, rank or album keys stay in saved
                    // state.
                    this.apiClient.navigate("artist_detail/" + URLEncoder.encode(artistName, StandardCharsets.UTF_8.toString()));
                    return Unit.INSTANCE;
                default:
                    String albumName2 = (String) obj;
                    this.backStackEntry.getSavedStateHandle().set("selectedAlbumName", albumName2);
                    this.apiClient.navigate("album_detail/" + URLEncoder.encode(albumName2, StandardCharsets.UTF_8.toString()));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
