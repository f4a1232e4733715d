/*
 * Groups two package lists and one payment list that Gson decodes from a single JSON object; both
 * package lists use DramaChargePackageItem.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class DramaChargeInfoData(
    @JsonKeyAnnotation("rechargeMealList")
    val packageList: List<DramaChargePackageItem>,
    @JsonKeyAnnotation("keepMealList")
    val retentionPackageList: List<DramaChargePackageItem>,
    @JsonKeyAnnotation("payList")
    val paymentList: List<PaymentInfo>
)
