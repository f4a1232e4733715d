package util;

import java.util.HashMap;

/**
 * Fills a tag-to-layout-id map two entries at a time.
 */
public final class MapHelper {
    private MapHelper() {
    }

    /** Puts tag1 -> id1 and tag2 -> id2 into map. */
    public static void putPair(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2) {
        map.put(tag1, id1);
        map.put(tag2, id2);
    }
}
