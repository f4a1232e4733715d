package cn.prirorel.netslsj.viewmodel

import api.ApiService

/**
 * This adds nothing; all retain behaviour comes from BaseChargeInfoViewModel.
 */
class ChargeRetainViewModel(private val apiService: ApiService) : BaseChargeInfoViewModel(apiService) {

}
