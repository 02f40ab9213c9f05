package com.quarinex.velbero.ui.home.event;

/**
 * Asks the home pages to scroll back to the top.
 */
public class FLScrollTopEvent {
}
