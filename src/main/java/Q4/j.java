package Q4;

import java.util.LinkedHashMap;

import R4.d0_2;

/**
 * Builder of an unmodifiable map (stand-in for the shrunk ImmutableMap.Builder): h() puts an
 * entry, e() builds the map.
 */
public final class j {
    private final LinkedHashMap<Object, Object> entries;

    public j(int expectedSize) {
        this.entries = new LinkedHashMap<>(Math.max(16, expectedSize * 2));
    }

    public j h(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public d0_2 e() {
        return new d0_2(entries);
    }
}
