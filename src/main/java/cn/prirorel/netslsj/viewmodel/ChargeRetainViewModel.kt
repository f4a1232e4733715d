/*
 * Charge view model for the retain dialog, using only what it inherits.
 */
package cn.prirorel.netslsj.viewmodel

import api.ApiService

class ChargeRetainViewModel(apiService: ApiService) : BaseChargeInfoViewModel(apiService) {

}
