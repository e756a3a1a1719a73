/*
 * Renders a home-screen card with a header and at most two person rows, shaped by how many people
 * the card holds. bindData fills the header, the count and the click behaviour from a
 * PeopleCardItem. It then passes the list to setUpPeopleList, which rebuilds the rows as
 * PersonView children. For OUT_TODAY cards the shown count is deduplicated by employee id, but the
 * more-than-one-page check always uses the raw list size.
 */
package com.lorvelin.hr.feature.home.view.partialviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.lorvelin.hr.feature.home.databinding.ItemPeopleCardBinding
import com.lorvelin.hr.feature.home.model.HomeRvItemModel
import com.lorvelin.hr.feature.home.model.PeopleCardType
import com.lorvelin.hr.feature.home.model.PersonTimeOffModel

class PeopleCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ItemPeopleCardBinding =
        ItemPeopleCardBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val MAX_NUMBER_OF_PEOPLE = 2
        const val SECOND_POSITION = 1
    }

    /**
     * Earlier rows are cleared first so that rebinding never stacks them.
     * setSeparatorLineVisibility must run before setPadding, because setPadding reads the
     * separator state.
     */
    private fun setUpPeopleList(peopleList: List<PersonTimeOffModel>) {
        binding.peopleLinearLayout.removeAllViews()
        peopleList.forEachIndexed { index, personTimeOffModel ->

            PersonView(binding.peopleLinearLayout.context).apply {
                bind(personTimeOffModel)
                // Only the first of several rows gets a separator: with three people, index 0
                // shows it and index 1 does not, and a single row never shows it.
                setSeparatorLineVisibility(index != SECOND_POSITION && peopleList.size > 1)
                setPadding(peopleList.size)
                binding.peopleLinearLayout.addView(this)
            }

            // forEachIndexed is inline, so this return leaves setUpPeopleList itself; at most
            // indexes 0 and 1 are ever added.
            if (index == SECOND_POSITION) return
        }
    }

    fun bindData(data: HomeRvItemModel.PeopleCardItem, onCardTapped: (PeopleCardType) -> Unit) {
        data?.let {
            val peopleList = it.personItemList
            val numberOfPeople =
                if (it.peopleCardType == PeopleCardType.OUT_TODAY) getNumberOfUniqueOutTodayPeople(
                    it.personItemList
                )
                else it.personItemList.size
            val isThereMoreThanOnePage = it.personItemList.size > MAX_NUMBER_OF_PEOPLE

            binding.headerTitleTxt.text = context.getString(it.title)
            binding.headerSubtitleTxt.text = context.getString(it.subtitle)
            binding.peopleCountTxt.text = numberOfPeople.toString()
            binding.headerBtn.isVisible = isThereMoreThanOnePage
            binding.peopleCountTxt.isVisible =
                isThereMoreThanOnePage && it.peopleCardType != PeopleCardType.CELEBRATIONS
            // When everyone fits on the card, the listeners are removed, so a listener from an
            // earlier bind of this view does not remain.
            if (isThereMoreThanOnePage) {
                binding.peopleCardRoot.setOnClickListener { onCardTapped(data.peopleCardType) }
                binding.headerBtn.setOnClickListener { onCardTapped(data.peopleCardType) }
            } else {
                binding.peopleCardRoot.setOnClickListener(null)
                binding.headerBtn.setOnClickListener(null)
            }

            setUpPeopleList(peopleList)
        }
    }

    /**
     * HashSet.add returns false for an id already seen, so filter keeps only first occurrences.
     * Ids a, b, a give 2, and null ids count once.
     */
    private fun getNumberOfUniqueOutTodayPeople(people: List<PersonTimeOffModel>): Int {
        val uniqueUuIds = HashSet<String?>()
        val extractedFromPeople = people.filter {
            uniqueUuIds.add(it.employeeUuid)
        }

        return extractedFromPeople.size
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
