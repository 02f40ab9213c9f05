package share;

import app.share.ShareConfig;

/**
 * The name under which the poster, QR, QQ and save channels reach the share contract types
 * (ShareTypeResolver, ShareResultCallback, ShareImageSource): they are the ones of ShareConfig,
 * so the resolver ShareBuilder hands out fits every channel.
 */
public interface ShareContract extends ShareConfig {
}
