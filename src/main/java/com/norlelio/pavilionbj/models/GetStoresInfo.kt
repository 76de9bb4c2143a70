/*
 * Wraps a nullable list of Outlet under outlet, visible only within its module.
 */
package com.norlelio.pavilionbj.models

internal data class GetStoresInfo (
        var outlet: List<Outlet>?
)
