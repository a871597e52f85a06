// Stand-in for AlertView's OnItemClickListener (saiwu-bigkoo/Android-AlertView), which Maven Central does not serve.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /** o is the AlertView; position is the index of the tapped button in the "others" array. */
    void onItemClick(Object o, int position);
}
