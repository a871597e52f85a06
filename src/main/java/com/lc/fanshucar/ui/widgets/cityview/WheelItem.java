/*
 * Marks serializable entries that expose a name through getName.
 */
package com.lc.fanshucar.ui.widgets.cityview;

import java.io.Serializable;

public interface WheelItem extends Serializable {

    // 数据源接口
    String getName();
}
