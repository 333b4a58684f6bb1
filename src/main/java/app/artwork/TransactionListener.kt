package app.artwork

/** Hears whether the server accepted a purchase's transaction. */
interface TransactionListener {
    fun onResult(success: Boolean)
}
