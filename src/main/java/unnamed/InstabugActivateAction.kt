package unnamed

import androidx.lifecycle.viewModelScope
import arrow.core.fix
import com.alderix.android.domain.model.UpdateSettings
import com.alderix.android.presentation.architectureviewmodel.setting.OpenInstabugViewModel
import com.alderix.android.presentation.presentationmodel.instabug.ShowInstabugModel

/**
 * Run when the user agrees to activate Instabug: the setting is stored (which also switches the
 * SDK on) and then the screen that was asked for in the first place is opened.
 */
class InstabugActivateAction(
    private val viewModel: OpenInstabugViewModel,
    private val openMode: ShowInstabugModel
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            storeSettingData(storeSettingData.Params(UpdateSettings.Instabug(true)), viewModelScope) { either ->
                // When storing fails Instabug stays off, so nothing is opened.
                either.fix().fold({}) { instabugEvent.value = openMode }
            }
        }
    }
}
