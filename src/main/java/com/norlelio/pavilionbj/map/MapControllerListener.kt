/*
 * Callbacks through which a map controller reports a chosen level or promotion.
 */
package com.norlelio.pavilionbj.map

import com.norlelio.pavilionbj.models.Level
import com.norlelio.pavilionbj.models.Promotion

interface MapControllerListener {
    fun didSelectLevel(level: Level)
    fun didSelectPromotion(promotion: Promotion)
}
