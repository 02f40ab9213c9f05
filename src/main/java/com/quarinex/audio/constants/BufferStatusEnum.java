package com.quarinex.audio.constants;

/**
 * Buffering state of the player, from MediaPlayer's MEDIA_INFO_BUFFERING_START/END.
 */
public enum BufferStatusEnum {
    BUFFERING_START,
    BUFFERING_END
}
