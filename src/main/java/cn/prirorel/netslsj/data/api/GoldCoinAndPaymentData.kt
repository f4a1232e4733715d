/*
 * Bundles gold coin packages, payment options and two text fields from one JSON response, with the
 * keys mealInfoVo and payInfoVo filling the two lists.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GoldCoinAndPaymentData(
    @field:JsonKeyAnnotation("mealInfoVo")
    val goldCoinPackageList: List<GoldCoinPackageInfo>,
    @field:JsonKeyAnnotation("payInfoVo")
    val paymentList: List<PaymentInfo>,
    @field:JsonKeyAnnotation("rule")
    val rule: String,
    @field:JsonKeyAnnotation("tips")
    val tips: String
)
