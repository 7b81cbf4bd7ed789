package bids

/** One bid added to the list: a number and its points as typed. */
data class BidEntryValue(val number: String, val points: String)
