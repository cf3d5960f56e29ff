package com.pelnonia.android.utils.provider

import androidx.core.content.FileProvider

/**
 * Generic class for file provider
 */

class GenericFileProvider : FileProvider()
