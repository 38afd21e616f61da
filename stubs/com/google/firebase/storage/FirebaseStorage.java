// Stand-in for Firebase Storage's FirebaseStorage: Firebase Storage is not served. Uploads are
// kept as local files under "firebase-storage" in the default FirebaseApp's files folder (from the
// served firebase-common), or under java.io.tmpdir when no FirebaseApp has been initialised.
package com.google.firebase.storage;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    final Context context;
    final File root;

    private FirebaseStorage(Context context) {
        this.context = context;
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        root = new File(base, "firebase-storage");
    }

    public static FirebaseStorage getInstance() {
        Context context;
        try {
            context = FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException noDefaultApp) {
            context = null;
        }
        return new FirebaseStorage(context);
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
