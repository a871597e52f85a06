package com.lc.fanshucar.base;

import java.io.Serializable;

/**
 * Item基类
 */

public class BaseItem implements Serializable {
}
