package com.squareup.picasso

/** A utility class to clear the Picasso cache.  */
object Clear {
    /** Clears the cache of Picasso.  */
    fun clearCache(p: Picasso) {
        // Only the given instance's cache is emptied; other Picasso instances keep theirs.
        p.cache.clear()
    }
}
