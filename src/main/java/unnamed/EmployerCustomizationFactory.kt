/*
 * Koin definition function that builds an EmployerCustomizationSetting from the employer
 * customization and employee held by the scope's AuthHelper. Both colors go through the
 * getPrimaryColor and getSecondaryColor extensions with the Android context, even when the
 * customization is null. Missing image URLs and the logo id become empty strings.
 */
package unnamed

import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.extension.getPrimaryColor
import com.alderix.android.presentation.extension.getSecondaryColor
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EmployerCustomizationFactory : Function2<Scope, DefinitionParameters, EmployerCustomizationSetting> {
	override fun invoke(p1: Scope, p2: DefinitionParameters): EmployerCustomizationSetting {
		val authHelper = p1.get<AuthHelper>()
		val employerCustomization = authHelper.employerCustomization
		// If no customization is present, the company logo flag defaults to true.
		return EmployerCustomizationSetting(
			employerCustomization?.primaryColor.getPrimaryColor(p1.androidContext()),
			employerCustomization?.secondaryColor.getSecondaryColor(p1.androidContext()),
			employerCustomization?.homeBackgroundImageUrl ?: "",
			employerCustomization?.loginImageUrl ?: "",
			authHelper.employee?.employerLogoId ?: "",
			employerCustomization?.showCompanyLogoOnHomeScreen ?: true
		)
	}
}
