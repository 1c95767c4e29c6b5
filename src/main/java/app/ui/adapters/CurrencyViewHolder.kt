package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.item.ItemBinding

/** A row of the currencies list; a tap selects its currency. */
class CurrencyViewHolder(adapter: CurrencyAdapter, val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(ClickActionListener(0, this, adapter))
    }
}
