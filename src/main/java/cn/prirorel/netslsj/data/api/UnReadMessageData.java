package cn.prirorel.netslsj.data.api;

import util.DataClassHelper;

import com.google.gson.annotations.SerializedName;

public final class UnReadMessageData {
    /**
     * Each JSON key matches its field name. Only "all" has a getter.
     */
    @SerializedName("all")
    private int all;
    @SerializedName("content")
    private int content;
    @SerializedName("order")
    private int order;
    @SerializedName("system")
    private int system;
    @SerializedName("user")
    private int user;

    public final int getAll() {
        return this.all;
    }

    /**
     * Fields enter the hash in the order all, order, system, content, user. equals and toString
     * use the same order, so a new field must be added to all three together.
     */
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.all) * 31;
        int hashCombine = DataClassHelper.hashCombine(this.order, hashCode, 31);
        int hashCombine2 = DataClassHelper.hashCombine(this.system, hashCombine, 31);
        int hashCombine3 = DataClassHelper.hashCombine(this.content, hashCombine2, 31);
        return Integer.hashCode(this.user) + hashCombine3;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnReadMessageData)) {
            return false;
        }
        UnReadMessageData unReadMessageData = (UnReadMessageData) other;
        // Any one of the five counts differing makes the objects unequal.
        if (this.all != unReadMessageData.all || this.order != unReadMessageData.order || this.system != unReadMessageData.system || this.content != unReadMessageData.content || this.user != unReadMessageData.user) {
            return false;
        }
        return true;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UnReadMessageData(all=");
        sb.append(this.all);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", system=");
        sb.append(this.system);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(')');
        return sb.toString();
    }
}
