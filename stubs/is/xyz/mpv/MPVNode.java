// Stand-in for libmpv's node value (is.xyz.mpv.MPVNode), which no registry here serves.
// The stand-in player never makes one.
package is.xyz.mpv;

public class MPVNode {
}
