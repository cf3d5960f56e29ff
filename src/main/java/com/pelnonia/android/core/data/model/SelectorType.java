/*
 * Two-value enum telling a selector whether it picks a status or an order.
 */
package com.pelnonia.android.core.data.model;

public enum SelectorType {
    Status,
    Order
}
