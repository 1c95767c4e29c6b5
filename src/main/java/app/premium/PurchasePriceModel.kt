/*
 * Holds the store's formatted price text; empty until details arrive.
 */
package app.premium

data class PurchasePriceModel(val price: String)
