/*
 * Job service run by the periodic job that WatchDogService schedules under jobId; each run tries
 * to start WorkService and then ends at once.
 */
package com.quarinex.kidpush.hellodaemon.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

/**
 * 使用 JobScheduler 来唤醒服务，仅适用于 Android L (Api 21) 及以上的系统。
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class JobSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        try {
            startService(new Intent(getApplicationContext(), WorkService.class));
        } catch (Throwable ignored) {
        }
        // The work ends synchronously, so the job is finished without a retry and false reports
        // that nothing is still running.
        jobFinished(params, false);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
