// Stand-in for Firebase Storage's UploadTask: Firebase Storage is not served. On the main looper,
// after the caller has added its listeners, the source is read through the ContentResolver and copied to the target file in chunks, reporting progress
// after each; then success with a snapshot of the bytes sent, or failure with
// the exception. Success and failure go through a Task of the served play-services-tasks.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class UploadTask {
    private static final int CHUNK = 8192;

    private final TaskCompletionSource<TaskSnapshot> result = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();

    UploadTask(final Context context, final Uri source, final File target) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    copy(context, source, target);
                } catch (Exception e) {
                    result.setException(e);
                }
            }
        });
    }

    private void copy(Context context, Uri source, File target) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            byte[] chunk = new byte[CHUNK];
            for (int n; (n = in.read(chunk)) != -1; ) {
                buffer.write(chunk, 0, n);
            }
        }
        byte[] bytes = buffer.toByteArray();
        target.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(target)) {
            int done = 0;
            do {
                int n = Math.min(CHUNK, bytes.length - done);
                out.write(bytes, done, n);
                done += n;
                TaskSnapshot snapshot = new TaskSnapshot(done, bytes.length);
                for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) {
                    listener.onProgress(snapshot);
                }
            } while (done < bytes.length);
        }
        result.setResult(new TaskSnapshot(bytes.length, bytes.length));
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        result.getTask().addOnSuccessListener(listener);
        return this;
    }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        result.getTask().addOnFailureListener(listener);
        return this;
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    public static class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
