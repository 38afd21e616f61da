/*
 * Reports an image upload's progress by turning each Firebase snapshot into a percentage.
 */
package com.client.remindme.Fragment

import com.google.firebase.storage.OnProgressListener
import com.google.firebase.storage.UploadTask

class UploadImageProgressListener: OnProgressListener<UploadTask.TaskSnapshot> {
    override fun onProgress(snapshot: UploadTask.TaskSnapshot) {
        // For example, 512 of 2048 bytes gives 25.0.
        val progress: Double = 100.0 * snapshot.bytesTransferred / snapshot.totalByteCount
    }

}
