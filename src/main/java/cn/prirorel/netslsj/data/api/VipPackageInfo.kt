package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * 会员套餐包信息
 *
 * @property dashPrice String? 虚线价格
 * @property desc String? 描述
 * @property id Number id
 * @property name String 套餐名称
 * @property normalBgUrl String 未选中时背景图
 * @property price String 价格
 * @property selectedBgUrl String 选中时背景图
 * @property tagBgUrl String? 角标背景图
 * @property tagText String? 角标描述
 * @property unit String 单位
 */
data class VipPackageInfo(
    @JsonKeyAnnotation("vipMealId")
    val id: Int,
    @JsonKeyAnnotation("price")
    val price: String,
    @JsonKeyAnnotation("name")
    val name: String,
    @JsonKeyAnnotation("desc")
    val desc: String?,
    @JsonKeyAnnotation("cornerMarkerDesc")
    val tagText: String?,
    @JsonKeyAnnotation("cornerMarker")
    val tagBgUrl: String?,
    @JsonKeyAnnotation("unit")
    val unit: String,
    @JsonKeyAnnotation("dashPrice")
    val dashPrice: String?,
    @JsonKeyAnnotation("selectedImg")
    val selectedBgUrl: String,
    @JsonKeyAnnotation("noSelectedImg")
    val normalBgUrl: String
)
