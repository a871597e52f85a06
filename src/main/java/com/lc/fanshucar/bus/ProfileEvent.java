/*
 * Declares no fields or methods, so an instance conveys only its type.
 */
package com.lc.fanshucar.bus;

public class ProfileEvent {

}
