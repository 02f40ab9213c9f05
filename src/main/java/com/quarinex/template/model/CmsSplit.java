package com.quarinex.template.model;

import java.util.ArrayList;

/**
 * A module that the page list shows as several rows: the parser puts the split list in its place.
 */
public interface CmsSplit {

    ArrayList<CmsModel> splitList();
}
