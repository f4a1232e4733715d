package cn.prirorel.netslsj.data.api;

import com.google.gson.annotations.SerializedName;

public final class OrderPayResult {
    /**
     * The JSON key is "orderStatus", but the field and getter are spelled orderStatue. Callers
     * must use the getter's spelling.
     */
    @SerializedName("orderStatus")
    private int orderStatue;

    /**
     * Equality and hash depend only on the status value.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderPayResult)) {
            return false;
        }
        return this.orderStatue == ((OrderPayResult) other).orderStatue;
    }

    public final int hashCode() {
        return Integer.hashCode(this.orderStatue);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OrderPayResult(orderStatue=");
        sb.append(this.orderStatue);
        sb.append(')');
        return sb.toString();
    }

    public final int getOrderStatue() {
        return this.orderStatue;
    }
}
