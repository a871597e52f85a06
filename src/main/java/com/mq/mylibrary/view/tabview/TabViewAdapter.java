/*
 * Shows one fragment per tab position in a single container view. Each call hides the fragment
 * shown last, then either shows the fragment already registered under the tag
 * "containerId:position" or creates a new one from the class stored in that position's
 * TabBottomInfo and adds it under that tag. Fragments are hidden rather than removed, so their
 * state is kept between tab switches. currentFragment records what is visible so the next switch
 * knows what to hide.
 */
package com.mq.mylibrary.view.tabview;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mq.mylibrary.view.tabbar.TabBottomInfo;

import java.util.List;

public class TabViewAdapter {

    private FragmentManager fragmentManager;
    private List<TabBottomInfo> infoList;
    private Fragment currentFragment;

    public TabViewAdapter(FragmentManager fragmentManager, List<TabBottomInfo> infoList) {
        this.fragmentManager = fragmentManager;
        this.infoList = infoList;
    }

    public void instantiateItem(View container, int position) {
        //重用已有的fragment
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }

        // For container id 100 and position 2 the tag is "100:2", so each position maps to one
        // fragment per container.
        String name = container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            fragmentTransaction.show(fragment);
        } else {
            fragment = getItem(position);
            if (!fragment.isAdded()) {
                fragmentTransaction.add(container.getId(), fragment, name);
            }
        }

        currentFragment = fragment;
        // Allows committing after the host's state is saved; a UI change made then may be lost
        // when the host is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * get current item fragment
     *
     * @return fragment
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * 设置当前fragment
     *
     * @param fragment
     */
    public void setCurrentFragment(Fragment fragment) {
        currentFragment = fragment;
    }

    /**
     * get show page count
     *
     * @return count
     */
    public int getItemCount() {
        return infoList != null ? infoList.size() : 0;
    }

    /**
     * Uses reflection on the stored fragment class; if instantiation throws, it prints the stack
     * trace and returns null.
     */
    private Fragment getItem(int position) {
        try {
            return infoList.get(position).fragment.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
