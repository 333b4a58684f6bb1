package np

/** One bad-example tile of the avatar instructions: the photo, the mark drawn on it and its caption. */
data class InstructionItem(val image: Int, val icon: Int, val text: String?)
