package app.ui.state

data class PersonalInfoUIState(
    val loadUIState: LoadUiState,
    val headUrl: String,
    val loginTypeRes: Int,
    val loginType: Int,
    val nickname: String,
    val phoneNum: String,
    val email: String
){
    companion object{
        /**
         * Arguments follow the constructor order, so callers must keep that order.
         */
        fun create(
            loadUiState: LoadUiState,
            headUrl: String,
            loginTypeRes: Int,
            loginType: Int,
            nickname: String,
            phoneNum: String,
            email: String
        ): PersonalInfoUIState {
            return PersonalInfoUIState(loadUiState, headUrl, loginTypeRes, loginType, nickname, phoneNum, email)
        }
        /**
         * Returns a copy with only the load state replaced and every other field kept.
         */
        fun withLoadUiState(config: PersonalInfoUIState, loadUiState: LoadUiState): PersonalInfoUIState {
            return create(loadUiState, config.headUrl, config.loginTypeRes, config.loginType, config.nickname, config.phoneNum, config.email)
        }
    }
}
