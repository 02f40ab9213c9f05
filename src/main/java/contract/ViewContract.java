package contract;

import android.content.Context;

/**
 * View-side contracts shared by the base screens.
 */
public interface ViewContract {

    /**
     * A screen that can host loading and login flows: it names itself with an event id, so that
     * results sent back over the event bus can be matched to it, and gives its context.
     */
    interface LoadingBaseView {

        int provideId();

        Context provideContext();
    }
}
