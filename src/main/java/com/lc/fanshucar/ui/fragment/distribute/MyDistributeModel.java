/*
 * Declares an empty model class with no fields or methods.
 */
package com.lc.fanshucar.ui.fragment.distribute;

public class MyDistributeModel {
}
