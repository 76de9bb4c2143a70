/*
 * Wraps the content configuration info in a mutable data field that may be null.
 */
package com.norlelio.pavilionbj.models

data class GetContentConfigurationResult(
    var data: GetContentConfigurationInfo?
)
