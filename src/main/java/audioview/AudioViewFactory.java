package audioview;

/**
 * The app's factory for audio views, handed to the player through AudioPlayer.AudioCallback.
 */
public interface AudioViewFactory {
}
