package com.quarinex.component.base;

/**
 * Loads one page of list items and reports it to the callback.
 */
public interface DataService<T> {

    void getPageData(int page, int pageSize, PageCallback<T> callback);
}
