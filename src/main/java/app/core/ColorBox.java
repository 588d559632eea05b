package app.core;

/**
 * One box of ColorQuantizer's median cut over its RGB555 keys (the palette quantizer's Vbox):
 * keys lower..upper of owner.colorKeys, with the channel bounds and the pixel count refreshed by
 * update().
 */
public final class ColorBox {
    public final ColorQuantizer owner;
    public int lower;
    public int upper;
    public int count;
    public int rMin;
    public int rMax;
    public int gMin;
    public int gMax;
    public int bMin;
    public int bMax;

    public ColorBox(ColorQuantizer owner, int lower, int upper) {
        this.owner = owner;
        this.lower = lower;
        this.upper = upper;
        update();
    }

    /** Number of 5-bit RGB cells the box spans; SortComparator kind 14 splits the largest first. */
    public final int getVolume() {
        return (this.rMax - this.rMin + 1) * (this.gMax - this.gMin + 1) * (this.bMax - this.bMin + 1);
    }

    /** Shrinks the channel bounds to the keys in lower..upper and sums their counts. */
    public final void update() {
        int[] keys = (int[]) this.owner.colorKeys;
        int[] hist = (int[]) this.owner.counts;
        int minR = Integer.MAX_VALUE;
        int minG = Integer.MAX_VALUE;
        int minB = Integer.MAX_VALUE;
        int maxR = Integer.MIN_VALUE;
        int maxG = Integer.MIN_VALUE;
        int maxB = Integer.MIN_VALUE;
        int total = 0;
        for (int i = this.lower; i <= this.upper; i++) {
            int key = keys[i];
            total += hist[key];
            int r = key >> 10 & 31;
            int g = key >> 5 & 31;
            int b = key & 31;
            if (r > maxR) {
                maxR = r;
            }
            if (r < minR) {
                minR = r;
            }
            if (g > maxG) {
                maxG = g;
            }
            if (g < minG) {
                minG = g;
            }
            if (b > maxB) {
                maxB = b;
            }
            if (b < minB) {
                minB = b;
            }
        }
        this.rMin = minR;
        this.rMax = maxR;
        this.gMin = minG;
        this.gMax = maxG;
        this.bMin = minB;
        this.bMax = maxB;
        this.count = total;
    }
}
