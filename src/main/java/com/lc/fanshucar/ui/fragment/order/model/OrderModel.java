/*
 * Declares an empty model class with no fields or methods.
 */
package com.lc.fanshucar.ui.fragment.order.model;

public class OrderModel {
}
