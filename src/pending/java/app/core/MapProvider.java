/*
 * Exposes a map through getMap, plus one shared holder built from Defaults.defaultMap.
 */
package app.core;

import java.util.Map;

public interface MapProvider {
    MapHolder holder = createHolder();

    static MapHolder createHolder() {
        Object defaultValue = Defaults.defaultMap;
        Map map = Defaults.defaultMap;
        return new MapHolder(map);
    }

    Map getMap();
}
