package com.quarinex.component.eventbus;

/**
 * Asks H5 pages to reload, or to run jsCode when it is not empty.
 */
public class H5RefreshEvent {

    private String jsCode;

    public H5RefreshEvent(String jsCode) {
        this.jsCode = jsCode;
    }

    public String getJsCode() {
        return jsCode;
    }
}
