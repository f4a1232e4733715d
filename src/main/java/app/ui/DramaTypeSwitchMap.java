/*
 * Builds an array with one slot per CoinType constant and sets slot 0 to 1. A missing GOLD_COIN
 * field is caught.
 */
package app.ui;

import unlock.CoinType;

public abstract class DramaTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CoinType.values().length];
        try {
            CoinType type = CoinType.GOLD_COIN;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
