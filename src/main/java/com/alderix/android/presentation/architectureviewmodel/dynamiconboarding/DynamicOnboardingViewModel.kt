/*
 * Runs the employer-rules onboarding screen. It loads the rules and either publishes a list headed
 * by a title item or, when there are no rules, navigates straight on. Closing goes to Home, and
 * accepting the rules goes to Camera. Load failures go to the base failure LiveData, and a
 * separate flag turns true after a delay to start an animation.
 */
package com.alderix.android.presentation.architectureviewmodel.dynamiconboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.fix
import com.alderix.android.domain.usecase.GetEmployerRules
import com.alderix.android.domain.usecase.MarkAllRulesAsRead
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel
import com.alderix.android.presentation.presentationmodel.DynamicOnboardingDestinations
import com.alderix.android.presentation.presentationmodel.dynamiconboarding.DynamicOnboarding
import com.alderix.android.presentation.presentationmodel.dynamiconboarding.DynamicOnboardingRule
import com.alderix.android.presentation.presentationmodel.dynamiconboarding.DynamicOnboardingTitle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DynamicOnboardingViewModel(
    private val getEmployerRules: GetEmployerRules,
    private val markAllRulesASRead: MarkAllRulesAsRead,
    private val authHelper: AuthHelper
) : BaseViewModel() {

    private val onboardingItems = MutableLiveData<List<DynamicOnboarding>>()
    private val navigation = MutableLiveData<DynamicOnboardingDestinations>()
    val playAnimation = MutableLiveData(false)

    fun getEmployerRules(isFromSettings: Boolean) {
        // The request carries the employee's last modification value. It is null when there is no
        // employee or no appSettings.
        getEmployerRules.invoke(
            getEmployerRules.Params(authHelper.employee?.appSettings?.lastModification),
            viewModelScope
        ) {
            it.fix().fold(
                ::handleFailure,
                { employerRulesDM ->
                    if (employerRulesDM.rules.isEmpty()) {
                        navigation.value =
                            if (isFromSettings) DynamicOnboardingDestinations.Home else DynamicOnboardingDestinations.Camera
                    } else {
                        val rules = employerRulesDM.rules.map { rule -> DynamicOnboardingRule(rule.text, rule.modified) }
                        // The title always comes first. For example, two rules give a three-item
                        // list: title, rule, rule.
                        onboardingItems.value = listOf<DynamicOnboarding>(DynamicOnboardingTitle) + rules
                    }
                }
            )
        }
    }

    fun closeClicked() {
        navigation.value = DynamicOnboardingDestinations.Home
    }

    fun rulesAccepted() {
        markAllRulesASRead.invoke(
            Unit,
            viewModelScope
        )
        // Navigation happens immediately. It does not wait for the rules to be marked as read, and
        // any failure of that call is not observed here.
        navigation.value = DynamicOnboardingDestinations.Camera
    }
    
    fun delayAnimation() {
        viewModelScope.launch {
            // After 1500 ms the flag is set to true. If the ViewModel is cleared before then,
            // viewModelScope cancels the coroutine and the flag stays false.
            delay(1500)
            playAnimation.postValue(true)
        }
    }

    fun observeEmployerRules(): LiveData<List<DynamicOnboarding>> = onboardingItems

    fun observeNavigate(): LiveData<DynamicOnboardingDestinations> = navigation
}
