package com.quarinex.velbero.event;

/**
 * Posted after the account changed (login, bound phone) so that open screens reload.
 */
public class FLRefreshEvent {
}
