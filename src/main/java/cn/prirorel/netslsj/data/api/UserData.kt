package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * 用户信息
 *
 * @property adTotal Number 广告总数
 * @property alreadyPaid Boolean 是否已出款
 * @property birthday String 生日
 * @property coins Number 金币
 * @property curNum Number 当前数量
 * @property email String 邮箱
 * @property headImgUrl String 头像链接
 * @property inOrderBlackList Boolean 是否禁止接单
 * @property isBindRegister Boolean 是否绑定登录账号
 * @property isFirstSign Boolean 是否首次签到
 * @property isVip Boolean 是否vip
 * @property job String 职业
 * @property loginChannel Number 登录渠道
 * @property loginRewardCoin Number 登录奖励金币
 * @property mobile String 手机号
 * @property nickname String 用户昵称
 * @property orderAbnormal Boolean 订单是否异常
 * @property orderLimitRemainTime Number 接单限制剩余时间
 * @property registerTime Number 注册时间
 * @property score Number 积分数量
 * @property sex Number 性别
 * @property signUpChannel Number 注册渠道
 * @property token String 系统Token
 * @property userId Number 用户id
 * @property userIdStr String 用户id（string）
 * @property userType Number 用户类型
 * @property username String 用户名
 * @property vipOverdueTime String 会员过期时间
 * @property vipType Number vip类型
 */
data class UserData(
    @JsonKeyAnnotation("score")
    val score: Int,
    @JsonKeyAnnotation("coins")
    val coins: Int,
    @JsonKeyAnnotation("userId")
    val userId: Int,
    @JsonKeyAnnotation("headImgUrl")
    val headImgUrl: String,
    @JsonKeyAnnotation("isVip")
    val isVip: Boolean,
    @JsonKeyAnnotation("mobile")
    val mobile: String?,
    @JsonKeyAnnotation("registerTime")
    val registerTime: Long,
    @JsonKeyAnnotation("nickname")
    val nickname: String?,
    @JsonKeyAnnotation("username")
    val username: String?,
    @JsonKeyAnnotation("signUpChannel")
    val signUpChannel: Int,
    @JsonKeyAnnotation("loginChannel")
    val loginChannel: Int,
    @JsonKeyAnnotation("token")
    val token: String,
    @JsonKeyAnnotation("total")
    val adTotal: Int,
    @JsonKeyAnnotation("num")
    val curNum: Int,
    @JsonKeyAnnotation("vipExpirationDate")
    val vipOverdueTime: String,
    @JsonKeyAnnotation("isBlack")
    val inOrderBlackList: Boolean,
    @JsonKeyAnnotation("isBindRegister")
    val isBindRegister: Boolean,
    @JsonKeyAnnotation("isAbnormal")
    val orderAbnormal: Boolean,
    @JsonKeyAnnotation("orderLimitTime")
    val orderLimitRemainTime: Int?,
    @JsonKeyAnnotation("hasPaid")
    val alreadyPaid: Boolean,
    @JsonKeyAnnotation("isFirstSign")
    val isFirstSign: Boolean,
    @JsonKeyAnnotation("loginCoins")
    val loginRewardCoin: Int,
    @JsonKeyAnnotation("vipType")
    val vipType: Int,
    @JsonKeyAnnotation("sex")
    val sex: Int,
    @JsonKeyAnnotation("birthday")
    val birthday: String?,
    @JsonKeyAnnotation("email")
    val email: String?,
    @JsonKeyAnnotation("job")
    val job: String?,
    @JsonKeyAnnotation("userIdStr")
    val userIdStr: String?,
    @JsonKeyAnnotation("userType")
    val userType: Int
)
