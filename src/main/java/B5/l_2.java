package B5;

import java.util.List;

/** List helpers the shrinker gathered here. */
public final class l_2 {
    private l_2() {
    }

    /** The element at index, or null when index is outside the list (Kotlin's getOrNull). */
    public static <T> T d0(List<? extends T> list, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
