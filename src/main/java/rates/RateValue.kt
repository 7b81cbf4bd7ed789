package rates

/** One game rate row; its value keys the rates list. */
data class RateValue(val value: String)
