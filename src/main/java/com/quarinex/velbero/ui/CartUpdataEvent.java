package com.quarinex.velbero.ui;

/**
 * Posted when the cart content changed, so badges can reload the cart count.
 */
public class CartUpdataEvent {
}
