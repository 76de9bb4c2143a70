/*
 * Pairs an access token with a member id; either may be null.
 */
package com.norlelio.pavilionbj.models

data class Authenticate(var accessToken:String?,var memberId:String?) {

}
