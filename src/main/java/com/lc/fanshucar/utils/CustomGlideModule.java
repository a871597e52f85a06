/*
 * Glide app module that turns off the reading of Glide modules declared in the manifest.
 */
package com.lc.fanshucar.utils;

import com.bumptech.glide.module.AppGlideModule;

public class CustomGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

}
