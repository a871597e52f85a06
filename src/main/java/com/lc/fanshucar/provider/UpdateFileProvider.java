/*
 * Empty subclass of the AndroidX FileProvider; it adds no behaviour, so all of its logic is
 * inherited.
 */
package com.lc.fanshucar.provider;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
