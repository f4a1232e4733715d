/*
 * Describes the app configuration that Gson fills from one JSON object: policy and agreement
 * texts, the default page, a cache end time, the country ID, a recommend countdown and watermark
 * settings for playback.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Gson matches JSON keys through the aliased SerializedName b_2, so wire keys differ from property
 * names, for example child_protection to childProtect and watermark_sp_sequence to
 * watermarkPortraitSequence. Only oaidCert is declared nullable.
 */
data class AppConfig( //相关配置
    /**
     * 隐私政策
     */
    @b_2("privacy") val privacy: String,
    /**
     * 应用默认打开页面
     */
    @b_2("default_page") val defaultPage: String,
    /**
     * 播放页-右上角icon
     */
    @b_2("play_icon") val playIcon: String,
    /**
     * app动态变化的缓存参数结束时间
     */
    @b_2("client_cache_time") val clientCacheTime: Long,
    /**
     * 服务协议
     */
    @b_2("agreement") val agreement: String,
    /**
     * 儿童个人信息保护策略指引
     */
    @b_2("child_protection") val childProtect: String,
    /**
     * 自行收集个人信息范围清单和第三方共享个人信息目录
     */
    @b_2("sharing_info") val thirdShare: String,
    /**
     * 个人信息共享、转让、公开披露清单
     */
    @b_2("personal_info") val personalInfo: String,
    /**
     * 国家或地区ID
     */
    @b_2("country_id") val countryId: Int,
    /**
     * VIP资费会员协议
     */
    @b_2("vip_agreement") val vipAgreement: String,
    /**
     * 再看推荐國剧有效期
     */
    @b_2("recommend_countdown") val recommendCountdown: Int,
    /**
     * 水印序列
     */
    @b_2("watermark_sp_sequence") val watermarkPortraitSequence: String,
    /**
     * 是否显示userID
     */
    @b_2("watermark_userId") val watermarkShowUserId: Boolean,
    /**
     * 水印切换间隔
     */
    @b_2("watermark_time") val watermarkSwitchTime: Int,
    /**
     * 水印展示时间延迟
     */
    @b_2("watermark_start_time") val watermarkDisplayTimeDelay: Int,
    /**
     * 水印展示时间
     */
    @b_2("watermark_show_time") val watermarkDisplayTime: Int,
    /**
     * 视频水印
     */
    @b_2("watermark_img") val watermarkImageUrl: String,
    /**
     * oaid证书
     */
    @b_2("oaid_cert")val oaidCert: String?
)
