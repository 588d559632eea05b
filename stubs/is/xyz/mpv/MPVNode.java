// Stand-in for libmpv's node value (is.xyz.mpv.MPVNode), which no registry here serves.
// The stand-in player never makes one. The two static members are the lambda bodies that
// ParserOptions (cases 14 and 15) names; no real name is known for them, and they give nothing.
package is.xyz.mpv;

import java.util.Map;

public class MPVNode {

    public static Object rhX8YioBegr6AUv9Lo(MPVNode node) {
        return null;
    }

    public static Object fqgfJP0XvsUMBqsh4U(Map.Entry entry) {
        return null;
    }
}
