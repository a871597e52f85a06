/*
 * Defers getData until the first onResume, then sets isLoaded so later resumes skip it; a new
 * fragment instance loads again.
 */
package com.lc.fanshucar.base;

import androidx.fragment.app.Fragment;

/**
 * 懒加载
 *
 */

public abstract class AbsLazyFragment extends Fragment {
    boolean isLoaded = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            getData();
            isLoaded = true;
        }

    }

    protected abstract void getData();

}
