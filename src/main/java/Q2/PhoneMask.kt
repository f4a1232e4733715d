package Q2

/** The phone number with its middle four digits hidden: 13812345678 shows as 138****5678. */
val String.hidePhone: String
    get() = if (length == 11) substring(0, 3) + "****" + substring(7) else this
