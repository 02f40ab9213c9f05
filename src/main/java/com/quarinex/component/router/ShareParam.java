package com.quarinex.component.router;

/**
 * What an H5 page asks to share (carried by KWH5QrcodeShareEvent).
 */
public class ShareParam {
}
