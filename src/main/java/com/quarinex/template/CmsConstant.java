package com.quarinex.template;

/**
 * Default colours (ARGB) of the CMS templates, used when a module gives none or an unreadable one.
 */
public class CmsConstant {

    public static final int DEFAULT_COLOR = 0xFF333333;

    public static final int DEFAULT_TEXT_COLOR = 0xFF666666;
}
