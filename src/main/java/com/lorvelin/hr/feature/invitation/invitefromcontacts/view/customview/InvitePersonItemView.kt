package com.lorvelin.hr.feature.invitation.invitefromcontacts.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus
import com.lorvelin.hr.feature.databinding.ItemContactsPersonBinding
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.Contact

class InvitePersonItemView : ConstraintLayout {

	private val binding: ItemContactsPersonBinding
	companion object {
		private const val SPACE_CHARACTER = " "
	}

	constructor(context: Context) : super(context) {
		binding = ItemContactsPersonBinding.inflate(LayoutInflater.from(context), this, true)
		// The row fills the parent's width and wraps its content's height.
		layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
	}

	constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
		binding = ItemContactsPersonBinding.inflate(LayoutInflater.from(context), this, true)
		layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
	}

	constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
		super(context, attributeSet, defStyleAttr) {
		binding = ItemContactsPersonBinding.inflate(LayoutInflater.from(context), this, true)
		layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
	}

	/**
	 * Binds the actual data of the contact
	 * @param contact object containing the contact information
	 */
	fun bindData(contact: Contact) {
		setContactPhotoOrInitials(contact.image, contact.name)
		binding.contactName.text = contact.name
		binding.contactEmail.text = contact.email
		binding.inviteUserStatus.text = context.getString(contact.statusType.statusValue)
		// UNKNOWN hides the status label, although its text is still set above.
		binding.inviteUserStatus.visibility = when(contact.statusType){
			InvitationStatus.UNKNOWN -> GONE
			else -> VISIBLE
		}
	}

	/**
	 * Only binds the email of a contact
	 * For the new contact who is not yet registered as a user, only provided his email address
	 * @param email The new user's email address
	 */
	fun setEmailOnlyView(email: String, status: InvitationStatus) {
		binding.contactName.visibility = GONE
		binding.contactEmail.visibility = GONE
		binding.inviteUserStatus.visibility = when(status){
			InvitationStatus.UNKNOWN -> GONE
			else -> VISIBLE
		}
		binding.inviteUserStatus.text = binding.inviteUserStatus.context.getString(status.statusValue)
		binding.contactNewEmail.visibility = VISIBLE
		binding.contactNewEmail.text = email
		// There is no image, so the avatar uses the initials. An email without a space is passed
		// whole as the first part.
		setContactPhotoOrInitials(null, email)
	}

	/**
	 * Responsible for setting the contact's view as enabled or disabled when the email
	 * is validated and invites to the service are allowed
	 * @param isTappable is the field valid and can send invites
	 * @param action the action to be performed on click when it's valid
	 */
	fun setValidatedView(isTappable: Boolean, action: () -> Unit){
		binding.contactNewEmail.isEnabled = isTappable
		binding.contactItemArrowIndicator.isEnabled = isTappable
		this.isEnabled = isTappable
		// Passing null removes any earlier action, so a row that is no longer tappable cannot
		// still run it.
		this.setOnClickListener(if (isTappable) View.OnClickListener { action.invoke() } else null)
	}

	/**
	 * The name is split at the first space. For example, "Ana Maria Lopez" gives "Ana" and "Maria
	 * Lopez", and a single word gives that word and an empty string.
	 */
	private fun setContactPhotoOrInitials(imageUri: String?, name: String){
		binding.profileImg.loadImage(
			PictureModel(imageUri ?: ""),
			name.substringBefore(SPACE_CHARACTER),
			name.substringAfter(SPACE_CHARACTER, "")
		)
	}
}
