package common

import android.app.Activity
import androidx.viewbinding.ViewBinding

/** The currency screen and its binding, which showCurrencyCoroutine applies fetched rates to. */
class CurrencyViewHolder(val activity: Activity, val binding: ViewBinding)
