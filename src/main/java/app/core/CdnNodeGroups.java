package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The API node groups of the CDN-nodes config (MusicPayload.extra): the primary nodes give the
 * primary and fallback API base URLs, the fallback nodes the VOD base URL (CdnConfigRepository).
 * A missing list stays null.
 */
public final class CdnNodeGroups {
    @SerializedName("primary_nodes")
    private final List<ServerNode> primaryNodes;

    @SerializedName("fallback_nodes")
    private final List<ServerNode> fallbackNodes;

    public CdnNodeGroups(List<ServerNode> primaryNodes, List<ServerNode> fallbackNodes) {
        this.primaryNodes = primaryNodes;
        this.fallbackNodes = fallbackNodes;
    }

    public final List<ServerNode> getPrimaryNodes() {
        return this.primaryNodes;
    }

    public final List<ServerNode> getFallbackNodes() {
        return this.fallbackNodes;
    }
}
