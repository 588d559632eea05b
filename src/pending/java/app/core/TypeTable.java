package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TypeTable {
    public static final Map ENTRIES;

    public static final ConcurrentHashMap CACHE;

    static {
        ENTRIES = MapUtils.fromPairs(new ColorStop[]{new ColorStop(1, new byte[0]), new ColorStop(2, new byte[0]), new ColorStop(3, new byte[0]), new ColorStop(4, new byte[0]), new ColorStop(5, new byte[0]), new ColorStop(6, new byte[0]), new ColorStop(7, new byte[0]), new ColorStop(8, new byte[0]), new ColorStop(9, new byte[0]), new ColorStop(10, new byte[0]), new ColorStop(11, new byte[0]), new ColorStop(12, new byte[0]), new ColorStop(13, new byte[0]), new ColorStop(14, new byte[0]), new ColorStop(15, new byte[0]), new ColorStop(16, new byte[0]), new ColorStop(17, new byte[0]), new ColorStop(18, new byte[0]), new ColorStop(19, new byte[0]), new ColorStop(20, new byte[0]), new ColorStop(21, new byte[0]), new ColorStop(22, new byte[0]), new ColorStop(23, new byte[0]), new ColorStop(24, new byte[0]), new ColorStop(25, new byte[0]), new ColorStop(26, new byte[0]), new ColorStop(27, new byte[0]), new ColorStop(28, new byte[0]), new ColorStop(29, new byte[0]), new ColorStop(30, new byte[0]), new ColorStop(31, new byte[0]), new ColorStop(32, new byte[0]), new ColorStop(33, new byte[0]), new ColorStop(34, new byte[0]), new ColorStop(35, new byte[0]), new ColorStop(36, new byte[0])});
        CACHE = new ConcurrentHashMap<>();
    }
}
