package com.quarinex.component.base;

/**
 * Marker for beans whose members must keep their names (JSON mapping).
 */
public interface KidProguardBean {
}
