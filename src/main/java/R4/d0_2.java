package R4;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An unmodifiable map keeping insertion order (stand-in for the shrunk ImmutableMap).
 */
public final class d0_2 extends AbstractMap<Object, Object> {
    private final Map<Object, Object> map;

    public d0_2(Map<Object, Object> entries) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }
}
