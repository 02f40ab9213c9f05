package com.quarinex.template;

/**
 * A registry of CMS model classes by module code, filled by loadInto.
 */
public interface ICmsModelRoot {

    void loadInto();

    /**
     * The model class for the code, or null when this root does not know it.
     */
    Class getParseModel(String code);
}
