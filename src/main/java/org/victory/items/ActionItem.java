package org.victory.items;

/**
 * An entry of an action list.
 */
public class ActionItem {
}
