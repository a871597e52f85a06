/*
 * Generic response envelope pairing an integer status with a result payload of type T.
 */
package com.lc.fanshucar.juhe_model;

import java.io.Serializable;

public class JhBaseModel<T> implements Serializable {
    public int status;
    public T result;
}
