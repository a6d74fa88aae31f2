/*
 * Shows recommendations in a RecyclerView, drawing each item as either a three-step status row or
 * an empty-state row. Assigning renderables replaces the whole list and redraws every row.
 * RecyclerView then uses the item's class to pick a layout resource, which also serves as the view
 * type, inflates it, and passes the model to the view holder. The holder colours the step nodes
 * and arrows with the injected employer customization's primary colour, and uses its disabled
 * variant for steps not yet reached.
 */
package com.alderix.android.presentation.recyclerview.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alderix.android.R
import com.alderix.android.databinding.RowRecommendationStatusBinding
import com.alderix.android.presentation.extension.getDisabledColor
import com.alderix.android.presentation.extension.getFontColorFromBackground
import com.alderix.android.presentation.extension.inflate
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import com.alderix.android.presentation.presentationmodel.recommendation.RecommendationBase
import com.alderix.android.presentation.presentationmodel.recommendation.RecommendationEmpty
import com.alderix.android.presentation.presentationmodel.recommendation.RecommendationStatusPresentationModel
import com.alderix.android.presentation.presentationmodel.recommendation.STATUSES
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import org.koin.core.KoinComponent
import org.koin.core.inject
import unnamed.RecommendationRowClickListener

class RecommendationAdapter : RecyclerView.Adapter<RecommendationAdapter.ViewHolder>(), KoinComponent {

    /**
     * Koin resolves the customization on the first read of value, not when the adapter is built,
     * and every later bind reads that same instance.
     */
    private val employerCustomizationLazy: Lazy<EmployerCustomizationSetting> = inject()

    /**
     * Every assignment to renderables, even of an equal list, calls notifyDataSetChanged, so all
     * rows rebind. The old and new values are ignored and no per-item diff is made.
     */
    private val renderablesDelegate = Delegates.observable(listOf<RecommendationBase>()) { _: KProperty<*>,
                                                                                          _: List<RecommendationBase>,
                                                                                          _: List<RecommendationBase>
        ->
        notifyDataSetChanged()
    }

    var renderables: List<RecommendationBase> by renderablesDelegate

    override fun getItemCount() = renderables.size

    /**
     * The layout id returned here comes back as viewType in onCreateViewHolder, which inflates it
     * directly. This when is an expression without else, so it compiles only while these two
     * classes cover every RecommendationBase. A new subtype needs a branch here and in bind.
     */
    override fun getItemViewType(position: Int): Int {
        return when (renderables[position]) {
            is RecommendationStatusPresentationModel -> R.layout.row_recommendation_status
            is RecommendationEmpty -> R.layout.row_recommendation_status_empty
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is handed on to the expand arrow's click listener as well as used for
        // lookup.
        holder.bind(renderables[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(viewType))
    }

    /**
     * One holder class serves both layouts. bind branches on the model type, and empty rows need
     * no binding.
     */
    inner class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(model: RecommendationBase, position: Int) {
            when (model) {
                is RecommendationStatusPresentationModel -> {
                    val title = model.title
                    // Which of the second and third steps are reached for the given status
                    val (firstNodeActive, secondNodeActive) = when (model.status) {
                        STATUSES.RECOMMENDED ->
                            false to false
                        STATUSES.ORDERED ->
                            true to false
                        STATUSES.PAID ->
                            true to true
                    }
                    val hasChanges = model.changes

                    // A binding is rebuilt over the already inflated view on every bind. This is
                    // valid only because getItemViewType maps this model type to
                    // row_recommendation_status.
                    val binding = RowRecommendationStatusBinding.bind(itemView)

                    binding.title.text = title
                    binding.changesIndicator.visibility = if (hasChanges) View.VISIBLE else View.GONE
                    binding.changesIndicator.backgroundTintList = ColorStateList.valueOf(employerCustomizationLazy.value.primaryColor)

                    // A fresh listener replaces the previous one on each bind, so a recycled row
                    // carries its current position and binding.
                    binding.expandCollapseArrow.setOnClickListener(
                        RecommendationRowClickListener(
                            this@RecommendationAdapter,
                            position,
                            binding
                        )
                    )

                    // The first node always uses the primary colour whatever the status. If
                    // getFontColorFromBackground returns null, the icon keeps its existing tint.
                    binding.firstNode.backgroundTintList = ColorStateList.valueOf(employerCustomizationLazy.value.primaryColor)
                    getFontColorFromBackground(binding.root.context, employerCustomizationLazy.value.primaryColor)?.let {
                        binding.firstNode.drawable.setTint(it.defaultColor)
                    }
                    // Both branches set the arrow tint, the node tint and the icon. A recycled row
                    // that showed a later status is therefore fully reset.
                    if (firstNodeActive) {
                        binding.firstArrow.backgroundTintList = ColorStateList.valueOf(employerCustomizationLazy.value.primaryColor)
                        binding.secondNode.backgroundTintList = ColorStateList.valueOf(employerCustomizationLazy.value.primaryColor)
                        binding.secondNode.setImageDrawable(
                            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_done_white)
                        )
                        getFontColorFromBackground(binding.root.context, employerCustomizationLazy.value.primaryColor)?.let {
                            binding.secondNode.drawable.setTint(it.defaultColor)
                        }
                    } else {
                        binding.firstArrow.backgroundTintList = ColorStateList.valueOf(employerCustomizationLazy.value.primaryColor.getDisabledColor())
                        binding.secondNode.backgroundTintList = ColorStateList.valueOf(employerCustomizationLazy.value.primaryColor.getDisabledColor())
                        binding.secondNode.setImageDrawable(null)
                    }
                    // The description's enabled state follows the same flag as its node, so the
                    // layout can style reached and unreached steps differently.
                    binding.secondDescription.isEnabled = firstNodeActive

                    // This repeats the second-step logic for the third step, keyed on
                    // secondNodeActive.
                    if (secondNodeActive) {
                        binding.secondArrow.backgroundTintList = ColorStateList.valueOf(employerCustomizationLazy.value.primaryColor)
                        binding.thirdNode.backgroundTintList = ColorStateList.valueOf(employerCustomizationLazy.value.primaryColor)
                        binding.thirdNode.setImageDrawable(
                            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_done_white)
                        )
                        getFontColorFromBackground(binding.root.context, employerCustomizationLazy.value.primaryColor)?.let {
                            binding.thirdNode.drawable.setTint(it.defaultColor)
                        }
                    } else {
                        binding.secondArrow.backgroundTintList = ColorStateList.valueOf(employerCustomizationLazy.value.primaryColor.getDisabledColor())
                        binding.thirdNode.backgroundTintList = ColorStateList.valueOf(employerCustomizationLazy.value.primaryColor.getDisabledColor())
                        binding.thirdNode.setImageDrawable(null)
                    }
                    binding.thirdDescription.isEnabled = secondNodeActive
                }
                is RecommendationEmpty -> {}
            }
        }
    }

    /**
     * Because this is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var expandedListener: (Int) -> Unit
}
