/*
 * An empty subclass that inherits all of FileProvider's behaviour unchanged.
 */
package com.pelnonia.android.core.provider;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {

}
