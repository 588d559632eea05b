/*
 * Turns each navigation destination change into screen tracking. It maps the destination route to
 * a screen name and publishes it on the router's currentScreen flow. It then logs a screen_view
 * event whose name carries an item detail, and logs select-content or category events for content
 * routes. Last, it stores a prefixed key for the item on player and channel routes, or clears that
 * key with an empty string on other routes. The two fields are set once in the constructor and
 * used for every change, always in this four-stage order.
 */
package app.core;

import android.os.Bundle;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import cv.tvplus.analytics.AnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;
import android.text.TextUtils;

/**
 * Registered as a NavController destination listener, so the navigation library calls it after
 * every change. Each call reads the route, which may be null, and the argument Bundle, which may
 * also be null, so every argument read is guarded against a null args.
 */
public final class NavigationTracker implements NavController.OnDestinationChangedListener {

    /**
     * Receives the current screen name through its currentScreen flow and the playing-item key
     * through setSearchQuery on every destination change.
     */
    public final IpAddressProvider router;
    /**
     * Target of the screen_view event and of the select-content and category-select events built
     * below.
     */
    public final AnalyticsHelper analyticsHelper;

    /**
     * Only router and analyticsHelper are stored; every later call goes through these two
     * references.
     */
    public NavigationTracker(IpAddressProvider router, DisposableEffectScope scope, AnalyticsHelper analyticsHelper) {
        this.router = router;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public final void onDestinationChanged(NavController apiClient, NavDestination entry, Bundle args) {
        // Map the route to a readable screen name; unmatched routes use the raw route.
        String routeName;
        NavDestination helper = entry;
        // Exact matches come first, so plain routes such as "music" resolve here. A parameterized
        // route such as "music_player/5" fails every exact test and is resolved by the prefix
        // checks further down.
        String route = (String) helper.getRoute();
        if (Intrinsics.areEqual(route, "main")) {
            routeName = "HomeScreen";
        } else if (Intrinsics.areEqual(route, "login")) {
            routeName = "LoginScreen";
        } else if (Intrinsics.areEqual(route, "welcome")) {
            routeName = "WelcomeScreen";
        } else if (Intrinsics.areEqual(route, "search")) {
            routeName = "SearchScreen";
        } else if (Intrinsics.areEqual(route, "vod_grid")) {
            routeName = "VODGridScreen";
        } else if (Intrinsics.areEqual(route, "settings")) {
            routeName = "SettingsScreen";
        } else if (Intrinsics.areEqual(route, "drm_info")) {
            routeName = "DrmInfoScreen";
        } else if (Intrinsics.areEqual(route, "supported_encoders")) {
            routeName = "SupportedEncodersScreen";
        } else if (Intrinsics.areEqual(route, "live_events")) {
            routeName = "LiveEventsScreen";
        } else if (Intrinsics.areEqual(route, "music")) {
            routeName = "MusicScreen";
        } else if (Intrinsics.areEqual(route, "music_search")) {
            routeName = "MusicSearchScreen";
        } else if (Intrinsics.areEqual(route, "all_artists")) {
            routeName = "AllArtistsScreen";
        } else if (Intrinsics.areEqual(route, "all_albums")) {
            routeName = "AllAlbumsScreen";
        } else {
            // Prefix checks for routes that carry arguments, and each one is case-sensitive
            // because ignoreCase is false. Only the leading text is compared, so anything after
            // the prefix does not change the screen name.
            String route2 = (String) helper.getRoute();
            if (route2 != null && StringsKt.startsWith(route2, "vod_detail", false)) {
                routeName = "VODDetailScreen";
            } else {
                String route3 = (String) helper.getRoute();
                if (route3 != null && StringsKt.startsWith(route3, "vod_category", false)) {
                    routeName = "VODCategoryScreen";
                } else {
                    String route4 = (String) helper.getRoute();
                    if (route4 != null && StringsKt.startsWith(route4, "vod_player", false)) {
                        routeName = "VODPlayerScreen";
                    } else {
                        String route5 = (String) helper.getRoute();
                        if (route5 != null && StringsKt.startsWith(route5, "livetv_channel", false)) {
                            routeName = "LiveTVChannelScreen";
                        } else {
                            String route6 = (String) helper.getRoute();
                            if (route6 != null && StringsKt.startsWith(route6, "livetv_player", false)) {
                                routeName = "LiveTVPlayerScreen";
                            } else {
                                String route7 = (String) helper.getRoute();
                                if (route7 != null && StringsKt.startsWith(route7, "radio_player", false)) {
                                    routeName = "RadioPlayerScreen";
                                } else {
                                    String route8 = (String) helper.getRoute();
                                    if (route8 != null && StringsKt.startsWith(route8, "live_event_player", false)) {
                                        routeName = "LiveEventPlayerScreen";
                                    } else {
                                        String route9 = (String) helper.getRoute();
                                        if (route9 != null && StringsKt.startsWith(route9, "live_event_detail", false)) {
                                            routeName = "LiveEventDetailScreen";
                                        } else {
                                            String route10 = (String) helper.getRoute();
                                            if (route10 != null && StringsKt.startsWith(route10, "music_player", false)) {
                                                routeName = "MusicPlayerScreen";
                                            } else {
                                                String route11 = (String) helper.getRoute();
                                                if (route11 != null && StringsKt.startsWith(route11, "artist_detail", false)) {
                                                    routeName = "ArtistDetailScreen";
                                                } else {
                                                    String route12 = (String) helper.getRoute();
                                                    if (route12 != null && StringsKt.startsWith(route12, "album_detail", false)) {
                                                        routeName = "AlbumDetailScreen";
                                                    } else {
                                                        String route13 = (String) helper.getRoute();
                                                        // When no prefix matches, the raw route itself
                                                        // becomes the screen name, and "Unknown" is used
                                                        // only when the route is null. For example, a route
                                                        // "radio_grid" is not mapped, so routeName stays
                                                        // "radio_grid".
                                                        routeName = (route13 == null || !StringsKt.startsWith(route13, "rank_detail", false)) ? (String) helper.getRoute() : "RankDetailScreen";
                                                        if (routeName == null) {
                                                            routeName = "Unknown";
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        IpAddressProvider router = this.router;
        router.getClass();
        // Publishes the screen name before any analytics is logged, so collectors of this flow see
        // the new screen even if logging fails later. A StateFlow does not emit again when the new
        // value equals the current one.
        MutableStateFlow stateFlow = router.currentScreen;
        stateFlow.getClass();
        stateFlow.setValue(routeName);
        // Detail part appended to the screen name: a readable name, else the id.
        String route14 = (String) helper.getRoute();
        // Holds the optional detail suffix for screen_name. It stays null when no branch below
        // applies or when the matching argument is missing, and in that case screen_name is just
        // routeName.
        String string = null;
        if (route14 != null && StringsKt.startsWith(route14, "vod_detail", false)) {
            // Bundle.getInt returns 0 for a missing key, so 0 is treated as no id. For example,
            // vodId 42 gives the suffix "42" and screen_name "VODDetailScreen/42".
            Integer valueOf2 = Integer.valueOf(args != null ? args.getInt("vodId") : 0);
            if (valueOf2.intValue() == 0) {
                valueOf2 = null;
            }
            string = valueOf2 != null ? String.valueOf(valueOf2.intValue()) : null;
        } else if (route14 != null && StringsKt.startsWith(route14, "vod_category", false)) {
            // A readable name is preferred over the id, and an empty name is turned into null so
            // that the id fallback below still runs. For example, categoryName "" with categoryId
            // 3 gives "VODCategoryScreen/3".
            String stringArg = (args != null ? args.getString("categoryName") : null);
            if (stringArg != null) {
                string = TextUtils.isEmpty(stringArg) ? null : stringArg;
            }
            if (string == null) {
                Integer valueOf3 = Integer.valueOf(args != null ? args.getInt("categoryId") : 0);
                if (valueOf3.intValue() == 0) {
                    valueOf3 = null;
                }
                string = valueOf3 != null ? String.valueOf(valueOf3.intValue()) : null;
            }
        } else if (route14 != null && StringsKt.startsWith(route14, "vod_player", false)) {
            String stringArg2 = (args != null ? args.getString("episodeTitle") : null);
            if (stringArg2 != null) {
                string = TextUtils.isEmpty(stringArg2) ? null : stringArg2;
            }
            if (string == null) {
                Integer valueOf4 = Integer.valueOf(args != null ? args.getInt("vodId") : 0);
                if (valueOf4.intValue() == 0) {
                    valueOf4 = null;
                }
                string = valueOf4 != null ? String.valueOf(valueOf4.intValue()) : null;
            }
        } else if (route14 != null && StringsKt.startsWith(route14, "livetv_channel", false)) {
            String stringArg3 = (args != null ? args.getString("categoryName") : null);
            if (stringArg3 != null) {
                string = TextUtils.isEmpty(stringArg3) ? null : stringArg3;
            }
            if (string == null) {
                // Live TV category ids are read as strings, so the only check is for empty text.
                // An id of "0" is kept as it is, unlike the numeric ids above.
                String stringArg4 = (args != null ? args.getString("categoryId") : null);
                if (stringArg4 != null) {
                    string = TextUtils.isEmpty(stringArg4) ? null : stringArg4;
                }
            }
        } else if (route14 != null && StringsKt.startsWith(route14, "livetv_player", false)) {
            String stringArg5 = (args != null ? args.getString("channelName") : null);
            if (stringArg5 != null) {
                string = TextUtils.isEmpty(stringArg5) ? null : stringArg5;
            }
            if (string == null) {
                String stringArg6 = (args != null ? args.getString("channelId") : null);
                if (stringArg6 != null) {
                    string = TextUtils.isEmpty(stringArg6) ? null : stringArg6;
                }
            }
        } else if (route14 != null && StringsKt.startsWith(route14, "radio_player", false)) {
            String stringArg7 = (args != null ? args.getString("radioName") : null);
            if (stringArg7 != null) {
                string = TextUtils.isEmpty(stringArg7) ? null : stringArg7;
            }
            if (string == null) {
                String stringArg8 = (args != null ? args.getString("radioId") : null);
                if (stringArg8 != null) {
                    string = TextUtils.isEmpty(stringArg8) ? null : stringArg8;
                }
            }
        } else if ((route14 != null && StringsKt.startsWith(route14, "live_event_player", false)) || (route14 != null && StringsKt.startsWith(route14, "live_event_detail", false))) {
            String string2 = args != null ? args.getString("eventId") : null;
            string = (string2 == null || TextUtils.isEmpty(string2)) ? null : string2;
        } else if (route14 != null && StringsKt.startsWith(route14, "music_player", false)) {
            // songId is a long, so getLong's default of 0L marks it as missing. For example,
            // songId 7 gives "MusicPlayerScreen/7".
            Long valueOf6 = Long.valueOf(args != null ? args.getLong("songId") : 0L);
            if (valueOf6.longValue() == 0) {
                valueOf6 = null;
            }
            string = valueOf6 != null ? String.valueOf(valueOf6.longValue()) : null;
        } else if (route14 != null && StringsKt.startsWith(route14, "artist_detail", false)) {
            String stringArg9 = (args != null ? args.getString("artistName") : null);
            if (stringArg9 != null) {
                string = TextUtils.isEmpty(stringArg9) ? null : stringArg9;
            }
        } else if (route14 != null && StringsKt.startsWith(route14, "album_detail", false)) {
            String stringArg10 = (args != null ? args.getString("albumName") : null);
            if (stringArg10 != null) {
                string = TextUtils.isEmpty(stringArg10) ? null : stringArg10;
            }
        } else if (route14 != null && StringsKt.startsWith(route14, "rank_detail", false)) {
            Integer valueOf7 = Integer.valueOf(args != null ? args.getInt("playlistId") : 0);
            if (valueOf7.intValue() == 0) {
                valueOf7 = null;
            }
            string = valueOf7 != null ? String.valueOf(valueOf7.intValue()) : null;
        } else if (route14 != null && StringsKt.startsWith(route14, "radio_grid", false)) {
            String stringArg11 = (args != null ? args.getString("categoryName") : null);
            if (stringArg11 != null) {
                string = TextUtils.isEmpty(stringArg11) ? null : stringArg11;
            }
        }
        // Joins the name and the suffix with a slash, for example "LiveTVPlayerScreen" and
        // "Channel One" give "LiveTVPlayerScreen/Channel One".
        String concatThree = string != null ? BuildHelpers.concatThree(routeName, "/", string) : routeName;
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        analyticsHelper.getClass();
        Bundle bundle = new Bundle();
        // Both values pass through AnalyticsHelper.truncate with a limit argument of 100 before
        // going into the bundle.
        bundle.putString("screen_name", AnalyticsHelper.truncate(100, concatThree));
        bundle.putString("screen_class", AnalyticsHelper.truncate(100, routeName));
        // screen_name varies per item while screen_class holds only the bare screen name, so views
        // of different items still share one class.
        analyticsHelper.analytics.logEvent("screen_view", bundle);
        // Report the selected content or category for the destination.
        String route15 = (String) helper.getRoute();
        // Third stage. Only content and category routes log a selection here, and every other
        // destination logs nothing. vod_detail logs only when vodId is non-zero.
        if (route15 != null && StringsKt.startsWith(route15, "vod_detail", false)) {
            Integer valueOf8 = Integer.valueOf(args != null ? args.getInt("vodId") : 0);
            if (valueOf8.intValue() == 0) {
                valueOf8 = null;
            }
            if (valueOf8 != null) {
                analyticsHelper.logSelectContent("vod", String.valueOf(valueOf8.intValue()), null);
            }
        } else {
            String route16 = (String) helper.getRoute();
            if (route16 != null && StringsKt.startsWith(route16, "vod_category", false)) {
                // Unlike vod_detail, this branch logs even when categoryId is missing, passing "0"
                // as the id and a name that may be null.
                int i = args != null ? args.getInt("categoryId") : 0;
                String stringArg12 = (args != null ? args.getString("categoryName") : null);
                analyticsHelper.logCategorySelect("vod", String.valueOf(i), stringArg12);
            } else {
                String route17 = (String) helper.getRoute();
                if (route17 != null && StringsKt.startsWith(route17, "livetv_channel", false)) {
                    // A missing id is replaced by an empty string so that the id argument is never
                    // null, while the name argument may still be null.
                    String stringArg13 = (args != null ? args.getString("categoryId") : null);
                    if (stringArg13 == null) {
                        stringArg13 = "";
                    }
                    String stringArg14 = (args != null ? args.getString("categoryName") : null);
                    analyticsHelper.logCategorySelect("livetv_channel", stringArg13, stringArg14);
                } else {
                    String route18 = (String) helper.getRoute();
                    if (route18 != null && StringsKt.startsWith(route18, "livetv_player", false)) {
                        String stringArg15 = (args != null ? args.getString("channelId") : null);
                        if (stringArg15 == null) {
                            stringArg15 = "";
                        }
                        String stringArg16 = (args != null ? args.getString("channelName") : null);
                        analyticsHelper.logSelectContent("livetv_channel", stringArg15, stringArg16);
                    } else {
                        String route19 = (String) helper.getRoute();
                        // Inverted test: radio_player is handled in the final else, and every
                        // other route continues to the live-event and music checks.
                        if (route19 == null || !StringsKt.startsWith(route19, "radio_player", false)) {
                            if ((route19 != null && StringsKt.startsWith(route19, "live_event_player", false)) || (route19 != null && StringsKt.startsWith(route19, "live_event_detail", false))) {
                                String string3 = args != null ? args.getString("eventId") : null;
                                String str2 = string3 != null ? string3 : "";
                                analyticsHelper.logSelectContent("live_event", str2, null);
                            } else {
                                String route20 = (String) helper.getRoute();
                                if (route20 != null && StringsKt.startsWith(route20, "music_player", false)) {
                                    // A zero songId means the argument is absent, so no
                                    // music_track event is logged.
                                    long j = args != null ? args.getLong("songId") : 0L;
                                    if (j != 0) {
                                        analyticsHelper.logSelectContent("music_track", String.valueOf(j), null);
                                    }
                                } else {
                                    String route21 = (String) helper.getRoute();
                                    if (route21 != null && StringsKt.startsWith(route21, "artist_detail", false)) {
                                        // The artist branch reads artistName for both the id and
                                        // the name arguments, with only the id defaulted to an
                                        // empty string.
                                        String stringArg17 = (args != null ? args.getString("artistName") : null);
                                        if (stringArg17 == null) {
                                            stringArg17 = "";
                                        }
                                        String stringArg18 = (args != null ? args.getString("artistName") : null);
                                        analyticsHelper.logSelectContent("artist", stringArg17, stringArg18);
                                    } else {
                                        String route22 = (String) helper.getRoute();
                                        // Inverted test again: album_detail is handled in the else
                                        // branch, and all remaining routes fall through to the
                                        // rank_detail check.
                                        if (route22 == null || !StringsKt.startsWith(route22, "album_detail", false)) {
                                            String route23 = (String) helper.getRoute();
                                            if (route23 != null && StringsKt.startsWith(route23, "rank_detail", false)) {
                                                // rank_detail logs a playlist selection only for a
                                                // non-zero playlistId, so the default of 0 from a
                                                // missing key is skipped.
                                                int playlistId = args != null ? args.getInt("playlistId") : 0;
                                                if (playlistId != 0) {
                                                    analyticsHelper.logSelectContent("playlist", String.valueOf(playlistId), null);
                                                }
                                            }
                                        } else {
                                            String stringArg19 = (args != null ? args.getString("albumName") : null);
                                            if (stringArg19 == null) {
                                                stringArg19 = "";
                                            }
                                            String stringArg20 = (args != null ? args.getString("albumName") : null);
                                            analyticsHelper.logSelectContent("album", stringArg19, stringArg20);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Radio uses a string id defaulted to an empty string, and its name
                            // may be null.
                            String stringArg21 = (args != null ? args.getString("radioId") : null);
                            if (stringArg21 == null) {
                                stringArg21 = "";
                            }
                            String stringArg22 = (args != null ? args.getString("radioName") : null);
                            analyticsHelper.logSelectContent("radio", stringArg21, stringArg22);
                        }
                    }
                }
            }
        }
        // Remember the playing item for players; other destinations clear it.
        String route24 = (String) helper.getRoute();
        if (route24 != null && StringsKt.startsWith(route24, "livetv_player", false)) {
            // The channel id goes through decodeUrlArgument before the length test. For example,
            // an id "abc" stores "LiveTV_abc".
            String decodeUrl = NavigationKtKt.decodeUrlArgument(args != null ? args.getString("channelId") : null);
            if (decodeUrl.length() > 0) {
                router.setSearchQuery("LiveTV_".concat(decodeUrl));
                return;
            }
            return;
        }
        String route25 = (String) helper.getRoute();
        if (route25 != null && StringsKt.startsWith(route25, "livetv_channel", false)) {
            // Works the same as the channel player branch, but it uses categoryId and the
            // "LiveTVCategory_" prefix.
            String decodeUrl2 = NavigationKtKt.decodeUrlArgument(args != null ? args.getString("categoryId") : null);
            if (decodeUrl2.length() > 0) {
                router.setSearchQuery("LiveTVCategory_".concat(decodeUrl2));
                return;
            }
            return;
        }
        String route26 = (String) helper.getRoute();
        if (route26 != null && StringsKt.startsWith(route26, "radio_player", false)) {
            // The radio id is decoded the same way and stored as "Radio_" followed by the id.
            String decodeUrl3 = NavigationKtKt.decodeUrlArgument(args != null ? args.getString("radioId") : null);
            if (decodeUrl3.length() > 0) {
                router.setSearchQuery("Radio_".concat(decodeUrl3));
                return;
            }
            return;
        }
        String route27 = (String) helper.getRoute();
        if (route27 != null && StringsKt.startsWith(route27, "live_event_player", false)) {
            // eventId is used without decoding, and only the live-event player sets a key.
            // live_event_detail matches none of these branches, so it reaches the clearing call.
            String string4 = args != null ? args.getString("eventId") : null;
            if (string4 == null) {
                string4 = "";
            }
            if (string4.length() > 0) {
                router.setSearchQuery("LiveEvent_".concat(string4));
                return;
            }
            return;
        }
        String route28 = (String) helper.getRoute();
        if (route28 != null && StringsKt.startsWith(route28, "music_player", false)) {
            // A zero songId leaves the previous key unchanged. A value of 7 stores "Music_7".
            long j2 = args != null ? args.getLong("songId") : 0L;
            if (j2 != 0) {
                router.setSearchQuery("Music_" + j2);
                return;
            }
            return;
        }
        String route29 = (String) helper.getRoute();
        if (route29 != null && StringsKt.startsWith(route29, "vod_player", false)) {
            // A vodId of 42 stores "VOD_42", and 0 from a missing key stores nothing.
            int i2 = args != null ? args.getInt("vodId") : 0;
            if (i2 != 0) {
                router.setSearchQuery("VOD_" + i2);
                return;
            }
            return;
        }
        // Every other destination, including detail pages, grids and plain screens, clears the
        // stored key with an empty string.
        router.setSearchQuery("");
    }
}
