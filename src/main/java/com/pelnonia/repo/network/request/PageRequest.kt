/*
 * Envelope carrying a Page payload alongside the token.
 */
package com.pelnonia.repo.network.request

class PageRequest : BaseRequest<Page>()
