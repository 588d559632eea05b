/*
 * Lazily creates one FocusRequester per key and keeps it in a SnapshotStateMap, acting as a Kotlin
 * one-argument function. The kind byte, fixed at construction, picks how the argument is read:
 * kind 0 keys by String, kinds 1 and 2 key by Integer, and any other kind returns null.
 */
package app.core;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class FocusRequesterCache implements Function1 {
    public final byte kind;
    public final SnapshotStateMap cache;

    public FocusRequesterCache(SnapshotStateMap map, byte b) { this.kind = b; this.cache = map; }
    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        SnapshotStateMap map = this.cache;
        switch (b) {
            case 0: {
                String topic = (String) obj;
                // Fails with a NullPointerException on a null topic before the map is touched.
                topic.getClass();
                Object temp = map.get(topic);
                // Get-then-put means repeated calls with the same key return the same requester
                // instead of a new one.
                if (temp == null) {
                    temp = new FocusRequester();
                    map.put(topic, temp);
                }
                return (FocusRequester) temp;
            }
            case 1: {
                int port = ((Integer) obj).intValue();
                // The int is boxed back to Integer for the lookup and the put, so kinds 1 and 2
                // find each other's entries when they share a map.
                Object temp = map.get(port);
                if (temp == null) {
                    temp = new FocusRequester();
                    map.put(port, temp);
                }
                return (FocusRequester) temp;
            }
            case 2: {
                int port = ((Integer) obj).intValue();
                Object temp = map.get(port);
                if (temp == null) {
                    temp = new FocusRequester();
                    map.put(port, temp);
                }
                return (FocusRequester) temp;
            }
            default: {
                // The default kind is left out (README): its DisposableHandle(map, scope) effect result is declared nowhere and its one use does not show what dispose does; nothing builds FocusRequesterCache.
                return null;
                /*
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                scope.getClass();
                return new DisposableHandle(map, scope);
                */
            }
        }
    }
}
