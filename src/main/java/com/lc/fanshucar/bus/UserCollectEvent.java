/*
 * An empty class whose instances carry no data beyond their own type.
 */
package com.lc.fanshucar.bus;

public class UserCollectEvent {
}
