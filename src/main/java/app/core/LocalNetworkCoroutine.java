/*
 * Runs nine small coroutine bodies from one SuspendLambda, picked by the label byte: updating
 * player-controls state from a picked track index, asking for local-network permission when a
 * stream URL points at a local host, setting several states from one flag, navigating to vod,
 * live-event or music routes for a logged-in user, probing codec capabilities, moving focus off
 * filter rows, and setting a one-time flag. The constructors store up to four captured values in
 * untyped fields. create copies those values, with casts chosen per label, into a fresh instance
 * bound to the new continuation, and invoke runs that copy at once. invokeSuspend switches on the
 * same label and reads the fields with matching casts, so each label's field layout must agree
 * between create and invokeSuspend. No branch suspends, and every branch returns Unit.
 */
package app.core;

import androidx.navigation.NavHostController;
import android.app.Activity;
import androidx.activity.result.ActivityResultLauncher;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Takes a receiver and a continuation as a Kotlin two-argument function. Only label 6 keeps the
 * receiver; it stores it as its CoroutineScope.
 */
public final class LocalNetworkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in both create and invokeSuspend. Values 0 to 7 have their own cases, and
     * any other value falls to the default body that create rebuilds as 8.
     */
    public final byte label;
    public final Object secondary;
    public final Object tertiary;
    public final Object checkSources;
    /**
     * Not final because create sets it after construction for label 6, where it holds the
     * CoroutineScope receiver.
     */
    public Object primary;

    /**
     * Only used for label 6. primary stays unset here until create supplies the scope.
     */
    public LocalNetworkCoroutine(Context context, MutableState mutableState, MutableState otherState,
                                 Continuation continuation) {
        super(2, continuation);
        this.label = (byte) 6;
        this.secondary = context;
        this.tertiary = mutableState;
        this.checkSources = otherState;
    }

    /**
     * The navigation labels 3 to 5 resolve to this overload. The controller goes to tertiary and
     * the callback to secondary, which is the order invokeSuspend reads them in.
     */
    public LocalNetworkCoroutine(Object obj, NavHostController apiClient, Function0 nodeFactory,
                                 State state, Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.primary = obj;
        this.tertiary = apiClient;
        this.secondary = nodeFactory;
        this.checkSources = state;
    }

    /**
     * Generic overload for the labels whose values have no more specific constructor. It keeps the
     * argument order as field order.
     */
    public LocalNetworkCoroutine(Object obj, Object second, Object third, Object fourth,
                                 Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.primary = obj;
        this.secondary = second;
        this.tertiary = third;
        this.checkSources = fourth;
    }

    /**
     * Rebuilds this coroutine for a new continuation by re-reading the four fields with the types
     * its label expects. A cast that does not match what was stored throws ClassCastException
     * here, not later.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new LocalNetworkCoroutine((PlayerControlsState) this.primary, (Function0)
                        this.secondary, (Function1) this.tertiary,
                        (Function1) this.checkSources, continuation, (byte) 0);
            case 1:
                return new LocalNetworkCoroutine(
                        (List) this.primary, (Context) this.secondary, (ActivityResultLauncher) this.tertiary, (MutableState) this.checkSources, continuation, (byte) 1);
            case 2:
                return new LocalNetworkCoroutine(
                        (MutableState) this.primary, (MutableState) this.secondary, (MutableState) this.tertiary, (MutableState) this.checkSources, continuation, (byte) 2);
            case 3:
                return new LocalNetworkCoroutine(
                        (Integer) this.primary, (NavHostController) this.tertiary, (Function0) this.secondary, (State) this.checkSources, continuation, (byte) 3);
            case 4:
                return new LocalNetworkCoroutine(
                        (String) this.primary, (NavHostController) this.tertiary, (Function0) this.secondary, (State) this.checkSources, continuation, (byte) 4);
            case 5:
                return new LocalNetworkCoroutine(
                        (Long) this.primary, (NavHostController) this.tertiary, (Function0) this.secondary, (State) this.checkSources, continuation, (byte) 5);
            case 6:
                LocalNetworkCoroutine localNetworkCoroutine = new LocalNetworkCoroutine(
                        (Context) this.secondary, (MutableState) this.tertiary,
                        (MutableState) this.checkSources, continuation);
                // The scope receiver is kept only for this label, because its body checks isActive
                // on it.
                localNetworkCoroutine.primary = obj;
                return localNetworkCoroutine;
            case 7:
                return new LocalNetworkCoroutine(
                        (List) this.primary, (List) this.secondary, (MutableState) this.tertiary, (MutableState) this.checkSources, continuation, (byte) 7);
            default:
                return new LocalNetworkCoroutine(
                        (List) this.primary, (List) this.secondary, (Integer) this.tertiary, (MutableState) this.checkSources, continuation, (byte) 8);
        }
    }

    /**
     * Creates a fresh copy and runs it straight away with Unit as the resume value. It returns
     * Unit whatever invokeSuspend returned, which is fine because no branch suspends.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((LocalNetworkCoroutine) create(
                (CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                PlayerControlsState playerControlsState = (PlayerControlsState) this.primary;
                // Acts only while the controls are visible and the track-selection panel is not
                // shown; otherwise neither callback runs.
                if (playerControlsState.isVisible && !playerControlsState.showTrackSelection) {
                    Integer selectedIndex = (Integer) ((Function0) this.secondary).invoke();
                    // A null index skips the state update, but the checkSources callback below
                    // still receives it, null included.
                    if (selectedIndex != null) {
                        ((Function1) this.tertiary).invoke(
                                PlayerControlsState.copy((PlayerControlsState) this.primary, false, false, null, selectedIndex, 0, 47));
                    }
                    ((Function1) this.checkSources).invoke(selectedIndex);
                }
                return Unit.INSTANCE;
            case 1:
                // Label 1 checks each stream URL and, on the first one that needs local-network
                // permission, asks for it once and stops.
                Context context = (Context) this.secondary;
                ResultKt.throwOnFailure(obj);
                MutableState requestedState = (MutableState) this.checkSources;
                // The flag guards the request: once it is true, later runs skip every URL.
                if (!((Boolean) requestedState.getValue()).booleanValue()) {
                    for (String url : (List<String>) this.primary) {
                        boolean needsPermission = false;
                        // Null or blank URLs, and devices below this API level, are never treated
                        // as needing permission.
                        if (Build.VERSION.SDK_INT >= 37 && url != null && !StringsKt.isBlank(url)) {
                            String host = Uri.parse(url).getHost();
                            String hostName;
                            if (host != null) {
                                // Uri reports IPv6 hosts with brackets, so they are stripped to
                                // match the bracket-free form the parsing fallback produces.
                                hostName = StringsKt.trim(host, '[', ']');
                            } else {
                                String withoutScheme = StringsKt.replace(url, "://", "", false);
                                if (withoutScheme.length() != 0) {
                                    String authority = StringsKt.substringBefore(
                                            StringsKt.substringBefore(withoutScheme, '/', withoutScheme), '?', StringsKt.substringBefore(withoutScheme, '/', withoutScheme));
                                    // Drops any user-info before the last '@', so "user@nas:554"
                                    // leaves "nas:554".
                                    String hostAndPort = StringsKt.substringAfterLast(authority, '@', authority);
                                    if (StringsKt.startsWith(hostAndPort, "[", false)) {
                                        // For a bracketed IPv6 authority such as "[fe80::1]:554",
                                        // this takes the text between the brackets, "fe80::1",
                                        // keeping the colons that the port cut below would break.
                                        hostName = StringsKt.substringBefore(
                                                StringsKt.substringAfter(hostAndPort, '[', hostAndPort), ']', StringsKt.substringAfter(hostAndPort, '[', hostAndPort));
                                    } else {
                                        hostName = StringsKt.substringBefore(hostAndPort, ':', hostAndPort);
                                        if (StringsKt.isBlank(hostName)) {
                                            hostName = null;
                                        }
                                    }
                                } else {
                                    hostName = null;
                                }
                            }
                            if (hostName != null) {
                                String normalizedHost = StringsKt.trim(hostName).toString().toLowerCase(
                                        Locale.ROOT);
                                // Loopback names (localhost, ::1 and any 127.x address) are
                                // excluded before range checks, so they never trigger a request.
                                if (normalizedHost.length() != 0 && !normalizedHost.equals("localhost") &&
                                        !normalizedHost.equals("::1") && !StringsKt.startsWith(normalizedHost,
                                        "127.", false)) {
                                    // The limit of 6 caps the pieces, so the size check below
                                    // still sees more than four labels as not IPv4.
                                    List<String> parts = StringsKt.split(normalizedHost, new char[]{
                                            '.'}, false, 6);
                                    // Dotted IPv4 octets, or null when the host is not an IPv4 address
                                    int[] octets = null;
                                    if (parts.size() == 4) {
                                        int[] parsed = new int[4];
                                        boolean isIpv4 = true;
                                        parse:
                                        for (int i = 0; i < 4; i++) {
                                            String part = parts.get(i);
                                            if (part.length() == 0 || part.length() > 3) {
                                                isIpv4 = false;
                                                break;
                                            }
                                            for (int j = 0; j < part.length(); j++) {
                                                char digit = part.charAt(j);
                                                if ('0' > digit || digit >= ':') {
                                                    isIpv4 = false;
                                                    break parse;
                                                }
                                            }
                                            Integer value = StringsKt.toIntOrNull(part);
                                            if (value == null || value > 255) {
                                                isIpv4 = false;
                                                break;
                                            }
                                            parsed[i] = value;
                                        }
                                        if (isIpv4) {
                                            octets = parsed;
                                        }
                                    }
                                    boolean isLocal;
                                    if (octets != null) {
                                        int first = octets[0], second = octets[1];
                                        isLocal = true;
                                        if (first != 10 && (first != 172 || 16 > second || second >= 32)
                                                && (first != 192 || second != 168) && (first != 169 || second != 254)
                                                && (first != 100 || 64 > second || second >= 128)
                                                && (224 > first || first >= 240)) {
                                            // Reached only when no range matched. The flag stays
                                            // true only when all four octets are 255.
                                            for (int octet : octets) {
                                                if (octet != 255) {
                                                    isLocal = false;
                                                    break;
                                                }
                                            }
                                        }
                                    } else if (StringsKt.contains(normalizedHost, ':', false)) {
                                        // Drops a zone suffix such as "%wlan0" before the prefix
                                        // tests. Those tests accept link-local fe80::/10 (fe8 to
                                        // feb), multicast ff, and unique-local fc or fd.
                                        String address = StringsKt.substringBefore(normalizedHost, '%', normalizedHost);
                                        isLocal = StringsKt.startsWith(address, "fe8", false) ||
                                                StringsKt.startsWith(address, "fe9", false) ||
                                                StringsKt.startsWith(address, "fea", false) ||
                                                StringsKt.startsWith(address, "feb", false) ||
                                                StringsKt.startsWith(address, "ff", false) ||
                                                StringsKt.startsWith(address, "fc", false) ||
                                                StringsKt.startsWith(address, "fd", false);
                                    } else {
                                        // Plain names count as local only for mDNS-style ".local"
                                        // hosts or the bare name "local".
                                        isLocal = StringsKt.endsWith(normalizedHost, ".local", false) || normalizedHost.equals("local");
                                    }
                                    if (isLocal) {
                                        // checkSelfPermission returns 0 for a granted permission,
                                        // so any other value means it is still missing.
                                        needsPermission = Build.VERSION.SDK_INT >= 37 && context.checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") != 0;
                                    }
                                }
                            }
                        }
                        if (needsPermission) {
                            // Set before any early return, so this run marks the request as
                            // handled even when no dialog is shown.
                            requestedState.setValue(Boolean.TRUE);
                            Activity activity = context instanceof Activity ? (Activity) context : null;
                            // Skips the launch only when the context is an Activity, no rationale
                            // is to be shown, and the preference records an earlier request. A
                            // non-Activity context always reaches the launch.
                            boolean alreadyRequested = activity != null
                                    && !activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_LOCAL_NETWORK")
                                    && ((Activity) context).getSharedPreferences("app_prefs", 0).getBoolean("local_network_permission_requested", false);
                            if (alreadyRequested) {
                                return Unit.INSTANCE;
                            }
                            // The preference is written before launching, so the next run can tell
                            // a repeat from a first request.
                            context.getSharedPreferences("app_prefs", 0).edit().putBoolean("local_network_permission_requested", true).apply();
                            ((ActivityResultLauncher) this.tertiary).launch(
                                    "android.permission.ACCESS_LOCAL_NETWORK");
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                // Only a true primary flag applies the three writes: secondary becomes true,
                // tertiary false, and checkSources the empty string.
                if (((Boolean) ((MutableState) this.primary).getValue()).booleanValue()) {
                    ((MutableState) this.secondary).setValue(Boolean.TRUE);
                    ((MutableState) this.tertiary).setValue(Boolean.FALSE);
                    ((MutableState) this.checkSources).setValue("");
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                Integer vodId = (Integer) this.primary;
                // Label 3 navigates only for a non-null id while the login state reports logged
                // in. The secondary callback runs only after a navigation.
                if (vodId != null && ((LoginUiState) ((State) this.checkSources).getValue()).isLoggedIn) {
                    ((NavHostController) this.tertiary).navigate(BuildHelpers.wrapNumber(vodId,
                            "vod_detail/", "?episodeIndex=0"), new NavigationRequest((byte) 22));
                    ((Function0) this.secondary).invoke();
                }
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                String eventId = (String) this.primary;
                // Blank event ids are rejected as well as null ones, since they would form a route
                // with nothing after the slash.
                if (eventId != null && !StringsKt.isBlank(eventId) &&
                        ((LoginUiState) ((State) this.checkSources).getValue()).isLoggedIn) {
                    ((NavHostController) this.tertiary).navigate("live_event_detail/" + eventId,
                            new NavigationRequest((byte) 23));
                    ((Function0) this.secondary).invoke();
                }
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                Long trackId = (Long) this.primary;
                // Same rule as label 3 for a music track id, with the route built from the
                // "music_player/" prefix.
                if (trackId != null && ((LoginUiState) ((State) this.checkSources).getValue()).isLoggedIn) {
                    ((NavHostController) this.tertiary).navigate(HashUtils.prefixed(trackId, "music_player/"),
                            new NavigationRequest((byte) 24));
                    ((Function0) this.secondary).invoke();
                }
                return Unit.INSTANCE;
            case 6:
                MutableState loadingState = (MutableState) this.checkSources;
                CoroutineScope scope = (CoroutineScope) this.primary;
                ResultKt.throwOnFailure(obj);
                try {
                    // The capability result is published only while the scope is still active, so
                    // a cancelled run does not write into the state.
                    if (CoroutineScopeKt.isActive(scope)) {
                        ((MutableState) this.tertiary).setValue(CodecSupport.INSTANCE.probeCapabilities((Context)
                                this.secondary));
                    }
                } catch (Exception e) {
                    // A failed probe is swallowed, so tertiary keeps its previous value.
                    CoroutineScopeKt.isActive(scope);
                } finally {
                    // The loading flag is cleared on success or failure, but only while the scope
                    // is active.
                    if (CoroutineScopeKt.isActive(scope)) {
                        loadingState.setValue(Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                MutableState focusState = (MutableState) this.checkSources;
                ResultKt.throwOnFailure(obj);
                // Runs only while the tertiary flag is false. Focus moves only when it sits on the
                // year, area or language filter.
                if (!((Boolean) ((MutableState) this.tertiary).getValue()).booleanValue()) {
                    if (((FocusState2) focusState.getValue()).type == NavItem.YEAR_FILTER ||
                            ((FocusState2) focusState.getValue()).type ==
                                    NavItem.AREA_FILTER || ((FocusState2) focusState.getValue()).type ==
                                    NavItem.LANG_FILTER) {
                        // Focus goes to the first sub-category if any exist, otherwise the first
                        // grid item if the second list is non-empty, otherwise the back button.
                        // For example, an empty first list with a non-empty second gives VOD_GRID
                        // at index 0.
                        focusState.setValue(!((Collection) this.primary).isEmpty() ?
                                new FocusState2(NavItem.SUB_CATEGORIES, 0) : !((Collection) this.secondary).isEmpty() ?
                                new FocusState2(NavItem.VOD_GRID, 0) :
                                new FocusState2(NavItem.BACK_BUTTON, 0));
                    }
                }
                return Unit.INSTANCE;
            default:
                // Reached for label 8 and any label above 7, matching the default branch in
                // create.
                MutableState flagState = (MutableState) this.checkSources;
                ResultKt.throwOnFailure(obj);
                // Sets the flag once: both lists must be non-empty, the flag still false and the
                // tertiary index null. After that, later runs leave it alone.
                if (!((List) this.primary).isEmpty() && !((Boolean) flagState.getValue()).booleanValue()) {
                    if (!((List) this.secondary).isEmpty() && ((Integer) this.tertiary) == null) {
                        flagState.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
