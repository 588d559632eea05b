/*
 * Turns one argument into a navigation call on the held NavHostController, with the branch fixed
 * at construction by caseId. Integer ids open a vod_detail route, Long ids a music_player route,
 * and strings open either a URL-encoded artist_detail or album_detail route or the main route with
 * a tab name. Some branches also write selectedVodId or initialTab into a back stack entry's
 * SavedStateHandle, before or after navigating, and that order decides which entry receives the
 * value. Every branch returns Unit.INSTANCE, and any throwable escapes unchanged.
 */
package app.core;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationActionHandler implements Function1 {

    /**
     * Selects the branch in invoke: 0 to 8 have their own cases, and any other value, negatives
     * included, falls to the default branch.
     */
    public final byte caseId;
    public final NavHostController navigator;

    @Override
    public final Object invoke(Object p1) {
        try {

            // Each branch casts p1 to the type it expects, so a wrong argument type raises
            // ClassCastException, which the catch below rethrows as is.
            Object result = switch (this.caseId) {

            case 0 -> {
                Integer boxedValue = (Integer)p1;
                int value = boxedValue;
                NavBackStackEntry entry = this.navigator.getCurrentBackStackEntry();
                // The id is written to the entry being left before navigating, so that screen can
                // read selectedVodId when it is returned to; a null entry or handle just skips the
                // write.
                if (entry != null) {
                    SavedStateHandle savedStateStore = entry.getSavedStateHandle();
                    if (savedStateStore != null) {
                        savedStateStore.set("selectedVodId", boxedValue);
                    }
                }

                // getBackStackEntry throws IllegalArgumentException when no main entry is on the
                // back stack; swallowing it lets navigation to the detail screen still happen.
                try {
                    this.navigator.getBackStackEntry("main").getSavedStateHandle().set("initialTab", "VOD");
                } catch (Exception e) {
                }

                // surroundNumber receives the id with the vod_detail/ prefix and ?episodeIndex=0
                // suffix to build the route, so every detail opened here starts at episode 0.
                this.navigator.navigate(BuildHelpers.surroundNumber(value, "vod_detail/", "?episodeIndex=0"), new SessionConfigurer((byte)24));
                yield Unit.INSTANCE;
            }

            case 1 -> {
                // Unboxing the Long inside prefixed means a null argument fails with
                // NullPointerException rather than navigating.
                this.navigator.navigate(NumberStrings.prefixed((Long)p1, "music_player/"), new NavigationRequest((byte)2));
                yield Unit.INSTANCE;
            }

            case 2 -> {
                // Unlike cases 0, 3 and the default, no selectedVodId is stored before navigating.
                this.navigator.navigate(BuildHelpers.surroundNumber((Integer)p1, "vod_detail/", "?episodeIndex=0"), new SessionConfigurer((byte)1));
                yield Unit.INSTANCE;
            }

            case 3 -> {
                Integer boxedValue = (Integer)p1;
                int value = boxedValue;
                NavBackStackEntry entry = this.navigator.getCurrentBackStackEntry();
                if (entry != null) {
                    SavedStateHandle savedStateStore = entry.getSavedStateHandle();
                    if (savedStateStore != null) {
                        savedStateStore.set("selectedVodId", boxedValue);
                    }
                }

                this.navigator.navigate(BuildHelpers.surroundNumber(value, "vod_detail/", "?episodeIndex=0"), new SessionConfigurer((byte)25));
                yield Unit.INSTANCE;
            }

            case 4 -> {
                String value = (String)p1;

                // URLEncoder uses form encoding, so "Daft Punk" becomes "Daft+Punk" and "AC/DC"
                // becomes "AC%2FDC", keeping the name a single path segment.
                String encodedName = URLEncoder.encode(value, StandardCharsets.UTF_8.toString());
                String path = "artist_detail/" + encodedName;

                navigator.navigate(path);
                yield Unit.INSTANCE;
            }

            case 5 -> {
                String value = (String)p1;

                String encodedAlbum = URLEncoder.encode(value, StandardCharsets.UTF_8.toString());
                String path2 = "album_detail/" + encodedAlbum;

                navigator.navigate(path2);
                yield Unit.INSTANCE;
            }

            // Builds the same album_detail route as case 5.
            case 6 -> {
                String value = (String)p1;

                String encodedTitle = URLEncoder.encode(value, StandardCharsets.UTF_8.toString());
                String pathTitle = "album_detail/" + encodedTitle;

                navigator.navigate(pathTitle);
                yield Unit.INSTANCE;
            }

            case 7 -> {
                String value = (String)p1;

                // Navigation happens first, so the current entry read below is the one reached by
                // this navigation; a null tab name leaves initialTab unset.
                this.navigator.navigate("main", new NavigationRequest((byte)20));
                if (value != null) {
                    NavBackStackEntry entry = this.navigator.getCurrentBackStackEntry();
                    if (entry != null) {
                        SavedStateHandle savedState = entry.getSavedStateHandle();
                        if (savedState != null) {
                            savedState.set("initialTab", value);
                        }
                    }
                }

                yield Unit.INSTANCE;
            }

            case 8 -> {
                this.navigator.navigate(NumberStrings.prefixed((Long)p1, "music_player/"), new NavigationRequest((byte)6));
                yield Unit.INSTANCE;
            }

            // Behaves like case 3 apart from the byte passed to SessionConfigurer.
            default -> {
                Integer boxedValue = (Integer)p1;
                int value = boxedValue;
                NavBackStackEntry entry = this.navigator.getCurrentBackStackEntry();
                if (entry != null) {
                    SavedStateHandle savedStateStore = entry.getSavedStateHandle();
                    if (savedStateStore != null) {
                        savedStateStore.set("selectedVodId", boxedValue);
                    }
                }

                this.navigator.navigate(BuildHelpers.surroundNumber(value, "vod_detail/", "?episodeIndex=0"), new SessionConfigurer((byte)6));
                yield Unit.INSTANCE;
            }

        };

            return result;
        } catch (Throwable thrown) {
            // Exceptions are rethrown as they are, not wrapped, so callers see the original type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from URLEncoder) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown and the
        // declared return value is never produced; it exists only so callers can write throw.
        throw (T) thrown;
    }

    /**
     * The branch cannot change after construction, since both fields are final.
     */
    public NavigationActionHandler(NavHostController navigator, byte caseId) {
        this.caseId = caseId;
        this.navigator = navigator;
    }
}
