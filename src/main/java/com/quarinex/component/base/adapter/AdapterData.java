package com.quarinex.component.base.adapter;

/**
 * What an adapter may hand a CmsView besides the model when it binds it.
 */
public class AdapterData {
}
