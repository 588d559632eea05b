/*
 * Keeps a list of path nodes in a single final field, stored exactly as it was passed in.
 */
package app.core;

import java.util.List;

public final class PathNodes {
    public final List nodes;

    public PathNodes(List nodes) {
        this.nodes = nodes;
    }
}
