/*
 * Envelope carrying a Login payload alongside the token.
 */
package com.pelnonia.repo.network.request

class LoginRequest : BaseRequest<Login>()
