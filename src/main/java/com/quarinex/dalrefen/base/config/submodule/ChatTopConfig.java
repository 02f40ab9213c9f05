package com.quarinex.dalrefen.base.config.submodule;

/**
 * Stand-in for the IM library's section of the kwimconfig JSON: chat top-bar settings (chatTopConfig). The app reads none of
 * its fields; fastjson keeps only what a bean names, so the section is carried empty.
 */
public class ChatTopConfig {
}
