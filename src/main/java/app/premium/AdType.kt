package app.premium

/** The native ad layouts; AdHelper picks the layout by ordinal. */
enum class AdType {
    SMALL_BOTTOM_CTA,
    LARGE_BOTTOM_CTA,
    SPLIT_BOTTOM_CTA
}
