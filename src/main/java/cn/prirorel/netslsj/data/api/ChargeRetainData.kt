/*
 * Carries Gson-mapped charge retain data: an open flag, a title, a description, a meal type, two
 * package lists and payment options.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2

import java.util.ArrayList

/**
 * payList maps to paymentList, which is typed as java.util.ArrayList, unlike the read-only meal
 * lists.
 */
data class ChargeRetainData(
    @b_2("open")
    val open: Boolean,

    @b_2("title")
    val title: String,

    @b_2("desc")
    val desc: String,

    @b_2("showMealType")
    val showMealType: String,

    @b_2("mealList")
    val mealList: List<ChargeRetainPackageItem>,

    @b_2("vipMealList")
    val vipMealList: List<ChargeRetainPackageItem>,

    @b_2("payList")
    val paymentList:ArrayList<PaymentInfo>
)
