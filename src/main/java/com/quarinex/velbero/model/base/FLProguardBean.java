package com.quarinex.velbero.model.base;

/**
 * Marks a class that is filled from or written to JSON, so its names must survive obfuscation.
 */
public interface FLProguardBean {
}
