package textinput

import androidx.databinding.ViewDataBinding

/**
 * The phone field's watcher target on the SMS login screen: it holds that screen's binding, whose
 * view model is told each edit (InputWatcher mode 5).
 */
class PhoneTextListener(@JvmField val binding: ViewDataBinding)
