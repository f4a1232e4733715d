package app.ui;

import app.data.DramaBlockType;

public abstract class DramaTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's value count; every slot not set below stays 0.
        int[] iArr = new int[DramaBlockType.values().length];
        try {
            DramaBlockType type = DramaBlockType.GOLD_COIN;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
