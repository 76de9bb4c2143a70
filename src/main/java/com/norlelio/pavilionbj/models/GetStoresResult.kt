/*
 * Holds a nullable GetStoresInfo under data, so the outlet list sits one level down.
 */
package com.norlelio.pavilionbj.models

internal data class GetStoresResult (
    var data: GetStoresInfo?
)
