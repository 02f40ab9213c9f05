/*
 * Holds one call site's description, fixed in the constructor, with an event and a remote error
 * that stay null until setEvent and setRemoteError fill them in. Only the page class name,
 * resource name, params and event can be read back. The other fixed fields reach the outside only
 * through toString, and remoteError is only ever written.
 */
package model;

import java.util.Arrays;

/**
 * One monitored call site: the object and page it ran in, the method or view resource, its
 * arguments, and the tracking event (or remote error) attached to it.
 */
public class ItemAdapter {

    private final Object instance;
    private final String pageCanonicalName;
    private final String pageClassName;
    private final String resourceName;
    private final boolean isActivity;
    /**
     * The array reference is stored as given, not copied, so getParams returns the caller's own
     * array and later changes to it show through.
     */
    private final Object[] params;
    private final Class[] paramArrays;
    private final Class returnType;
    private final int modifiers;
    private MonitorEvent event;
    private RemoteErrorInfo remoteError;

    public ItemAdapter(Object instance, String pageCanonicalName, String pageClassName, String resourceName,
                       boolean isActivity, Object[] params, Class[] paramArrays, Class returnType, int modifiers) {
        this.instance = instance;
        this.pageCanonicalName = pageCanonicalName;
        this.pageClassName = pageClassName;
        this.resourceName = resourceName;
        this.isActivity = isActivity;
        this.params = params;
        this.paramArrays = paramArrays;
        this.returnType = returnType;
        this.modifiers = modifiers;
    }

    public String getPageClassName() {
        return pageClassName;
    }

    public String getResourceName() {
        return resourceName;
    }

    public Object[] getParams() {
        return params;
    }

    public MonitorEvent getEvent() {
        return event;
    }

    public void setEvent(MonitorEvent event) {
        this.event = event;
    }

    public void setRemoteError(RemoteErrorInfo remoteError) {
        this.remoteError = remoteError;
    }

    @Override
    public String toString() {
        // The instance, event and remote error are left out. Arrays.toString prints each element,
        // or "null" when the array itself is null.
        return "ItemAdapter{pageCanonicalName=" + pageCanonicalName
                + ", pageClassName=" + pageClassName
                + ", resourceName=" + resourceName
                + ", isActivity=" + isActivity
                + ", params=" + Arrays.toString(params)
                + ", paramTypes=" + Arrays.toString(paramArrays)
                + ", returnType=" + returnType
                + ", modifiers=" + modifiers + "}";
    }
}
