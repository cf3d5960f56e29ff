/*
 * Keeps one optional download path in process memory; the value lives in the companion, so every
 * instance reads and clears the same path.
 */
package com.pelnonia.repo.datasource

class DownloadPathMemoryDataSource {

    companion object {
        private var downloadPath: String? = null
    }

    fun getDownloadPath(): String? {
        return downloadPath
    }

    fun save(data: String) {
        downloadPath = data
    }

    fun clear() {
        downloadPath = null
    }
}
