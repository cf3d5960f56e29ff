/*
 * User update payload whose fields are all nullable, with a token separate from the envelope's
 * own.
 */
package com.pelnonia.repo.network.request

data class UserUpdate(
        val userId: Int?,
        val token: String?,
        var name: String?,
        var username: String?,
        var email: String?,
        val status: Boolean?,
        var password: String?,
        val fcmToken: String?
)
