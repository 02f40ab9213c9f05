package com.quarinex.velbero.ui.home.event;

/**
 * Asks the main screen to switch to the user center ("mine") tab.
 */
public class FLUserCenterSelectedEvent {
}
