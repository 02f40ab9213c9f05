/*
 * Carries the result of an auth step through the event bus as a boolean flag plus four strings,
 * all given at construction and each with a getter and setter. Every accessor also reports its
 * call to Monitor.onMonitorMethod, passing this object, the class name twice, the method name, the
 * arguments with their types and the return type.
 */
package com.quarinex.velbero.usercenter.user.event;

import com.quarinex.component.eventbus.KWEvent;
import com.quarinex.monitor.Monitor;

public class AuthEvent extends KWEvent {
    /**
     * Unlike the other fields, this one has package access, so code in this package can read or
     * write it directly without going through isAuth or setAuth and their Monitor calls.
     */
    boolean auth;
    private String name;
    private String idcard;
    private String front;
    private String back;

    /**
     * The argument order puts idcard before name, while the fields declare name first, so two
     * swapped strings are accepted without complaint; the type is handed to KWEvent.
     */
    public AuthEvent(int type, boolean auth, String idcard, String name, String front, String back) {
        super(type);
        this.auth = auth;
        this.name = name;
        this.idcard = idcard;
        this.front = front;
        this.back = back;
    }

    public boolean isAuth() {
        // The field is copied to a local before the Monitor call, so the value returned is the one
        // read on entry even if the call changes the field; every getter below follows this
        // pattern.
        boolean auth = this.auth;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.event.AuthEvent",
                "com.quarinex.velbero.usercenter.user.event.AuthEvent", "isAuth", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return auth;
    }

    public void setAuth(boolean auth) {
        // The field is assigned before the Monitor call, so the call runs after the change; the
        // primitive is boxed because arguments are passed in an Object array.
        this.auth = auth;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.event.AuthEvent",
                "com.quarinex.velbero.usercenter.user.event.AuthEvent", "setAuth", false,
                new Object[]{new Boolean(auth)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    public String getName() {
        String name = this.name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.event.AuthEvent",
                "com.quarinex.velbero.usercenter.user.event.AuthEvent", "getName", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return name;
    }

    public void setName(String name) {
        // String setters put the argument straight into the Object array with String.class as its
        // declared type, so a null name is stored and passed on unchanged.
        this.name = name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.event.AuthEvent",
                "com.quarinex.velbero.usercenter.user.event.AuthEvent", "setName", false, new Object[]{name},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getIdcard() {
        String idcard = this.idcard;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.event.AuthEvent",
                "com.quarinex.velbero.usercenter.user.event.AuthEvent", "getIdcard", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.event.AuthEvent",
                "com.quarinex.velbero.usercenter.user.event.AuthEvent", "setIdcard", false, new Object[]{idcard},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getFront() {
        String front = this.front;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.event.AuthEvent",
                "com.quarinex.velbero.usercenter.user.event.AuthEvent", "getFront", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return front;
    }

    public void setFront(String front) {
        this.front = front;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.event.AuthEvent",
                "com.quarinex.velbero.usercenter.user.event.AuthEvent", "setFront", false, new Object[]{front},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getBack() {
        String back = this.back;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.event.AuthEvent",
                "com.quarinex.velbero.usercenter.user.event.AuthEvent", "getBack", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return back;
    }

    public void setBack(String back) {
        this.back = back;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.event.AuthEvent",
                "com.quarinex.velbero.usercenter.user.event.AuthEvent", "setBack", false, new Object[]{back},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
