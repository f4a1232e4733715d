package app.ui

import cn.prirorel.netslsj.viewmodel.ContactUsViewModel

//请求联系方式
internal suspend fun ContactUsViewModel.ContactUsRequest() = service.getContactWays()
