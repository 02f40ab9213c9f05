/*
 * Checks that the app start queues no service from the kidpush package, then starts WorkService by
 * hand and follows the chain it sets off. The worker must start WatchDogService, and once the
 * watchdog's start command has run, exactly one job must be pending in the JobScheduler.
 */
package com.quarinex.velbero.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import com.quarinex.kidpush.hellodaemon.service.WatchDogService;
import com.quarinex.kidpush.hellodaemon.service.WorkService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L8: push stays off at the start; the keep-alive services start each other as their code does. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theStartStartsNoPushServiceButAWorkerStartsItsWatchdog() {
        // Drains every service started at launch; intents with no component pass, since the check
        // is on the class name.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            assertTrue(i.toString(), i.getComponent() == null || !i.getComponent().getClassName().contains("kidpush"));
        }
        // Reset before the worker starts because the flag is static and keeps whatever value an
        // earlier run in the same process left.
        WorkService.stopped = false;
        Robolectric.buildService(WorkService.class, new Intent(app, WorkService.class)).create().startCommand(0, 1);
        Intent watchdog = null;
        // Keeps the last WatchDogService intent among those queued; if there is none, watchdog
        // stays null and the next line throws.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && WatchDogService.class.getName().equals(i.getComponent().getClassName())) {
                watchdog = i;
            }
        }
        assertEquals(WatchDogService.class.getName(), watchdog.getComponent().getClassName());
        Robolectric.buildService(WatchDogService.class, watchdog).create().startCommand(0, 2);
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Reads pending jobs after both start commands, so the count reflects what the two
        // services scheduled between them.
        assertEquals(1, jobs.getAllPendingJobs().size());
    }
}
