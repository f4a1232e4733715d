package cn.prirorel.netslsj.data.api;

import util.DataClassHelper;

import com.google.gson.annotations.SerializedName;

public final class Extra {
    /**
     * The JSON key "user_score" differs from the field name. Renaming the field is harmless, but
     * changing the key breaks parsing.
     */
    @SerializedName("user_score")
    private int userBalance;
    @SerializedName("isJumpUnlock")
    private boolean isJumpUnlock;
    /** An unlock that failed on the server side (not a lack of coins). */
    @SerializedName("isError")
    private boolean isError;
    /** The user's coin balance, when the unlock needs coins. */
    @SerializedName("code")
    private int code;

    public final int getUserBalance() {
        return this.userBalance;
    }

    public final boolean isJumpUnlock() {
        return this.isJumpUnlock;
    }

    public final boolean isError() {
        return this.isError;
    }

    public final int getCode() {
        return this.code;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Extra(userBalance=");
        sb.append(this.userBalance);
        sb.append(", isJumpUnlock=");
        return DataClassHelper.toStringTail(sb, this.isJumpUnlock, ')');
    }

    /**
     * Two instances are equal only when both userBalance and isJumpUnlock match. hashCode below
     * must use exactly the same two fields.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Extra)) {
            return false;
        }
        Extra extra = (Extra) other;
        if (this.userBalance != extra.userBalance) {
            return false;
        }
        return this.isJumpUnlock == extra.isJumpUnlock;
    }

    /**
     * The result is balance*31 + Boolean.hashCode(flag). For example, balance 2 with true gives 62
     * + 1231 = 1293.
     */
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.userBalance) * 31;
        return Boolean.hashCode(this.isJumpUnlock) + hashCode;
    }
}
