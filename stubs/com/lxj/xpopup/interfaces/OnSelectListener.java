// Stand-in for XPopup's OnSelectListener (li-xiaojun/XPopup), which Maven Central does not serve.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
