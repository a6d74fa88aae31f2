/*
 * Shows DynamicOnboarding items in a RecyclerView, with each item's layout resource serving as its
 * view type. Setting renderables refreshes all rows, and bind fills rule rows with bulleted text
 * that is bolded and tagged when the rule is modified.
 */
package com.alderix.android.presentation.recyclerview.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alderix.android.R
import com.alderix.android.databinding.RowEmployerRuleBinding
import com.alderix.android.presentation.extension.inflate
import com.alderix.android.presentation.presentationmodel.dynamiconboarding.DynamicOnboarding
import com.alderix.android.presentation.presentationmodel.dynamiconboarding.DynamicOnboardingRule
import com.alderix.android.presentation.presentationmodel.dynamiconboarding.DynamicOnboardingTitle
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

class DynamicOnboardingAdapter : RecyclerView.Adapter<DynamicOnboardingAdapter.ViewHolder>() {

    /**
     * Any assignment to renderables, even of an equal list, calls notifyDataSetChanged, so every
     * visible row is rebound.
     */
    private val renderablesDelegate: ReadWriteProperty<Any?, List<DynamicOnboarding>> =
        Delegates.observable(emptyList()) { p, old, new ->  notifyDataSetChanged() }

    var renderables: List<DynamicOnboarding> by renderablesDelegate

    override fun getItemCount(): Int = renderables.size

    /**
     * Returns a layout resource id, which onCreateViewHolder inflates directly. With no else
     * branch, this compiles only while these two types cover every DynamicOnboarding subtype, so a
     * new subtype needs a branch here and in bind.
     */
    override fun getItemViewType(position: Int): Int =
        when (renderables[position]) {
            is DynamicOnboardingTitle -> R.layout.row_header_dynamic_onboarding
            is DynamicOnboardingRule -> R.layout.row_employer_rule
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(renderables[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(viewType))

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(model: DynamicOnboarding) {
            // Title rows bind nothing, so their inflated layout shows as it is.
            when (model) {
                is DynamicOnboardingTitle -> Unit
                is DynamicOnboardingRule -> {
                    val binding = RowEmployerRuleBinding.bind(itemView)

                    // The bullet, with a 20 px gap, spans only the first character, so the text
                    // must have at least one character; setSpan rejects an end of 1 on an empty
                    // string.
                    val spannable = SpannableString(model.text)
                    spannable.setSpan(
                        BulletSpan(20),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    binding.ruleText.text = spannable

                    // Both branches set the style and the tag visibility because recycled holders
                    // keep the previous row's state. Without the else branch, unmodified rules
                    // could show bold text and a visible tag.
                    if (model.modified) {
                        binding.ruleText.setTypeface(
                            binding.ruleText.getTypeface(),
                            Typeface.BOLD
                        )
                        binding.newTag.visibility = View.VISIBLE
                    } else {
                        binding.ruleText.setTypeface(null, Typeface.NORMAL)
                        binding.newTag.visibility = View.GONE
                    }
                }
            }
        }
    }
}
