/*
 * Holds an entered phone number and whether it is valid. A new state starts as invalid.
 */
package app.ui.state

data class PhoneState(val phone: String = "", val isValid: Boolean = false)
