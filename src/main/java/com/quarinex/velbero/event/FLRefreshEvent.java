package com.quarinex.velbero.event;

/**
 * Posted after a sign-in has stored the account: pages that show user-dependent data reload.
 */
public class FLRefreshEvent {
}
