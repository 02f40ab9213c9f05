package com.quarinex.velbero.app;

/**
 * The app's Application as the tests run it. Robolectric calls onTerminate after every test, which
 * a production device never does; AppContext's onTerminate drops the process-wide
 * AppContextWrapper, and the next test's Application could not start in the same class loader.
 */
public class TestAppContext extends AppContext {

    @Override
    public void onTerminate() {
    }
}
