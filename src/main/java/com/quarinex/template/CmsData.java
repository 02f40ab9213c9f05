package com.quarinex.template;

import com.quarinex.template.model.CmsModel;

import java.util.List;

/**
 * A parsed CMS page: its modules in page order.
 */
public class CmsData {
    private List<CmsModel> list;

    public List<CmsModel> getList() {
        return list;
    }

    public void setList(List<CmsModel> list) {
        this.list = list;
    }
}
