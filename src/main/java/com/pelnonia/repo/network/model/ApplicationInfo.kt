package com.pelnonia.repo.network.model

/**
 * Without SerializedName, any JSON mapping uses these capitalized property names as they are.
 */
class ApplicationInfo(val Version: String?, val DownloadUrl: String?, val ForceDownload: Boolean) {}
