/*
 * Carries the outcome of one permission request from PermissionActivity to EventBus subscribers:
 * the request's event id, handed to BaseEvent, and whether the permissions were granted. Both
 * accessors report to Monitor under the class name PermissionEvent.
 */
package com.quarinex.velbero.permission;

import com.quarinex.velbero.event.BaseEvent;
import com.quarinex.monitor.Monitor;

public class PermissionResultEvent extends BaseEvent {
	
	private boolean granted;
	
	public PermissionResultEvent(int eventId, boolean granted) {
		super(eventId);
		this.granted = granted;
	}

	public boolean isGranted() {
		boolean result = granted;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionEvent",
				"com.quarinex.velbero.permission.PermissionEvent", "isGranted", false, new Object[0], null,
				boolean.class, 0, "", "", "", "", "");
		return result;
	}

	public void setGranted(boolean granted) {
		this.granted = granted;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionEvent",
				"com.quarinex.velbero.permission.PermissionEvent", "setGranted", false,
				new Object[]{new Boolean(granted)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
	}
}
