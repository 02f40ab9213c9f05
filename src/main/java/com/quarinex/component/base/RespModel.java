package com.quarinex.component.base;

/**
 * Base of the response models whose payload sits under "data" (e.g. ScanResp).
 */
public class RespModel {
}
