/*
 * Builds the price line of the premium screen from a price model. It shows a bold price, or a
 * fallback string when the price is blank, followed by the one-time-fee text in the primary
 * colour, and sets the joined result on priceTextView.
 */
package app.ui.handlers

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import app.premium.PurchasePriceModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PremiumActivity
import viewbinding.PremiumBinding

class PremiumTitleUpdater(
    private val activity: PremiumActivity,
    private val binding: PremiumBinding,
) : suspend (PurchasePriceModel) -> Unit {
    override suspend fun invoke(value: PurchasePriceModel) {
        var priceText = value.price
        if (priceText.isBlank()) {
            priceText = activity.getString(R.string.get_it_now)
        }

        // The price text is shown in bold
        val boldStart = priceText.indexOf(priceText)
        val pricePart = SpannableString(priceText)
        if (boldStart != -1) {
            pricePart.setSpan(StyleSpan(Typeface.BOLD), boldStart, boldStart + priceText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        val feeText = activity.getString(R.string.purchase_one_time_fee_no_subscription)
        val highlightedText = activity.getString(R.string.purchase_one_time_fee_no_subscription)
        val color = ContextCompat.getColor(activity.getCtx(), R.color.primary_color)
        // The searched and highlighted strings come from the same resource, so the colour span
        // covers the whole fee text.
        val colorStart = feeText.indexOf(highlightedText)
        val additionalPart = SpannableString(feeText)
        if (colorStart != -1) {
            additionalPart.setSpan(ForegroundColorSpan(color), colorStart, colorStart + highlightedText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        // Join both parts while keeping their spans
        val combined = SpannableString("" + pricePart + additionalPart)
        // Concatenation yields plain text, so the spans are copied back. The fee spans are shifted
        // by the price length, for example by 5 after "$4.99".
        TextUtils.copySpansFrom(pricePart, 0, pricePart.length, null, combined, 0)
        TextUtils.copySpansFrom(additionalPart, 0, additionalPart.length, null, combined, pricePart.length)
        binding.priceTextView.text = combined
    }
}
