/*
 * Carries one download job's state as an event. The JobStatus is fixed at construction. Progress,
 * error and queue details are added through setters that return this, so they chain, e.g. new
 * DownloadEvent(JobStatus.ERROR).setErrorResourceId(id).setQueueId(q). Fields that are never set
 * keep their defaults: progress 0, total -1, error resource 0, and null for the message and queue
 * id.
 */
package com.pelnonia.android.core.data.model;

import androidx.annotation.StringRes;

public class DownloadEvent {
    private JobStatus status;
    private int progressPercent = 0;
    /**
     * Starts at -1, a value no real count takes, until setProgressTotal is called.
     */
    private int progressTotal = -1;
    @StringRes
    private int errorResourceId = 0;
    private String errorMessage;
    /**
     * Boxed Long so it stays null until setQueueId is called.
     */
    private Long queueId;

    public DownloadEvent(JobStatus status) {
        this.status = status;
    }

    public DownloadEvent(JobStatus status, int progressPercent) {
        this.status = status;
        this.progressPercent = progressPercent;
    }

    public JobStatus getStatus() {
        return status;
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public Long getQueueId() {
        return queueId;
    }

    public DownloadEvent setQueueId(Long queueId) {
        this.queueId = queueId;
        return this;
    }

    public int getErrorResourceId() {
        return errorResourceId;
    }

    public DownloadEvent setErrorResourceId(int errorResourceId) {
        this.errorResourceId = errorResourceId;
        return this;
    }

    public int getProgressTotal() {
        return progressTotal;
    }

    public DownloadEvent setProgressTotal(int progressTotal) {
        this.progressTotal = progressTotal;
        return this;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public DownloadEvent setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
}
