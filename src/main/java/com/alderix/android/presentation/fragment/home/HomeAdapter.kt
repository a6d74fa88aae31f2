/*
 * Builds the home screen's RecyclerView list from mixed HomePages entries. getItemViewType maps
 * each entry to a view-type constant. onCreateViewHolder inflates the layout and holder for that
 * constant, and onBindViewHolder casts the holder and the entry back by the same constant before
 * binding.
 */
package com.alderix.android.presentation.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alderix.android.databinding.FragmentHomeBudgetBinding
import com.alderix.android.databinding.FragmentHomeBudgetPastTimeBinding
import com.alderix.android.databinding.FragmentHomeMonthBinding
import com.alderix.android.presentation.presentationmodel.HomeBudgetPM
import com.alderix.android.presentation.presentationmodel.HomeMonthPM
import com.alderix.android.presentation.presentationmodel.HomePages
import com.alderix.android.presentation.presentationmodel.HomePastTimeBudgetPM
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting

/**
 * The customization setting is passed to month and budget rows. The optional listener goes only to
 * month rows.
 */
class HomeAdapter(val employerCustomizationSetting: EmployerCustomizationSetting, val listener: MonthActionCallback?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is public and mutable, but direct edits do not show until the adapter is notified;
     * updateList does both.
     */
    var data: MutableList<HomePages> = mutableListOf()

    companion object {
        const val MONTH_VIEW = 0
        const val BUDGET_VIEW = 1
        const val PAST_BUDGET_VIEW = 2
    }

    override fun getItemCount(): Int = data.size

    /**
     * The when has no else branch, so it compiles only by covering every HomePages subtype. A new
     * subtype needs a constant here and a branch in both methods below.
     */
    override fun getItemViewType(position: Int): Int  {
        return when(data[position]) {
            is HomeMonthPM -> MONTH_VIEW
            is HomeBudgetPM -> BUDGET_VIEW
            is HomePastTimeBudgetPM -> PAST_BUDGET_VIEW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MONTH_VIEW -> {
                val binding = FragmentHomeMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeMonthViewHolder(binding)
            }
            BUDGET_VIEW -> {
                val binding = FragmentHomeBudgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeBudgetViewHolder(binding)
            }
            PAST_BUDGET_VIEW -> {
                val binding = FragmentHomeBudgetPastTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomePastBudgetViewHolder(binding)
            }
            else -> {
                // Unknown view types fall back to the month layout
                val binding = FragmentHomeMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeMonthViewHolder(binding)
            }
        }
    }

    /**
     * Both casts hold only while itemViewType and the entry at this position come from the same
     * getItemViewType mapping. A view type with no branch here leaves the row unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            MONTH_VIEW -> {
                (holder as HomeMonthViewHolder).bind(employerCustomizationSetting, data[position] as HomeMonthPM, listener)
            }
            BUDGET_VIEW -> {
                (holder as HomeBudgetViewHolder).bind(employerCustomizationSetting,  data[position] as HomeBudgetPM)
            }
            PAST_BUDGET_VIEW -> {
                (holder as HomePastBudgetViewHolder).bind(data[position] as HomePastTimeBudgetPM)
            }
        }
    }

    /**
     * Replaces every entry and redraws all rows at once, with no per-item change animations. An
     * empty list clears the screen.
     */
    fun updateList(newList: List<HomePages>) {
        data.clear()
        data.addAll(newList)
        notifyDataSetChanged()
    }
}
