/*
 * Envelope carrying a Bookmark payload alongside the token.
 */
package com.pelnonia.repo.network.request

class BookmarkRequest : BaseRequest<Bookmark>()
