package com.quarinex.component.eventbus;

/**
 * Asks the cashier to reload its pay types.
 */
public class RefreshEvent {
}
