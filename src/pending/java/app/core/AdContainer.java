/*
 * Pairs an AdContent with a DiskCacheFactory and tags itself with kind byte 1 for ContentHolder;
 * getContent returns the AdContent as its UpdateCheckBase.
 */
package app.core;

public final class AdContainer extends ContentHolder {
    public final AdContent content;
    public final DiskCacheFactory placement;

    public AdContainer(AdContent adContent, DiskCacheFactory diskCacheFactory) {
        super((byte) 1);
        this.content = adContent;
        this.placement = diskCacheFactory;
    }

    @Override
    public final UpdateCheckBase getContent() {
        return this.content;
    }
}
