package com.pelnonia.repo.network.model

/**
 * Built by hand from the Firebase General node's Version, DownloadUrl and ForceDownload children.
 */
class ApplicationInfo(val version: String?, val downloadUrl: String?, val forceDownload: Boolean) {}
