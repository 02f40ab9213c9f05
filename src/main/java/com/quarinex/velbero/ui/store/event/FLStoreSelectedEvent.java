package com.quarinex.velbero.ui.store.event;

/**
 * Posted after a store was picked and saved; screens then return to the home route.
 */
public class FLStoreSelectedEvent {
}
