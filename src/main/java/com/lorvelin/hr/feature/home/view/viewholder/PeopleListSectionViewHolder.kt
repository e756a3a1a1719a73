/*
 * Fills one person card in a time-off list from a PersonTimeOffModel, showing the texts, the
 * time-off icon, the job title and either a celebration image or a profile picture. bind first
 * resets the avatar so a recycled holder starts blank. It then sets job title visibility, adds a
 * celebration image, and adds click, ripple and picture only when employeeUuid is present. Last,
 * it re-anchors the row's constraints. That order is required, because setFullBlockVisible and
 * setNoVisibleJobTitle read jobTitleTxt.isVisible, which setJobTitle and the HOLIDAY branch set
 * earlier.
 */
package com.lorvelin.hr.feature.home.view.viewholder

import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.core.ui.extensions.ConstraintInstructions
import com.lorvelin.hr.core.ui.extensions.toPx
import com.lorvelin.hr.core.ui.extensions.updateConstraints
import com.lorvelin.hr.data.network.services.report.model.CelebrationType
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.databinding.ItemCardPersonBinding
import com.lorvelin.hr.feature.home.model.PeopleCardType
import com.lorvelin.hr.feature.home.model.PersonTimeOffModel
import com.bumptech.glide.Glide

internal class PeopleListSectionViewHolder(
    private val binding: ItemCardPersonBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        person: PersonTimeOffModel,
        cardType : PeopleCardType,
        onClick: (PeopleCardType) -> Unit
    ){
        with(binding){
            personNameTxt.text = person.fullName
            dateRangeTxt.text = person.formattedDate
            leaveTypeTxt.text = person.timeOffType
            avatarImg.isVisible = true
            // Clearing the pending Glide load and the drawable first keeps a recycled holder from
            // showing the previous person's avatar or celebration image, either while the new one
            // loads or when this person gets none.
            Glide.with(root.context).clear(avatarImg.image)
            avatarImg.image.setImageDrawable(null)
            setJobTitle(jobTitle = person.jobTitle)
            // A null icon id yields a null drawable, which leaves the icon empty.
            timeOfTypeIcon.setImageDrawable(getTimeOffTypeDrawable(person.timeOffTypeIcon))
            leaveTypeTxt.isVisible = true
            separatorLine.isVisible = false
            // A null celebrationType adds no celebration image, and the job title stays as
            // setJobTitle left it.
            person.celebrationType?.let {
                when (it) {
                    CelebrationType.COMPANY_ANNIVERSARY -> {
                        setCelebrationImage(R.drawable.ic_company_anniversary)
                    }

                    CelebrationType.HOLIDAY -> {
                        // Holiday cards hide the title even when setJobTitle showed it, so
                        // setNoVisibleJobTitle below takes the no-title layout for them.
                        jobTitleTxt.isVisible = false
                        setCelebrationImage(R.drawable.ic_holiday)
                    }

                    else -> Unit
                }
            }
            // Only cards with a non-null, non-empty employeeUuid get the click listener, ripple
            // and profile picture; for the rest the container is marked not clickable.
            if (!person.employeeUuid.isNullOrEmpty()) {
                setUserView(
                    person = person,
                    onClick = onClick,
                    cardType = cardType
                )
            } else {
                container.isClickable = false
            }
            // Only top and bottom padding change, both to margin_small; start and end keep their
            // current values.
            container.updatePadding(
                top = binding.root.resources.getDimensionPixelSize(R.dimen.margin_small),
                bottom = binding.root.resources.getDimensionPixelSize(R.dimen.margin_small)
            )
            // At most one of these two changes constraints per bind, since one needs jobTitleTxt
            // visible and the other needs it hidden.
            setFullBlockVisible()
            setNoVisibleJobTitle()
            jobTitleTxt.requestLayout()
        }
    }

    /**
     * Resolves the drawable resource id against the item's context; a null id returns null without
     * a lookup.
     */
    private fun getTimeOffTypeDrawable(icon : Int?): Drawable? {
        return icon?.let { ContextCompat.getDrawable(binding.root.context, it) }
    }

    /**
     * Null or "" hides the title.
     */
    private fun setJobTitle(jobTitle : String?){
        with(binding){
            // For example, null hides the view and sets its text to null, "" hides it and keeps
            // the old text, and "Engineer" shows it with that text.
            jobTitleTxt.isVisible = !jobTitle.isNullOrEmpty()
            if (jobTitle != ""){
                jobTitleTxt.text = jobTitle
            }
        }
    }

    /**
     * Loads the drawable resource center-cropped through Glide into the avatar's inner image, then
     * sets the avatar's placeholder text to an empty string.
     */
    private fun setCelebrationImage(resourceId: Int) {
        Glide.with(binding.root.context)
            .load(resourceId)
            .centerCrop()
            .into(binding.avatarImg.image)

        binding.avatarImg.setPlaceholderText("")
    }

    private fun setUserView(
        person: PersonTimeOffModel,
        onClick: (PeopleCardType) -> Unit,
        cardType: PeopleCardType
    ) {
        with(binding){
            // The callback receives the card type given to bind, not the person, so all cards
            // bound with the same type report the same value.
            container.setOnClickListener {
                onClick(cardType)
            }
            // With no picture, or for a company anniversary or holiday (their image is set in bind),
            // loadImage is not called. Missing names are passed as "".
            person.picture?.takeIf { person.celebrationType !in listOf(CelebrationType.COMPANY_ANNIVERSARY, CelebrationType.HOLIDAY) }?.let {
                binding.avatarImg.loadImage(
                    picture = it,
                    firstName = person.firstName ?: "",
                    lastName = person.lastName ?: ""
                )
            }

            // The ripple is applied here, so only cards that went through setUserView get it.
            setRipple()
        }
    }

    /**
     * When the title is hidden, timeOffLayout's start is moved to the end of personNameTxt, and
     * the name's end is attached to the barrier's start.
     */
    private fun setNoVisibleJobTitle(){
        with(binding){
           if (jobTitleTxt.isVisible.not()){
               container.updateConstraints(
                   listOf(
                       // Disconnect the start of timeOffLayout
                       ConstraintInstructions.DisconnectConstraint(timeOffLayout.id, ConstraintSet.START),

                       // Connect the start of timeOffLayout to the end of personNameTxt
                       ConstraintInstructions.ConnectConstraint(timeOffLayout.id, ConstraintSet.START, personNameTxt.id, ConstraintSet.END),
                       ConstraintInstructions.DisconnectConstraint(personNameTxt.id, ConstraintSet.END),

                       // Connect the end of personNameTxt to the start of the barrier
                       ConstraintInstructions.ConnectConstraint(personNameTxt.id, ConstraintSet.END, barrier.id, ConstraintSet.START)
                   )
               )
           }
        }
    }

    private fun setFullBlockVisible(){
        with(binding) {
            // This needs both views shown. The title's end goes to the container's end,
            // timeOffLayout follows the title, and the name ends at dateRangeTxt's start. The name
            // also gets an end margin of 16f passed through toPx and truncated to Int.
            if (timeOffLayout.isVisible && jobTitleTxt.isVisible){

                container.updateConstraints(
                    listOf(
                        ConstraintInstructions.DisconnectConstraint(jobTitleTxt.id, ConstraintSet.END),
                        ConstraintInstructions.ConnectConstraint(jobTitleTxt.id, ConstraintSet.END, container.id, ConstraintSet.END),

                        ConstraintInstructions.DisconnectConstraint(timeOffLayout.id, ConstraintSet.START),
                        ConstraintInstructions.ConnectConstraint(timeOffLayout.id, ConstraintSet.START, jobTitleTxt.id, ConstraintSet.END),

                        ConstraintInstructions.DisconnectConstraint(personNameTxt.id, ConstraintSet.END),
                        ConstraintInstructions.ConnectConstraint(personNameTxt.id, ConstraintSet.END, dateRangeTxt.id, ConstraintSet.START)
                    )
                )

                // Get the layout parameters of personNameTxt
                val layoutParams = personNameTxt.layoutParams as ConstraintLayout.LayoutParams

                // Set the end margin
                layoutParams.marginEnd = 16f.toPx.toInt()

                // Apply the updated layout parameters
                personNameTxt.layoutParams = layoutParams
            }

        }
    }

    /**
     * resolveAttribute with resolveRefs set to true fills outValue.resourceId with the drawable
     * behind the theme's selectableItemBackground, which becomes the container's background.
     */
    private fun setRipple() {
        // Initialize TypedValue
        val outValue = TypedValue()
        // Resolve the theme attribute "selectableItemBackground"
        binding.container.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        // Set the background resource
        binding.container.setBackgroundResource(outValue.resourceId)
        // Ensure the container is clickable
        binding.container.isClickable = true


    }
}
