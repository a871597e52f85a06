package com.lc.fanshucar;

/**
 * This class is a trigger class to your IDE.  It's sole purpose is to trigger the dependency that
 * your app module has on its associated <code>-databinding</code> module.
 */
public class DataBindingTriggerClass {
}
