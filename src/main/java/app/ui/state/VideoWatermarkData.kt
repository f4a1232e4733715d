package app.ui.state

/**
 * Equality still compares all three fields, matching the fields hashCode uses.
 */
data class VideoWatermarkData(
    // 用户 userId
    @JvmField val userId: Int,
    // 水印图片地址
    @JvmField val watermarkUrl: String,
    // 是否展示 userId
    @JvmField val showUserId: Boolean
) {

    // Hashing and printing take showUserId first, then userId and watermarkUrl
    override fun hashCode(): Int {
        // With showUserId true (Boolean hash 1231) and userId 5, the result is 1231*31+5 = 38166
        // before watermarkUrl.
        var result = showUserId.hashCode()
        result = result * 31 + userId.hashCode()
        result = result * 31 + watermarkUrl.hashCode()
        return result
    }

    override fun toString(): String =
        "VideoWatermarkData(showUserId=$showUserId, userId=$userId, watermarkUrl=$watermarkUrl)"
}
