/*
 * Generic response envelope holding a status code, a message, and typed data.
 */
package com.lc.fanshucar.base;

import java.io.Serializable;

public class BaseModel<T> implements Serializable {

    public int code;
    public String message;
    public T data;
}
