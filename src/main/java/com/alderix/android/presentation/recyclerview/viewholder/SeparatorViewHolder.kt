/*
 * Renders a separator row in the overview list by casting the model to a separator model, tinting
 * the row with the employer's secondary colour passed through setAlphaToColorPercentage(30), and
 * setting the title text with a font and drawable colour chosen from that background. The
 * customization setting is injected lazily from the Koin root scope.
 */
package com.alderix.android.presentation.recyclerview.viewholder

import com.alderix.android.databinding.ListItemSeparatorBinding
import com.alderix.android.presentation.extension.setAlphaToColorPercentage
import com.alderix.android.presentation.extension.setFontAndDrawableColorFromBackground
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel
import org.koin.core.KoinComponent

class SeparatorViewHolder(val binding: ListItemSeparatorBinding) :
    BaseOverviewViewHolder(binding.root), KoinComponent {

    private val rootScope = getKoin()._scopeRegistry.rootScope

    private val employerCustomizationSetting: EmployerCustomizationSetting by rootScope.inject()

    override fun render(model: OverviewModel) {
        // The cast throws ClassCastException if any other OverviewModel subtype is bound to this
        // holder.
        with(model as OverviewModel.SeparatorModel) {

            val backgroundColor =
                employerCustomizationSetting.secondaryColor.setAlphaToColorPercentage(30)

            binding.root.setBackgroundColor(backgroundColor)

            binding.separatorTitle.setFontAndDrawableColorFromBackground(backgroundColor)

            binding.separatorTitle.text = model.title
        }
    }
}
