package com.quarinex.dalrefen.base.config.submodule;

/**
 * Stand-in for the IM library's section of the kwimconfig JSON: toast settings (tosatConfig). The app reads none of
 * its fields; fastjson keeps only what a bean names, so the section is carried empty.
 */
public class TosatConfig {
}
