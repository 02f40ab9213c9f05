package com.quarinex.dalrefen.model;

/**
 * Stand-in for the IM library's consultant details; this app supplies none.
 */
public class KWConsultantInfo {
}
