/*
 * Builds styled text for a TextView: underlining, making a whole string or chosen ranges clickable
 * and optionally bold, and drawing links in a given color. setUpLinks and makeWordsClickable find
 * the ranges, either from placeholder positions in a string resource or by searching for
 * substrings, and pass them to makeTextClickable or setLink, which attach the spans. Each
 * clickable helper also sets LinkMovementMethod, without which taps on a ClickableSpan are not
 * dispatched.
 */
package com.lorvelin.hr.core.ui.extensions

import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import com.lorvelin.hr.core.ui.data.LinkConfiguration
import com.lorvelin.hr.core.ui.data.SpannableLink

fun TextView.setUnderline() {
    val spanString = SpannableString(text)
    spanString.setSpan(UnderlineSpan(), 0, text.length, 0)
    text = spanString
}

/**
 * startIndex is inclusive and endIndex exclusive, both as character indices into this string;
 * indices outside the string make setSpan throw.
 */
fun SpannableString.makeTextClickable(startIndex: Int, endIndex: Int, isBold: Boolean, onClick: () -> Unit) {
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }
    }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    if (isBold) {
        setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

fun TextView.setUpLink(stringText: String, click: () -> Unit, isBold: Boolean = true) {
    val spanString = SpannableString(stringText)
    spanString.makeTextClickable(0, stringText.length, isBold, click)
    movementMethod = LinkMovementMethod.getInstance()
    text = spanString
}

/**
 * Placeholders in the resource are paired with spannableLinks in list order, and each span covers
 * the place where that link's string lands in the formatted text; a link with no placeholder left
 * to match gets no span.
 */
fun TextView.setUpLinks(stringResource: Int, spannableLinks: List<SpannableLink>, isBold: Boolean = true) {
    var spanned: SpannableString
    val spannableLinksStrings = spannableLinks.map { it.string }

    // Filling all text patterns "%\d?\$?s" with an appropriate string
    val unformattedString = resources.getString(stringResource)
    val formattedString = resources.getString(stringResource, *spannableLinksStrings.toTypedArray())

    val spanString = SpannableString(formattedString)
    var start = 0
    var searchIndex = 0

    // Example: for "Read %1$s and %2$s" with "Terms" and "Privacy", the first match at 5 gives the
    // span 5..10 and start becomes 1 (5 − 4); the second match at 14 gives 15..22 in "Read Terms
    // and Privacy".
    spannableLinks.forEach { spannableLink ->
        // For every passed spannable add a clickable span.
        val matchResult = Regex("%(\\d+\\$)?[sdf]").find(unformattedString, searchIndex)

        if (matchResult != null) {
            val linkStart = matchResult.range.first + start
            val end = linkStart + spannableLink.string.length
            // start holds how far the formatted text has shifted against the raw template so far,
            // because each link string differs in length from its placeholder.
            start += spannableLink.string.length - matchResult.value.length
            // The search resumes after this placeholder, so the next link pairs with the next
            // placeholder.
            searchIndex = matchResult.range.last + 1
            spanString.makeTextClickable(linkStart, end, isBold, spannableLink.click)
            movementMethod = LinkMovementMethod.getInstance()
            spanned = spanString
            text = spanned
        }
    }
}

/**
 * Only the first occurrence of each link's resource string in the full text is linked, and a link
 * whose text is not found is skipped.
 */
fun TextView.makeWordsClickable(stringResource: Int, links: List<LinkConfiguration>) {
    text = resources.getString(stringResource)
    val spanned = SpannableString(text)

    links.forEach {
        val linkText = resources.getString(it.stringResource)
        val linkStartInd = text.indexOf(linkText)
        val linkEndInd = linkStartInd + linkText.length

        if (linkStartInd != -1) {
            spanned.setLink(linkStartInd, linkEndInd, it.isBold, it.linkColor, it.onClick)
        }
    }

    movementMethod = LinkMovementMethod.getInstance()
    setText(spanned, TextView.BufferType.SPANNABLE)
}

fun SpannableString.setLink(
    startIndex: Int,
    endIndex: Int,
    isBold: Boolean,
    linkColor: Int,
    onClick: () -> Unit
) {
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            // After the callback runs, any selection left on the TextView's spannable text is
            // cleared, so the tapped range does not stay selected.
            onClick.invoke()
            (widget as? TextView)
                ?.text?.let { text -> (text as? Spannable)?.let { Selection.removeSelection(it) } }
        }

        // Draws the range underlined in linkColor, which replaces the color set by super.
        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            drawState.isUnderlineText = true
            drawState.color = linkColor
        }
    }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    if (isBold) {
        setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
