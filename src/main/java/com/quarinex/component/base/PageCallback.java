package com.quarinex.component.base;

import com.quarinex.component.function.net.KidException;

import java.util.List;

/**
 * Result of one page load from a DataService.
 */
public interface PageCallback<T> {

    void onStart();

    void onSuccess(int currentPage, int totalPage, List<T> list);

    void onFail(KidException e);
}
