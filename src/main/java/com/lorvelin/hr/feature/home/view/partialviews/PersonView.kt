/*
 * Shows one person row: name, date range, leave type, an optional job title, a time-off icon, and
 * an avatar that is either a celebration drawable or the person's picture. bind fills every part
 * and finishes by rewiring constraints when the job title ends up hidden. The parent card then
 * calls setSeparatorLineVisibility and, after it, setPadding, whose result depends on the
 * separator state.
 */
package com.lorvelin.hr.feature.home.view.partialviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lorvelin.hr.core.ui.extensions.ConstraintInstructions
import com.lorvelin.hr.core.ui.extensions.updateConstraints
import com.lorvelin.hr.data.network.services.report.model.CelebrationType
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.databinding.ItemCardPersonBinding
import com.lorvelin.hr.feature.home.model.PersonTimeOffModel
import com.bumptech.glide.Glide

class PersonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemCardPersonBinding =
        ItemCardPersonBinding.inflate(LayoutInflater.from(context), this, true)


    fun bind(person: PersonTimeOffModel) {
        binding.personNameTxt.text = person.fullName
        binding.dateRangeTxt.text = person.formattedDate
        binding.leaveTypeTxt.text = person.timeOffType
        binding.avatarImg.isVisible = true

        setJobTitle(person.jobTitle)
        binding.timeOfTypeIcon.setImageDrawable(getTimeOffTypeDrawable(person.timeOffTypeIcon))
        binding.leaveTypeTxt.isVisible = true

        // The HOLIDAY branch hides the job title even when one was set. That is why
        // setNoVisibleJobTitle runs after this when block rather than inside setJobTitle.
        when (person.celebrationType) {
            CelebrationType.COMPANY_ANNIVERSARY -> {
                setCelebrationImage(R.drawable.ic_company_anniversary)
            }
            CelebrationType.HOLIDAY -> {
                binding.jobTitleTxt.isVisible = false
                setCelebrationImage(R.drawable.ic_holiday)
            }
            else -> {
                setUserImage(person)
            }
        }

        setNoVisibleJobTitle()
    }

    /**
     * A null icon id yields a null drawable, which clears any icon left over from an earlier bind.
     */
    private fun getTimeOffTypeDrawable(icon: Int?): Drawable? {
        return icon?.let {
            ContextCompat.getDrawable(context, icon)
        }
    }

    private fun setJobTitle(jobTitle: String?) {
        val hasJobTitle = !jobTitle.isNullOrEmpty()

        binding.jobTitleTxt.isVisible = hasJobTitle

        // When there is no title, the old text stays in the view but is hidden.
        if (hasJobTitle) binding.jobTitleTxt.text = jobTitle
    }

    private fun setCelebrationImage(resourceId: Int) {
        Glide.with(this).load(resourceId).centerCrop().into(binding.avatarImg.image)
    }

    /**
     * With a null picture the avatar is left untouched, and missing first or last names are passed
     * as empty strings.
     */
    private fun setUserImage(person: PersonTimeOffModel) {
        person.picture?.let {
            binding.avatarImg.loadImage(
                it, person.firstName ?: "", person.lastName ?: ""
            )
        }
    }

    fun setSeparatorLineVisibility(isVisible: Boolean) {
        binding.separatorLine.isVisible = isVisible
    }

    /**
     * Trims the vertical padding by the row's role: a row with a separator loses its top padding,
     * a row without one loses its bottom padding, and a single-person card loses both. With two
     * people, row 0 keeps only its bottom padding and row 1 only its top. With one person, the row
     * ends with 0 top and 0 bottom.
     */
    fun setPadding(numberOfPeople: Int) {
        if (binding.separatorLine.isVisible) {
            binding.container.setPadding(
                binding.container.paddingLeft,
                0, binding.container.paddingRight,
                binding.container.paddingBottom
            )
        } else {
            binding.container.setPadding(
                binding.container.paddingLeft,
                binding.container.paddingTop,
                binding.container.paddingRight,
                0
            )
        }

        if (numberOfPeople < 2) {
            binding.container.setPadding(
                binding.container.paddingLeft,
                0, binding.container.paddingRight,
                binding.container.paddingBottom
            )
        }
    }

    /**
     * When the job title is hidden, timeOffLayout's start moves to the end of personNameTxt, and
     * personNameTxt's end moves to the start of barrier. Each move disconnects the old constraint
     * before connecting the new one.
     */
    private fun setNoVisibleJobTitle() {
        if (!binding.jobTitleTxt.isVisible) {
            binding.container.updateConstraints(
                listOf(
                    ConstraintInstructions.DisconnectConstraint(
                        binding.timeOffLayout.id,
                        ConstraintSet.START
                    ),
                    ConstraintInstructions.ConnectConstraint(
                        binding.timeOffLayout.id,
                        ConstraintSet.START,
                        binding.personNameTxt.id,
                        ConstraintSet.END
                    ),
                    ConstraintInstructions.DisconnectConstraint(
                        binding.personNameTxt.id,
                        ConstraintSet.END
                    ),
                    ConstraintInstructions.ConnectConstraint(
                        binding.personNameTxt.id,
                        ConstraintSet.END,
                        binding.barrier.id,
                        ConstraintSet.START
                    )
                )
            )
        }
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The container's horizontal padding is zeroed, while its layout-defined top and bottom
        // padding is kept for setPadding to trim later.
        binding.container.setPadding(0, binding.container.paddingTop, 0, binding.container.paddingBottom)
    }
}
