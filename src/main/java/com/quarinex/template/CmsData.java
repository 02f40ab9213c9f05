package com.quarinex.template;

import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.PageInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One parsed CMS page: the modules shown in the list, the floating modules shown over it, and the
 * page info (title, background).
 */
public class CmsData {

    private List<CmsModel> list = new ArrayList<>();
    private List<CmsModel> floatList = new ArrayList<>();
    private PageInfoEntity pageInfoEntity;

    public List<CmsModel> getList() {
        return list;
    }

    public void setList(List<CmsModel> list) {
        this.list = list;
    }

    public List<CmsModel> getFloatList() {
        return floatList;
    }

    public PageInfoEntity getPageInfoEntity() {
        return pageInfoEntity;
    }

    public void setPageInfoEntity(PageInfoEntity pageInfoEntity) {
        this.pageInfoEntity = pageInfoEntity;
    }
}
