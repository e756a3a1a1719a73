/*
 * Builds a toggle group of time-off type buttons from a CompanyTimeOffTypesModel and reports taps
 * to a caller callback. configure clears the group and rebuilds it; each type gets a ThemedButton
 * whose view id is its position in model.types. The button is wired to the callback only if the
 * type is available, and it is shown only if the type has policies. A preselected type name is
 * turned into an index during the build, then selected and clicked, which fires the callback. For
 * that reason onItemTap must be set before configure.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewgroup.timeofftypepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.lorvelin.hr.core.timeoffpicker.R
import com.lorvelin.hr.core.timeoffpicker.databinding.TimeOffTypePickerViewBinding
import com.lorvelin.hr.data.network.services.timeoff.model.CompanyTimeOffTypeModel
import com.lorvelin.hr.data.network.services.timeoff.model.types.CompanyTimeOffTypesModel
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton

class TimeOffTypePickerView : ConstraintLayout {

    private val binding: TimeOffTypePickerViewBinding

    /**
     * Stays null until onItemTap is called, and taps do nothing while it is null.
     */
    private var onItemTap: ((CompanyTimeOffTypeModel) -> Unit)? = null

    /**
     * Holds the matched index only between the build step that finds it and the next
     * setPreselectedButton call, which clears it.
     */
    private var preselectedButtonIndex: Int? = null

    constructor(context: Context) : super(context) {
        binding = TimeOffTypePickerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = TimeOffTypePickerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = TimeOffTypePickerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun configLayout(model: CompanyTimeOffTypesModel, preselectedType: String?) {
        val buttonParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Ids come from this index, so types that are skipped for having no policies leave gaps in
        // the ids.
        model.types.forEachIndexed { index, typeModel ->
            val button =
                setUpButton(index, typeModel.companyTimeOffType.name, typeModel.companyTimeOffType.isAvailable)
            if (typeModel.companyTimeOffType.isAvailable) {
                button.setOnClickListener {
                    onItemTap?.let { onItemTapFunction ->
                        onItemTapFunction(typeModel.companyTimeOffType)
                    }
                }
                // Only available types can be preselected, and a name that matches no type leaves
                // the index null, so nothing is selected.
                if(preselectedType != null){
                    if(typeModel.companyTimeOffType.name == preselectedType){
                        preselectedButtonIndex = index
                    }
                }
            }
            // Buttons for types without policies are built but never added, so findViewById cannot
            // find them later.
            if (typeModel.policies.isEmpty().not()) {
                binding.toggleButtonGroup.addView(
                    button,
                    buttonParams
                )
            }
            // Runs once per type, right after that type's button may have been added. A match is
            // therefore handled in its own iteration, and with duplicate names each match is
            // selected and clicked in turn.
            setPreselectedButton()
        }
    }

    private fun setPreselectedButton(){
        preselectedButtonIndex?.let {index ->
            preselectedButtonIndex = null
            // Clears the index before the lookup, so a button that was not added drops the
            // preselection rather than retrying it.
            val button = binding.toggleButtonGroup.findViewById<ThemedButton>(index) ?: return
            binding.toggleButtonGroup.selectButton(button)
            // performClick runs the listener from configLayout, so the callback receives the
            // preselected type as if the user had tapped it.
            button.performClick()
        }
    }

    fun onItemTap(action: ((CompanyTimeOffTypeModel) -> Unit)?) {
        onItemTap = action
    }

    fun configure(model: CompanyTimeOffTypesModel?, preselectedType: String?) {
        // A null model leaves the buttons from the previous call in place.
        if (model == null) return
        binding.toggleButtonGroup.removeAllViews()
        configLayout(model, preselectedType)
    }

    private fun setUpButton(index: Int, title: String?, isEnabled: Boolean): ThemedButton {
        return ThemedButton(context).apply {
            id = index
            text = title
            // Border width is 12 px; the padding and margins below are also raw pixels, not dp.
            cvCard.borderWidth = 3 * 4f
            cvCard.setBorderColor(ContextCompat.getColor(context, R.color.white_to_primary_700))
            cvSelectedCard.setBorderColor(ContextCompat.getColor(context, R.color.accent))
            tvText.setPadding(42, 30, 42, 30)
            // TextView.setTextSize(float) treats the value as sp.
            tvText.textSize = FONT_SIZE
            tvText.typeface = ResourcesCompat.getFont(context, R.font.inter_medium)
            tvText.includeFontPadding = false
            cvCard.setCornerRadius(CORNER_RADIUS)
            setTextColor(ContextCompat.getColor(context, R.color.accent))
            setBgColor(ContextCompat.getColor(context, R.color.accent_transparent_to_primary_600))
            tvSelectedText.setPadding(42, 30, 42, 30)
            tvSelectedText.textSize = FONT_SIZE
            tvSelectedText.typeface = ResourcesCompat.getFont(context, R.font.inter_medium)
            tvSelectedText.includeFontPadding = false
            cvSelectedCard.setCornerRadius(CORNER_RADIUS)
            setSelectedTextColor(ContextCompat.getColor(context, R.color.primary_500))
            setSelectedBgColor(ContextCompat.getColor(context, R.color.accent))
            cvCard.layoutParams = cvCard.layoutParams.apply {
                // The margin is applied only when the card sits in RelativeLayout params;
                // otherwise the params are reassigned unchanged.
                if (this is RelativeLayout.LayoutParams) {
                    bottomMargin = 30
                }
            }
            cvSelectedCard.layoutParams = cvSelectedCard.layoutParams.apply {
                if (this is RelativeLayout.LayoutParams) {
                    bottomMargin = 30
                }
            }

            // Set last, so these grey colors replace the normal unselected colors above.
            if (!isEnabled) {
                this.isEnabled = false
                setBgColor(ContextCompat.getColor(context, R.color.primary_50_to_700))
                setTextColor(ContextCompat.getColor(context, R.color.primary_100_to_400))
            }
        }
    }

    private companion object {
        const val FONT_SIZE = 14F
        const val CORNER_RADIUS = 24F
    }
}
