/*
 * Envelope carrying a Chapter payload alongside the token.
 */
package com.pelnonia.repo.network.request

class ChapterRequest : BaseRequest<Chapter>()
