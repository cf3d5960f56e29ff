/*
 * States of a download job, read back through DownloadEvent.getStatus.
 */
package com.pelnonia.android.core.data.model;

public enum JobStatus {
   IDLE,
   WAITING,
   RUNNING,
   COMPLETED,
   ERROR
}
