/*
 * Holds the personal info page's load state and its profile fields: head image, login type with
 * its resource id, nickname, phone and email. withLoadUiState builds a new instance through create
 * that keeps every profile field and swaps only the load state.
 */
package app.ui.state

import app.ui.state.PageLoadUIState as LoadUiState

data class PersonalInfoUIState(
    @JvmField val loadUIState: LoadUiState,
    @JvmField val headUrl: String,
    @JvmField val loginTypeRes: Int,
    @JvmField val loginType: Int,
    @JvmField val nickname: String,
    @JvmField val phoneNum: String,
    @JvmField val email: String
){
    fun withLoadUiState(loadUiState: LoadUiState) = withLoadUiState(this, loadUiState)

    companion object{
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
        // Returns a new instance and leaves config unchanged, so the page state can be replaced as
        // a whole.
        fun withLoadUiState(config: PersonalInfoUIState, loadUiState: LoadUiState): PersonalInfoUIState {
            return create(loadUiState, config.headUrl, config.loginTypeRes, config.loginType, config.nickname, config.phoneNum, config.email)
        }
    }
}
