/*
 * Envelope carrying a LastChapter payload alongside the token.
 */
package com.pelnonia.repo.network.request

class LastChapterRequest : BaseRequest<LastChapter>()
