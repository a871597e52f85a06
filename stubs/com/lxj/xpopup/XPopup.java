// Stand-in for XPopup's builder (li-xiaojun/XPopup), which Maven Central does not serve.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private int popupHeight;

        public Builder(Context context) {
            this.context = context;
        }

        /** The view an attach list hangs below. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** The stand-in draws no blur; the flag is accepted and ignored. */
        public Builder hasBlurBg(boolean hasBlurBg) {
            return this;
        }

        /** Maximum height in px of a centre list. */
        public Builder popupHeight(int popupHeight) {
            this.popupHeight = popupHeight;
            return this;
        }

        /** iconIds are not shown (every caller passes null). */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            return new AttachListPopupView(context, atView, data, selectListener);
        }

        /** iconIds are not shown (every caller passes null). */
        public CenterListPopupView asCenterList(CharSequence title, String[] data, int[] iconIds, OnSelectListener selectListener) {
            return new CenterListPopupView(context, title, data, popupHeight, selectListener);
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
