/*
 * Callbacks from PositionManager for position, heading and validity changes.
 */
package com.norlelio.pavilionbj.services

interface PositionListener {
    fun positionUpdated(x: Float, y: Float, accuracyRadius: Float)
    fun headingUpdated(degree: Float)
    fun validUpdated(valid: Boolean)
}
