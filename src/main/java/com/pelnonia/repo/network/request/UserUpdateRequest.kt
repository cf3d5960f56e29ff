/*
 * Envelope carrying a UserUpdate payload alongside the token.
 */
package com.pelnonia.repo.network.request

class UserUpdateRequest : BaseRequest<UserUpdate>()
