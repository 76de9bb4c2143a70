/*
 * Pop-up type record deriving two flags from its name.
 */
package com.norlelio.pavilionbj.models

data class PopUpType(
    val contentItemId: String,
    val displayText: String,
    val popUpName: String
) {
    /**
     * Case-sensitive exact match, computed once at construction.
     */
    val isFindOutMore: Boolean = popUpName == "Find Out More"
    val isAdvertisement: Boolean = popUpName == "Advertisement"
}
