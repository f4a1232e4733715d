/*
 * Exposes a single public integer array of attribute identifiers as a static constant.
 */
package app.theme;

/**
 * 样式集合引用
 */
public abstract class StyleableIds {
    public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969298, 2130969673, 2130969775, 2130969791};
}
